/*
 * Provides static view helpers: converting density-independent pixels to pixels, and detaching a
 * view from its parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {
    public static int dpToPx(Context context, float dpValue) {
        long currentTimeMillis = System.currentTimeMillis();
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28px.
        int px = (int) (dpValue * scale + 0.5f);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768935L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }

    public static void removeFromParent(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Does nothing when the view is null, or when its parent is not a ViewGroup, for example
        // when it has no parent.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768935L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
