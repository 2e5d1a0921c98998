/*
 * Builds a GradientDrawable whose four corners share one radius, drawn either as a solid shape or
 * as an outline in the given color.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class DrawableFactory {


    public static GradientDrawable createRoundedDrawable(int radius, int strokeColor, boolean fill, int lineWidth) {
        long mark = System.currentTimeMillis();
        // setCornerRadii takes x and y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so eight equal entries give uniform circular corners.
        float[] radiusArray = new float[8];
        radiusArray[0] = radius;
        radiusArray[1] = radius;
        radiusArray[2] = radius;
        radiusArray[3] = radius;
        radiusArray[4] = radius;
        radiusArray[5] = radius;
        radiusArray[6] = radius;
        radiusArray[7] = radius;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radiusArray);
        // With fill true the shape is painted in strokeColor and the stroke width is 0. With fill
        // false the fill is 0, which is transparent, and only a border shows. For example, radius
        // 8, fill false and lineWidth 2 gives a 2px rounded ring.
        gradientDrawable.setColor(fill ? strokeColor : 0);
        gradientDrawable.setStroke(fill ? 0 : lineWidth, strokeColor);
        long elapsed = System.currentTimeMillis() - mark;
        if (elapsed > 1705046769960L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gradientDrawable;
    }
}
