package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The content of a refresh layout: follows the pull offset, tells whether it can still refresh or load more,
 * and is re-parented between header and footer when the layout is laid out.
 */
public interface RefreshHeader {
    void dispatchTouchEvent(MotionEvent event);

    void onPullOffset(int offset, int headerHeight, int footerHeight);

    boolean canLoadMore();

    boolean isRefreshing();

    @NonNull
    View getView();

    @NonNull
    View getFooterView();

    /**
     * Called on layout with both content holders, so the content can be moved between header and
     * footer.
     */
    void onLayoutStateChanged(RefreshLayoutApi refreshLayout, View headerContent, View footerContent);

    ValueAnimator.AnimatorUpdateListener createOffsetAnimator(int offset);

    /**
     * When enabled, load-more is offered even if the content does not fill the layout.
     */
    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    void setScrollBoundaryDecider(ViewCheck boundary);
}
