/*
 * Base for int callbacks that use a TextView without keeping it alive; subclasses reach the view
 * through getView.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有文字视图
 */
public abstract class TextViewHolder implements IntCallback {

    private WeakReference<TextView> viewRef;

    /**
     * A null view leaves viewRef null, so getView then returns null.
     */
    public TextViewHolder(TextView view) {
        if (view != null) {
            viewRef = new WeakReference<>(view);
        }
    }

    /**
     * 获取视图
     */
    public TextView getView() {
        long time = System.currentTimeMillis();
        try {
            // Returns null once the view has been garbage collected.
            return viewRef == null ? null : viewRef.get();
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769278L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }
}
