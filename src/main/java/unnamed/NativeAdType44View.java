/*
 * View for native ad type 44; adds nothing to DefaultNativeAdView and only forwards construction.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 原生广告样式（类型44）：默认样式
 */
public class NativeAdType44View extends DefaultNativeAdView {

    public NativeAdType44View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
