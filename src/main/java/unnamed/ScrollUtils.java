/*
 * Decides, for a touch point, whether scrolling can go on in a nested view hierarchy.
 * canScrollDownAt and canScrollUpAt find the visible child under the point through isPointInChild
 * and move the point into that child's coordinates. They then recurse into the child and move the
 * point back afterwards, because the same PointF object is changed in place for the whole descent.
 * canScrollDown and canScrollUp test a single view, using AbsListView child positions or scrollY
 * on API levels below 14, and View.canScrollVertically from 14 on.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollUtils {

  public static boolean canScrollDownAt(@NonNull View view, PointF point, boolean ignoreBottom) {
    // Visibility 0 is View.VISIBLE. A visible view that can still scroll down stops the search
    // with false before any child is examined.
    if (canScrollDown(view) && view.getVisibility() == 0) {
      return false;
    } else if (view instanceof ViewGroup && point != null && !ScrollHelper.isScrollableView(view)) {
      ViewGroup group = (ViewGroup) view;
      int count = group.getChildCount();

      PointF pointf = new PointF();

      // Checks children in index order, and only the first child containing the point is followed.
      for (int i = 0; i < count; ++i) {
        View child = group.getChildAt(i);
        if (isPointInChild(group, child, point.x, point.y, pointf)) {
          // A child whose tag equals "fixed" ends the search with false instead of being descended
          // into.
          if ("fixed".equals(child.getTag())) {
            return false;
          }

          // inner holds the parent-to-child offset, so adding it gives child-local coordinates.
          // Subtracting it again restores the caller's point after the recursion.
          point.offset(pointf.x, pointf.y);
          boolean can = canScrollDownAt(child, point, ignoreBottom);
          point.offset(-pointf.x, -pointf.y);
          return can;
        }
      }

      // When no child contains the point, the answer falls back to ignoreBottom or whether this
      // group can scroll up.
      if (ignoreBottom || canScrollUp(view)) {
        return true;
      } else {
        return false;
      }
    } else {
      return ignoreBottom || canScrollUp(view);
    }
  }

  public static boolean canScrollDown(@NonNull View view) {
    if (Build.VERSION.SDK_INT < 14) {
      if (view instanceof AbsListView) {
        ViewGroup viewGroup = (ViewGroup) view;
        AbsListView listView = (AbsListView) view;
        int count = viewGroup.getChildCount();
        if (count > 0) {
          int last = listView.getLastVisiblePosition();
          int lastIndex = count - 1;
          if (last < lastIndex) {
            return true;
          } else {
            // The last child's bottom edge is compared with the view's bottom padding value.
            return viewGroup.getChildAt(lastIndex).getBottom() > view.getPaddingBottom();
          }
        } else {
          return false;
        }
      } else {
        return view.getScrollY() < 0;
      }
    } else {
      // Direction 1 asks whether the content can scroll further toward its bottom.
      return view.canScrollVertically(1);
    }
  }


  public static boolean canScrollUp(@NonNull View view) {
    if (Build.VERSION.SDK_INT < 14) {
      if (view instanceof AbsListView) {
        ViewGroup viewGroup = (ViewGroup) view;
        AbsListView listView = (AbsListView) view;
        return viewGroup.getChildCount() > 0 && (listView.getFirstVisiblePosition() > 0 ||
            viewGroup.getChildAt(0).getTop() < view.getPaddingTop());
      } else {
        return view.getScrollY() > 0;
      }
    } else {
      // Direction -1 asks whether the content can scroll back toward its top.
      return view.canScrollVertically(-1);
    }
  }

  public static boolean canScrollUpAt(@NonNull View view, PointF point) {
    if (canScrollUp(view) && view.getVisibility() == 0) {
      return false;
    } else if (view instanceof ViewGroup && point != null) {
      ViewGroup group = (ViewGroup) view;
      int count = group.getChildCount();

      PointF pointf = new PointF();
      // Walks children from the last index down to 0, so the child drawn last is checked first
      // when children overlap. No hit, or a view that is not a group, yields true.
      for (int i = count; i > 0; --i) {
        View child = group.getChildAt(i - 1);
        if (isPointInChild(group, child, point.x, point.y, pointf)) {

          if ("fixed".equals(child.getTag())) {
            return false;
          }

          point.offset(pointf.x, pointf.y);
          boolean can = canScrollUpAt(child, point);
          point.offset(-pointf.x, -pointf.y);
          return can;
        }
      }

      return true;
    } else {
      return true;
    }
  }


  /**
   * Returns false for any child that is not VISIBLE. The point is shifted by the parent's scroll
   * and the child's left/top, then tested against the child's bounds. Example: x=50, parent
   * scrollX=0, child left=30 gives local x=20, in range for width 100. inner is then set to 20-50
   * = -30.
   */
  public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF inner) {
    if (child.getVisibility() != 0) {
      return false;
    }

    float[] point = new float[]{x, y};
    point[0] += (float) (parent.getScrollX() - child.getLeft());
    point[1] += (float) (parent.getScrollY() - child.getTop());
    boolean in = point[0] >= 0.0F && point[1] >= 0.0F && point[0] < (float) child.getWidth() && point[1] < (float) child.getHeight();
    if (in && inner != null) {
      inner.set(point[0] - x, point[1] - y);
    }

    return in;
  }
}
