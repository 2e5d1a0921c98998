/*
 * Draws a filled arrow outline that fills the drawable's bounds, using the paint inherited from
 * BaseDrawable. The path is cached and rebuilt only when the bounds' width or height changes, so
 * repeated draws at one size reuse it. The outline starts at a point at the bottom centre, spreads
 * two wings to the mid-height edges and runs a shaft up to the top edge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class UpArrowDrawable extends BaseDrawable {
    /**
     * Both sizes start at 0, so a 0x0 bounds never builds the path and draw renders an empty path.
     */
    private int lastWidth = 0;
    private int lastHeight = 0;
    private Path arrowPath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if ((lastWidth != width) || (lastHeight != height)) {
            // The shaft thickness scales with width using integer division; a width of 225 gives
            // 30, while any width below 8 gives 0.
            int arrowStrokeWidth = (30 * width) / 225;
            arrowPath.reset();
            // For a thickness of 30, size is about 42.43 and arrowWidth about 21.21; these set how
            // far the wings' inner corners sit from the outer points.
            float size = (float) (arrowStrokeWidth / Math.sin(Math.PI / 4));
            float arrowWidth = (float) (Math.sin(Math.PI / 4) * arrowStrokeWidth);
            // Coordinates start at 0,0 rather than at bounds.left and bounds.top. For 225x225 the
            // shaft spans x 97 to 127 and its base sits at y ≈ 167.57.
            arrowPath.moveTo(width / 2, height);
            arrowPath.lineTo(0, height / 2);
            arrowPath.lineTo(arrowWidth, (height / 2) - arrowWidth);
            arrowPath.lineTo((width / 2) - (arrowStrokeWidth / 2), (height - size) - (arrowStrokeWidth / 2));
            arrowPath.lineTo((width / 2) - (arrowStrokeWidth / 2), 0);
            arrowPath.lineTo((width / 2) + (arrowStrokeWidth / 2), 0);
            arrowPath.lineTo((width / 2) + (arrowStrokeWidth / 2), (height - size) - (arrowStrokeWidth / 2));
            arrowPath.lineTo(width - arrowWidth, (height / 2) - arrowWidth);
            arrowPath.lineTo(width, height / 2);
            arrowPath.close();
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(arrowPath, paint);
    }
}
