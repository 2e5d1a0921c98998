/*
 * Forwards the banner listener's page-selection callback and its countdown TextView lookup to the
 * wrapped BannerAdListener. It also passes that listener to the NativeAdContainerWrapper
 * constructor and times each forwarded call.
 */
package unnamed;

import android.widget.TextView;

public class TextViewDelegate extends NativeAdContainerWrapper implements BannerAdListener {
    public final BannerAdListener delegate;

    public TextViewDelegate(BannerAdListener delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public void onPageSelected(int maxLines) {
        long startTime = System.currentTimeMillis();
        this.delegate.onPageSelected(maxLines);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCountdownText() {
        long startTime = System.currentTimeMillis();
        TextView textView = this.delegate.getCountdownText();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
}
