/*
 * Adds nothing to FeedAdView: the constructor passes context, parent and adStyle straight through.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Draw 信息流广告样式（类型23、24）：信息流样式，adStyle 为跑马灯样式
 */
public class DrawAdView extends FeedAdView {

    public DrawAdView(Context context, ViewGroup parent, int adStyle) {
        super(context, parent, adStyle);
    }
}
