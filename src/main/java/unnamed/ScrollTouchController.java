/*
 * Finds the scrollable view inside a refresh layout's content and keeps it in step with touches,
 * pulls and animated scrolls. onLayoutStateChanged searches for the nested scroll target and can
 * wrap the content in a FrameLayout with fixed header and footer views. dispatchTouchEvent then
 * retargets to the scrollable child under the finger and feeds the touch point to scrollBoundary,
 * which the refresh and load-more checks consult. createOffsetAnimator hands this object out as
 * the animator listener, and onAnimationUpdate scrolls the target by the change between frames.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

public class ScrollTouchController implements
        RefreshHeader,AdStateListener3,
        ValueAnimator.AnimatorUpdateListener {

    /**
     * Starts as rootView and is replaced by the nested scroll target found at layout time, then by
     * the scrollable child under each touch.
     */
    public View targetView;
    public View contentView;
    public View rootView;
    public View headerView;
    public View footerView;
    /**
     * Last animated value seen, so each frame scrolls only by the difference from the previous
     * one.
     */
    public int previousOffset = 0;

    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;

    public DelegatingViewFilter scrollBoundary = new DelegatingViewFilter();

    public ScrollTouchController(@NonNull View targetView) {
        // All three start as the same view; rootView is later swapped for a wrapper when fixed
        // header or footer content is supplied.
        this.rootView = this.contentView = this.targetView = targetView;
    }

    @Override
    public void dispatchTouchEvent(MotionEvent ev) {
        PointF pointF = new PointF(ev.getX(), ev.getY());
        // Subtracting rootView's left and top moves the point into rootView's own coordinates for
        // the child hit test.
        pointF.offset(-rootView.getLeft(), -rootView.getTop());
        // Once targetView equals rootView no further search runs, and the touch point stays
        // cleared.
        if (targetView != rootView) {
            targetView = findChildAtPoint(rootView, pointF, targetView);
        }
        if (targetView == rootView) {
            scrollBoundary.point = null;
        } else {
            scrollBoundary.point = pointF;
        }
    }

    @Override
    public void onPullOffset(int offset, int headerHeight, int footerHeight) {
        boolean isTransition = false;
        // The value is passed to findViewById, so -1 skips the lookup and leaves no header to
        // move.
        View header = headerHeight==-1 ?null: contentView.findViewById(headerHeight);
        if (header != null) {
            // A downward pull moves the inner header by the offset, for example 50 gives a
            // translation of 50; otherwise any earlier shift is reset to 0.
            if (offset > 0) {
                header.setTranslationY(offset);
                isTransition = true;
            } else if (header.getTranslationY() > 0) {
                header.setTranslationY(0);
            }
        }
        View footer =footerHeight==-1 ?null: contentView.findViewById(footerHeight);
        if (footer != null) {
            if (offset < 0) {
                footer.setTranslationY(offset);
                isTransition = true;
            } else if (footer.getTranslationY() < 0) {
                footer.setTranslationY(0);
            }
        }
        // The content moves only when neither inner header nor footer moved; otherwise it is held
        // at 0.
        if (!isTransition){
            contentView.setTranslationY(offset);
        }else {
            contentView.setTranslationY(0);
        }
        if(headerView !=null){
            // The fixed header follows only downward pulls: offset 30 gives 30, and offset -30
            // gives 0.
            headerView.setTranslationY(Math.max(0,offset));
        }
        if(footerView !=null){
            footerView.setTranslationY(Math.min(0,offset));
        }

    }

    @Override
    public void onStateChanged(boolean enableRefresh, boolean enableLoadMore) {
        this.enableRefresh=enableRefresh;
        this.enableLoadMore=enableLoadMore;
    }

    @Override
    public boolean canLoadMore() {
        // Load more also needs the boundary filter to report rootView as exposed, which can use
        // the last touch point.
        return enableLoadMore && scrollBoundary.isExposed(rootView);
    }

    @Override
    public @NonNull View getFooterView() {
        // Returns the current scroll target, not a separate footer view.
        return targetView;
    }

    @Override
    public @NonNull View getView() {
        return rootView;
    }

    /**
     * The first pass may match contentView itself, and later passes search only below the previous
     * target. Descent continues while the target is a nested scrolling parent that is not also a
     * child, and each target found is attached to the refresh layout outside edit mode.
     */
    public void findNestedScrollTarget(View contentView, RefreshLayoutApi refreshLayout) {
        View target = null;
        View preTarget = null;
        boolean isEditMode = rootView.isInEditMode();
        while (target == null || (target instanceof NestedScrollingParent && !(target instanceof NestedScrollingChild))) {
            target = findScrollableChild(contentView, target==null);
            // findScrollableChild returns its start view when nothing deeper scrolls, so a repeat
            // means the search is exhausted and would otherwise loop forever.
            if (target == preTarget) {
                break;
            }
            contentView = preTarget = target;
            if (!isEditMode) {
                NestedScrollHelper.attach(target, refreshLayout, this);
            }
        }
        if (target != null){
            targetView = target;
        }
    }

    @Override
    public void onLayoutStateChanged(RefreshLayoutApi refreshLayout, View headerContent, View footerContent) {
        View contentView = rootView;
        findNestedScrollTarget(contentView, refreshLayout);
        if (headerContent != null || footerContent != null) {
            headerView = headerContent;
            footerView = footerContent;
            // Wrapping rootView in a FrameLayout lets the fixed header and footer sit on top of
            // the content and be translated separately.
            FrameLayout wrapperView = new FrameLayout(rootView.getContext());
            refreshLayout.getFooter().getLayout().removeView(rootView);
            // The layout params are read before the addView below, which gives rootView
            // MATCH_PARENT params inside the wrapper; the wrapper then takes the original params.
            ViewGroup.LayoutParams lp = rootView.getLayoutParams();
            wrapperView.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            refreshLayout.getFooter().getLayout().addView(wrapperView, lp);
            // From here on, hit tests and boundary checks use the wrapper as the root.
            rootView = wrapperView;
            if(headerContent!=null) {
                headerContent.setClickable(true);
                lp = headerContent.getLayoutParams();
                ViewGroup oldParent = (ViewGroup) headerContent.getParent();
                int lpIndex = oldParent.indexOfChild(headerContent);
                oldParent.removeView(headerContent);
                // The header's old slot is filled by a Space of its measured height at the same
                // index, so the surrounding layout keeps its gap while the header moves into the
                // wrapper.
                lp.height = ScrollHelper.measureHeight(headerContent);
                oldParent.addView(new Space(rootView.getContext()), lpIndex, lp);
                wrapperView.addView(headerContent);
            }
            if(footerContent!=null) {
                footerContent.setClickable(true);
                lp = footerContent.getLayoutParams();
                ViewGroup oldParent = (ViewGroup) footerContent.getParent();
                int lpIndex = oldParent.indexOfChild(footerContent);
                oldParent.removeView(footerContent);
                // The params are copied before the height change so the footer keeps its original
                // size in the wrapper, and BOTTOM gravity pins it to the wrapper's bottom edge.
                ViewGroup.LayoutParams lpFlat = new FrameLayout.LayoutParams(lp);
                lp.height = ScrollHelper.measureHeight(footerContent);
                oldParent.addView(new Space(rootView.getContext()), lpIndex, lp);
                ((FrameLayout.LayoutParams) lpFlat).gravity = Gravity.BOTTOM;
                wrapperView.addView(footerContent, lpFlat);
            }
        }
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createOffsetAnimator(int offset) {
        // The listener is returned only when the target can scroll in the offset's direction: a
        // negative offset needs canScrollDown and a positive one needs canScrollUp. Otherwise null
        // is returned.
        if (targetView!=null && offset!=0 &&
                ((offset<0 && ScrollUtils.canScrollDown(targetView))
                || (offset>0 && ScrollUtils.canScrollUp(targetView)))){
            // Seeds previousOffset so the first frame scrolls by the change from this offset.
            previousOffset = offset;
            return this;
        }
        return null;
    }

    /**
     * Breadth-first search for the first scrollable view. With recursion true contentView itself
     * may match; with false only its descendants can, and contentView is returned when nothing is
     * found.
     */
    public View findScrollableChild(View contentView, boolean recursion) {
        Queue<View> views = new LinkedList<>(Collections.singletonList(contentView));
        View firstView = null;
        if (recursion) {
            while (!views.isEmpty() && firstView == null) {
                View view = views.poll();
                if (view != null) {
                    if (ScrollHelper.isScrollableView(view)) {
                        firstView = view;
                    } else if (view instanceof ViewGroup) {
                        ViewGroup group = ((ViewGroup) view);
                        for (int i = 0; i < group.getChildCount(); i++) {
                            views.add(group.getChildAt(i));
                        }
                    }
                }
            }
        } else {
            while (!views.isEmpty() && firstView == null) {
                View view = views.poll();
                if (view != null) {
                    if (view != contentView && ScrollHelper.isScrollableView(view)) {
                        firstView = view;
                    } else if (view instanceof ViewGroup) {
                        ViewGroup group = ((ViewGroup) view);
                        for (int i = 0; i < group.getChildCount(); i++) {
                            views.add(group.getChildAt(i));
                        }
                    }
                }
            }
        }
        return firstView==null?contentView:firstView;
    }

    /**
     * 通过 point 坐标递归查找最终触摸事件落在的 View
     */
    public View findChildAtPoint(View group, PointF point, View defValue) {
        // Recursively finds the view the touch lands on. Children are checked from last to first,
        // so the topmost drawn child wins. The first child containing the point decides the
        // result: a scrollable non-ViewPager child is returned, otherwise the search continues
        // inside it and may end with defValue.
        if (group instanceof ViewGroup && point != null) {
            ViewGroup viewGroup = (ViewGroup) group;
            int count = viewGroup.getChildCount();
            PointF childPoint = new PointF();
            while (count > 0) {
                View child = viewGroup.getChildAt(--count);
                if (ScrollUtils.isPointInChild(viewGroup, child, point.x, point.y, childPoint)) {
                    if (!(child instanceof ViewPager) && ScrollHelper.isScrollableView(child)) {
                        return child;
                    }
                    // The point is shifted into the child's coordinates for the recursive call and
                    // shifted back after it, so the caller's point is unchanged.
                    point.offset(childPoint.x, childPoint.y);
                    group = findChildAtPoint(child, point, defValue);
                    point.offset(-childPoint.x, -childPoint.y);
                    return group;
                }
            }
        }
        return defValue;
    }

    @Override
    public boolean isRefreshing() {
        // Refreshing also needs rootView to be visible by the boundary filter's rules.
        return enableRefresh && scrollBoundary.isVisible(rootView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Scrolls by the change since the last frame: for example, going from 100 to 60 scrolls by
        // -40.
        int offset = (int) animation.getAnimatedValue();
        try {
            // List views are scrolled through ScrollHelper.scrollListBy instead of plain
            // View.scrollBy.
            if (targetView instanceof AbsListView) {
                ScrollHelper.scrollListBy(((AbsListView) targetView), offset - previousOffset);
            }else {
                targetView.scrollBy(0, offset - previousOffset);
            }
        } catch (Throwable ignored) {}
        // previousOffset advances even when the scroll threw, so the next delta still comes from
        // this frame's value.
        previousOffset = offset;
    }

    @Override
    public void setEnableLoadMoreWhenContentNotFull(boolean enable) {
        scrollBoundary.enabled = enable;
    }

    @Override
    public void setScrollBoundaryDecider(ViewCheck boundary) {
        // A DelegatingViewFilter replaces the current filter outright, along with its own point
        // and enabled state; any other decider becomes the delegate of the existing filter.
        if (boundary instanceof DelegatingViewFilter) {
            scrollBoundary = (DelegatingViewFilter) boundary;
        } else {
            scrollBoundary.delegate = boundary;
        }
    }

}
