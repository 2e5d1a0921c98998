/*
 * View for native ad type 47; adds nothing to DefaultNativeAdView and only forwards construction.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 原生广告样式（类型47）：默认样式
 */
public class NativeAdType47View extends DefaultNativeAdView {

    public NativeAdType47View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
