/*
 * Starts a one-shot or patterned vibration through the Vibrator system service, which is looked up
 * by a decoded service name.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibrationHelper {
    public static void vibrate2(Context context, long duration) {
        // The cast trusts the looked-up service to be a Vibrator, and a null result throws on the
        // next line.
        Vibrator vibrator = (Vibrator)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        vibrator.vibrate(duration);
    }

    public static void vibratePattern(Context context, long[] pattern, boolean repeat, int repeatIndex) {
        Vibrator vibrator = (Vibrator)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Vibrator.vibrate(long[], int) repeats from the given index, or never for -1. So
        // repeat=false ignores repeatIndex, and repeat=true with index 0 loops the whole pattern.
        int repeatFrom;
        if (repeat) {
            repeatFrom = repeatIndex;
        } else {
            repeatFrom = -1;
        }

        vibrator.vibrate(pattern, repeatFrom);
    }
}
