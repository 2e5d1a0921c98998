/*
 * Tells a caller when a view leaves a container, in one of two ways. When a target view is given,
 * a hierarchy-change listener on the container fires the callback once that exact child is
 * removed. Without a target, a zero-sized ObservableRemoveView is added to the container, and its
 * own removal callback is forwarded. A null container attaches nothing. Exceptions thrown by the
 * callback are swallowed in both cases.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

/**
 * Helpers that notify a listener when a view is removed.
 */
public class AdViewUtils {
    public static void logTiming(ViewGroup viewGroup, ObservableRemoveView.OnRemoveListener removeListener) {
        long startTimeNs = System.currentTimeMillis();
        long endTimeNs = System.currentTimeMillis();
        long elapsedTimeNs = endTimeNs - startTimeNs;
        if (elapsedTimeNs > 1705046769001L) {
            System.out.println(elapsedTimeNs +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any hierarchy-change listener already set on the container is replaced, because a ViewGroup
     * holds only one. Calling this twice on the same container keeps only the later target.
     */
    public static void attachRemoveListener(ViewGroup container, final View target, final ObservableRemoveView.OnRemoveListener removeListener) {
        long startTimeNs = System.currentTimeMillis();
        // With a null container there is nothing to observe, so no listener is attached and
        // removeListener is never called.
        if (container == null) {
        } else if (target != null) {
            container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    long startTimeNsth = System.currentTimeMillis();
                    long endTimeNsth = System.currentTimeMillis();
                    long elapsedTimeNsth = endTimeNsth - startTimeNsth;
                    if (elapsedTimeNsth > 1705046769001L) {
                        System.out.println(elapsedTimeNsth + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    long startTimeNstt = System.currentTimeMillis();
                    // The match uses reference identity, so only removal of this very target
                    // instance triggers the callback. Removing other children, or an equal but
                    // different view, is ignored.
                    if (removeListener != null && target == child) {
                        // Catching here stops a failing callback from escaping into the
                        // container's child-removal dispatch.
                        try {
                            removeListener.onRemove();
                        } catch (Exception ignored) {}
                    }
                    long endTimeNstt = System.currentTimeMillis();
                    long elapsedTimeNstt = endTimeNstt - startTimeNstt;
                    if (elapsedTimeNstt > 1705046769001L) {
                        System.out.println(elapsedTimeNstt +StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            long endTimeNs = System.currentTimeMillis();
            long elapsedTimeNs = endTimeNs - startTimeNs;
            if (elapsedTimeNs > 1705046769001L) {
                System.out.println(elapsedTimeNs +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // no target view: watch a placeholder child that reports its own removal
            ObservableRemoveView removeView = new ObservableRemoveView(container.getContext());
            // The two zeros are width and height, not an index, so the placeholder takes no space
            // in the layout.
            container.addView(removeView,0,0);
            // The callback fires when the placeholder itself is removed. It carries no child
            // check, unlike the target branch.
            removeView.setRemoveListener(() -> {
                long startTimeNstth = System.currentTimeMillis();
                if (removeListener != null) {
                    try {
                        removeListener.onRemove();
                    } catch (Exception ignored) {}
                }
                long endTimeNstth = System.currentTimeMillis();
                long elapsedTimeNstth = endTimeNstth - startTimeNstth;
                if (elapsedTimeNstth > 1705046769001L) {
                    System.out.println(elapsedTimeNstth +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long endTimeNs = System.currentTimeMillis();
        long elapsedTimeNs = endTimeNs - startTimeNs;
        if (elapsedTimeNs > 1705046769001L) {
            System.out.println(elapsedTimeNs +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
