/*
 * Adds no behaviour to HeaderAdView; the constructor only forwards context and parent.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 插屏广告样式（类型18）：默认插屏样式
 */
public class CornerAdView extends HeaderAdView {

    public CornerAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
