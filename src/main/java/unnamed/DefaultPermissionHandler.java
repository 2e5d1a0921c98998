/*
 * Implements the AdRequestParams hooks with fixed answers: it reports a decoded source name,
 * rejects every value passed to the two type checks, says initialisation is required, and does
 * nothing when asked to initialise. Each method times its own body and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class DefaultPermissionHandler extends AdRequestParams
{
    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        final String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769176L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return name;
    }
    
    /**
     * Returns false for every n, including zero and negative values, so no ad type is treated as
     * supported by this handler.
     */
    @Override
    public boolean isSupportedType(final int n) {
        long startTime = System.currentTimeMillis();
        final boolean result = false;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769176L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})) ;
        return result;
    }
    
    @Override
    public boolean isSpecialAdType(final int n) {
        long startTime = System.currentTimeMillis();
        final boolean result = false;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769176L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})) ;
        return result;
    }
    
    /**
     * Returns true while initSdk below ignores both its arguments, so a caller that honours this
     * flag will call initSdk and nothing changes.
     */
    @Override
    public boolean isInitRequired() {
        long startTime = System.currentTimeMillis();
        final boolean result = true;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769176L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})) ;
        return result;
    }
    
    @Override
    public void initSdk(final Context context, final AdConfig6 adConfig6) {
        long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769176L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})) ;
    }
}
