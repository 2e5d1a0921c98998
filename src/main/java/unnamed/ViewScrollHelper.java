package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ViewScrollHelper {

    /**
     * 按坐标逐层查找子 View，判断目标 View 是否可滚动
     *
     * @param targetView  目标 View
     * @param touchPoint  坐标
     * @param ignoreChild 为 true 时，未命中可处理的子 View 也返回 true
     * @return 查找结果
     */
    public static boolean findScrollTarget(@NonNull View targetView, PointF touchPoint, boolean ignoreChild) {
        if (canScrollDown(targetView) && targetView.getVisibility() == View.VISIBLE) {
            // 自身可滚动
            return false;
        }
        if (targetView instanceof ViewGroup && touchPoint != null && !ScrollHelper.isScrollableView(targetView)) {
            ViewGroup parent = (ViewGroup) targetView;
            int childCount = parent.getChildCount();
            // 偏移量
            PointF distance = new PointF();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // 查找坐标所在的子 View
                if (isPointInChild(parent, child, touchPoint.x, touchPoint.y, distance)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    touchPoint.offset(distance.x, distance.y);
                    // 在子 View 中递归判断
                    boolean canScroll = findScrollTarget(child, touchPoint, ignoreChild);
                    touchPoint.offset(-distance.x, -distance.y);
                    return canScroll;
                }
            }
        }
        // 未命中子 View 时，查看是否自身可滚动
        return ignoreChild || canScrollUp(targetView);
    }

    /**
     * 判断是否可滚动
     *
     * @param view 目标 View
     * @return 是否可滚动
     */
    public static boolean canScrollUp(@NonNull View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // canScrollVertically 方法在 API 14 及之上版本可用
            if (view instanceof AbsListView) {
                return ((AbsListView) view).getChildCount() > 0
                        && (((AbsListView) view).getFirstVisiblePosition() > 0
                        || ((ViewGroup) view).getChildAt(0).getTop() < view.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // 判断是否可滚动
            return view.canScrollVertically(-1);
        }
    }

    /**
     * 判断是否可滚动
     *
     * @param view 目标 View
     * @return 是否可滚动
     */
    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // canScrollVertically 方法在 API 14 及之上版本可用
            if (view instanceof AbsListView) {
                int childCount = ((ViewGroup) view).getChildCount();
                return childCount > 0
                        && (((AbsListView) view).getLastVisiblePosition() < childCount - 1
                        || ((ViewGroup) view).getChildAt(childCount - 1).getBottom() > view.getPaddingBottom());
            } else {
                return view.getScrollY() < 0;
            }
        } else {
            return view.canScrollVertically(1);
        }
    }

    /**
     * 判断坐标是否处于固定 View 上
     *
     * @param targetView 目标 View
     * @param touchPoint 坐标
     * @return 是否不在固定 View 上；目标 View 可见且可滚动时返回 false
     */
    public static boolean isOutsideFixedViews(@NonNull View targetView, PointF touchPoint) {
        if (canScrollUp(targetView) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (targetView instanceof ViewGroup && touchPoint != null) {
            ViewGroup parent = (ViewGroup) targetView;
            int childCount = parent.getChildCount();
            // 偏移量
            PointF distance = new PointF();
            for (int i = childCount; i > 0; i--) {
                View child = parent.getChildAt(i - 1);
                // 使用递归方式查找坐标所处子 View 是否为固定布局
                if (isPointInChild(parent, child, touchPoint.x, touchPoint.y, distance)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    touchPoint.offset(distance.x, distance.y);
                    // 判断子 View 中是否包含已固定的子 View
                    boolean outside = isOutsideFixedViews(child, touchPoint);
                    touchPoint.offset(-distance.x, -distance.y);
                    return outside;
                }
            }
        }
        return true;
    }

    /**
     * 判断点是否在 ViewGroup 中的 View 里面
     *
     * @param parent     父 View
     * @param child      子 View
     * @param x          横坐标值
     * @param y          纵坐标值
     * @param childPoint 坐标值在子 View 中的位置点
     * @return 是否在里面
     */
    public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF childPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        // 校正坐标值和子 View 的起止位置
        //点是否在控件内的标准
        //1.点的x轴坐标是否大于控件左上角x轴坐标
        //2.点的x轴坐标是否小于控件右下角x轴坐标
        //3.点的y轴坐标是否大于控件左上角y轴坐标
        //4.点的y轴坐标是否小于控件右下角y轴坐标
        //4个条件同时满足则落在控件范围内反之则不在

        float viewX = x + (float) (parent.getScrollX() - child.getLeft());
        float viewY = y + (float) (parent.getScrollY() - child.getTop());

        boolean inside = (viewX >= 0 && viewY >= 0 && viewX < child.getWidth() && viewY < child.getHeight());
        if (inside && childPoint != null) {
            childPoint.set(viewX - x, viewY - y);
        }
        return inside;
    }
}
