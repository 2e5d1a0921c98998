package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layer over a web page that holds the page's ad slots: each slot is placed at the window position the
 * page reports for it, and shown or hidden as the page asks.
 */
public class FeedAdContainerView extends FrameLayout {
    /**
     * Reused buffer for getLocationInWindow, so position updates allocate nothing.
     */
    private final int[] location = new int[2];

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attach(int width, ViewGroup slot) {
        // A slot already in this view keeps its place and size. A slot in another parent is
        // removed first, since a view can have only one parent.
        if (slot.getParent() != this) {
            if (slot.getParent() instanceof ViewGroup) {
                ((ViewGroup) slot.getParent()).removeView(slot);
            }
            // A width of 0 or less fills this view's width; the height follows the content.
            addView(slot, new LayoutParams(width <= 0 ? LayoutParams.MATCH_PARENT : width, LayoutParams.WRAP_CONTENT));
        }
    }

    public void updatePosition(ViewGroup slot, int windowX, int windowY, boolean visible, boolean hardMove) {
        // The page reports window coordinates; subtracting this view's own window position gives
        // the slot's place inside it. E.g. windowY 500 with this view at 120 puts the slot at y
        // 380.
        getLocationInWindow(location);
        float x = windowX - location[0];
        float y = windowY - location[1];
        // hardMove jumps at once; otherwise the slot glides there over 100 ms.
        if (hardMove) {
            slot.setX(x);
            slot.setY(y);
        } else {
            slot.animate().x(x).y(y).setDuration(100).start();
        }
        setVisibility(slot, visible);
    }

    public void setVisibility(ViewGroup slot, boolean visible) {
        // INVISIBLE, not GONE, so a hidden slot keeps its size in layout.
        slot.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
