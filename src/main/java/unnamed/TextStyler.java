/*
 * Static helpers that restyle a TextView by mutating its TextPaint directly: a stroke drawn in
 * FILL_AND_STROKE style, fake bold, and a fixed flag set. The preset methods map to widths 1
 * through 4, and all of them route through applyStrokeWidth. Because the paint belongs to the
 * view, the changes last for later draws of that view. Each method prints its elapsed milliseconds
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

public class TextStyler {
    /**
     * Width 1, the thinnest preset. applyThinStroke uses 2, applyMediumStroke 3 and
     * applyLargeStroke 4.
     */
    public static void applySmallStroke(TextView textView) {
        long currentTimeMillis = System.currentTimeMillis();
        applyStrokeWidth(textView, 1);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769449L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyMediumStroke(TextView textView) {
        long currentTimeMillis = System.currentTimeMillis();
        applyStrokeWidth(textView, 3);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769449L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Negative widths clamp to 0. Paint widths are in pixels, so for example 3 draws a 3-pixel
     * stroke along each glyph outline on top of the fill.
     */
    public static void applyStrokeWidth(TextView textView, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i < 0) {
            i = 0;
        }
        TextPaint paint = textView.getPaint();
        Paint.Style style = Paint.Style.FILL_AND_STROKE;
        paint.setStyle(style);
        textView.getPaint().setStrokeWidth(i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769449L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears only the fake-bold flag and leaves the stroke width as it is.
     */
    public static void clearBold(TextView textView) {
        long currentTimeMillis = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769449L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the FILL_AND_STROKE style and only zeroes the width, rather than switching back to
     * FILL.
     */
    public static void clearStroke(TextView textView) {
        long currentTimeMillis = System.currentTimeMillis();
        TextPaint paint = textView.getPaint();
        Paint.Style style = Paint.Style.FILL_AND_STROKE;
        paint.setStyle(style);
        textView.getPaint().setStrokeWidth(0.0f);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769449L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyLargeStroke(TextView textView) {
        long currentTimeMillis = System.currentTimeMillis();
        applyStrokeWidth(textView, 4);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769449L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setBold(TextView textView) {
        long currentTimeMillis = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769449L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyThinStroke(TextView textView) {
        long currentTimeMillis = System.currentTimeMillis();
        applyStrokeWidth(textView, 2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769449L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 17 is ANTI_ALIAS_FLAG (1) plus STRIKE_THRU_TEXT_FLAG (16). setFlags replaces the whole flag
     * set, so fake bold from setBold and any other earlier flags are cleared. Call setBold after
     * this if both are wanted.
     */
    public static void setTextFlags(TextView textView) {
        long currentTimeMillis = System.currentTimeMillis();
        textView.getPaint().setFlags(17);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769449L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
