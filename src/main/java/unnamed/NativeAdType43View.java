/*
 * View for native ad type 43; adds nothing to DefaultNativeAdView and only forwards construction.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 原生广告样式（类型43）：默认样式
 */
public class NativeAdType43View extends DefaultNativeAdView {

    public NativeAdType43View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
