/*
 * View for native ad type 36 that adds nothing to DefaultNativeAdView.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 原生广告样式（类型36）：默认样式
 */
public class PopupAdView extends DefaultNativeAdView {

    public PopupAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
