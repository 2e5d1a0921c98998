/*
 * Static helpers on packed ARGB ints: formatting through String.format with a decoded pattern,
 * replacing or scaling the alpha byte, and blending two colors linearly, channel by channel.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {
    public static String toHex(@ColorInt int color) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), color);
    }

    public static int withAlpha(@ColorInt int baseColor, float alpha) {
        // Replaces the alpha with 255 times alpha and ignores the color's own alpha; for example,
        // 0.5 gives (int)127.5 = 127, so 0xFF336699 becomes 0x7F336699.
        return ColorUtils.withAlphaScaled(baseColor, alpha, true);
    }

    public static int blend(@ColorInt int color1, @ColorInt int color2, float factor) {
        // The factor is clamped to 0..1 so each channel stays between its two inputs: 0 returns
        // color1 and 1 returns color2.
        factor = CommonUtils.clampFloat(factor, 0, 1);
        int alpha1 = Color.alpha(color1);
        // For example, alpha 0 toward 255 at 0.5 gives (int)127.5 = 127. Since the cast truncates
        // toward zero, 255 toward 0 gives (int)-127.5 + 255 = 128.
        int newAlpha = (int) ((Color.alpha(color2) - alpha1) * factor) + alpha1;
        int red1 = Color.red(color1);
        int newRed = (int) ((Color.red(color2) - red1) * factor) + red1;
        int green1 = Color.green(color1);
        int newGreen = (int) ((Color.green(color2) - green1) * factor) + green1;
        int blue1 = Color.blue(color1);
        int newBlue = (int) ((Color.blue(color2) - blue1) * factor) + blue1;
        return Color.argb(newAlpha, newRed, newGreen, newBlue);
    }

    // Scales either full opacity or the color's own alpha by the given factor
    public static int withAlphaScaled(@ColorInt int baseColor, float alpha, boolean branch) {
        // With branch false the existing alpha is taken by shifting right 24 and masking with
        // 0xff, which removes the sign bits of the arithmetic shift; for example, 0x80112233 at
        // 0.5 gives 64, so the result is 0x40112233.
        int alpha255 = (int) ((branch ? 255 : (0xff & (baseColor >> 24))) * alpha);
        return (baseColor & 0x00ffffff) | (alpha255 << 24);
    }
}
