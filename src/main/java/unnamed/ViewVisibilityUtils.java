/*
 * Null-tolerant helpers that hide, show or detach an Android View. Each checks the current state
 * first, so nothing changes when the view is already as wanted. Each call measures its elapsed
 * milliseconds and prints them only above a fixed threshold.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * 控制view显隐的工具类
 */
public class ViewVisibilityUtils {

    /**
     * 隐藏
     *
     * @param view 要隐藏的view
     */
    public static void hide(View view) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            // GONE also removes the view from layout, freeing its space, unlike INVISIBLE.
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705046769222L) {
            System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 显示出来
     *
     * @param view 要显示的view
     */
    public static void show(View view) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            // Skips setVisibility when the view is already visible, so no visibility change is
            // triggered.
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705046769222L) {
            System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 从父容器中移除view
     *
     * @param view 要移除的view
     */
    public static void removeFromParent(View view) {
        long startTime = System.currentTimeMillis();
        if (view != null && view.getParent() != null) {
            // After removal getParent returns null, so calling this again on the same view does
            // nothing beyond the timing check.
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1705046769222L) {
                System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705046769222L) {
            System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
