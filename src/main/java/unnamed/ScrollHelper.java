/*
 * Stateless static view utilities: a type test for views that scroll themselves, a one-off
 * measurement of the height a view wants, and a direct list scroll.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/**
 * View helpers of the refresh layout: which views scroll themselves, a view's natural height, list scrolling.
 */
public class ScrollHelper {

    /**
     * True for list, scroll, web and nested-scrolling views; other views, plain containers
     * included, count as not scrollable.
     */
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    public static int measureHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // A positive layout height is measured exactly, so lp.height 120 normally gives 120;
        // MATCH_PARENT, WRAP_CONTENT or absent params leave the height unconstrained and the view
        // picks its own.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    public static void scrollListBy(AbsListView listView, int y) {
        listView.scrollListBy(y);
    }
}
