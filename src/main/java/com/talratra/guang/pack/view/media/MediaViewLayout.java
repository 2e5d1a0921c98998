package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds an ad's media (video) view; the banner fits the media view, not this frame.
 */
public class MediaViewLayout extends FrameLayout {
    public MediaViewLayout(Context context) {
        super(context);
    }

    public MediaViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This never returns null. An empty frame returns itself, so the frame is fitted.
     */
    public View getMediaView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
