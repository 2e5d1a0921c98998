package unnamed;

import android.widget.TextView;

public class TextViewDelegate extends NativeAdContainerWrapper implements BannerAdListener {
    public final BannerAdListener delegate;

    public TextViewDelegate(BannerAdListener delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public void setMaxLines(int maxLines) {
        long startTime = System.currentTimeMillis();
        this.delegate.setMaxLines(maxLines);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        TextView textView = this.delegate.getTextView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
}
