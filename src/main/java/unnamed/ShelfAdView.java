/*
 * Adds no behaviour of its own: a HeaderAdView under another type.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 插屏广告样式（类型26）：默认插屏样式
 */
public class ShelfAdView extends HeaderAdView {

    public ShelfAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
