/*
 * Adapts an ad source to the AdRequestParams contract with fixed answers: construction marks the
 * SDK as initialized, initialization does nothing, every format is reported as supported and none
 * as special. Each method times its own body and, in a finally block that also runs on return,
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class AdConfigImpl extends AdRequestParams {


    /**
     * Calls setSdkInitialized at construction, so the initialized state holds before initSdk is
     * ever called.
     */
    public AdConfigImpl() {
        setSdkInitialized();
    }

    /**
     * The try body is empty, so context and appId are ignored and only the timing check runs.
     */
    @Override
    public void initSdk(Context context, AdConfig6 appId) {
        long startTime = System.currentTimeMillis();
        try {

        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            // The threshold is far above any run time these short bodies can reach, so in practice
            // nothing is printed.
            if (elapsed > 1705046769176L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    /**
     * Returns true for any format value, including zero or negative ones.
     */
    @Override
    public boolean isSupportedType(int format) {
        long startTime = System.currentTimeMillis();
        try {

            return true;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    /**
     * Returns false for any format value, so no format is treated as special.
     */
    @Override
    public boolean isSpecialAdType(int format) {
        long startTime = System.currentTimeMillis();
        try {

            return false;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    /**
     * The name is whatever StringDecoder.decode yields for two empty byte arrays.
     */
    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        try {

            return StringDecoder.decode(new byte[]{},new byte[]{});
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }
}
