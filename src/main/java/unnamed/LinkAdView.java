/*
 * View for ad type 17 that adds nothing to HeaderAdView; the constructor only passes context and
 * parent on.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 插屏广告样式（类型17）：默认插屏样式
 */
public class LinkAdView extends HeaderAdView {

    public LinkAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
