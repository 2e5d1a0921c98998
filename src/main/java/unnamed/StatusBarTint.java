package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tints the status bar of a translucent window: a view of the status bar's height laid over the top of the
 * window's decor, shown when enabled, in the tint colour.
 */
public class StatusBarTint {
    private final View statusBarView;

    public StatusBarTint(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        Resources res = activity.getResources();
        // The platform's status bar height. If the resource is missing, the view gets height 0 and
        // tints nothing.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
        statusBarView = new View(activity);
        statusBarView.setVisibility(View.GONE);
        // The decor is a FrameLayout, so Gravity.TOP pins the view over the top of the window
        // content.
        decorView.addView(statusBarView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setTintColor(int color) {
        statusBarView.setBackgroundColor(color);
    }
}
