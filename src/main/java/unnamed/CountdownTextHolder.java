/*
 * Shows a countdown in the wrapped TextView, writing each onResult value into the text through a
 * format pattern.
 */
package unnamed;

import android.widget.TextView;

public class CountdownTextHolder extends TextViewHolder {
    public CountdownTextHolder(TextView textView) {
        super(textView);
    }

    @Override
    public void onResult(int remainingSeconds) {
        long startMs = System.currentTimeMillis();
        TextView textView = getView();
        if (textView != null) {
            textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds));
        }
        // The text is written first. Zero stays visible, and only a value below zero, such as -1,
        // hides the view.
        if (remainingSeconds < 0) ViewVisibilityUtils.hide(textView);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769278L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
