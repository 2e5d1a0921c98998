/*
 * Adds no behaviour to DefaultNativeAdView; it only forwards context and parent.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 原生广告横幅样式（类型15，及广告无素材时）：默认样式
 */
public class BannerAdView extends DefaultNativeAdView {

    public BannerAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
