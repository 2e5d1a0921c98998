/*
 * View for native ad type 37; adds nothing to DefaultNativeAdView and only forwards construction.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 原生广告推荐样式（类型37）：默认样式
 */
public class RecommendAdView extends DefaultNativeAdView {

    public RecommendAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
