package unnamed;

import android.view.View;

/**
 * Links a refresh layout's content to an enclosing collapsing app bar, so refresh and load-more follow the bar.
 * This build carries no CoordinatorLayout or AppBarLayout, so no content can sit in one: nothing to link.
 */
public class NestedScrollHelper {

    /**
     * Does nothing; all arguments are ignored since no collapsing app bar can hold the content.
     */
    public static void attach(View content, RefreshLayoutApi refreshLayout, AdStateListener3 listener) {
    }
}
