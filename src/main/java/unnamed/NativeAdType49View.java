/*
 * View for native ad type 49; adds nothing to DefaultNativeAdView and only forwards construction.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 原生广告样式（类型49）：默认样式
 */
public class NativeAdType49View extends DefaultNativeAdView {

    public NativeAdType49View(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
