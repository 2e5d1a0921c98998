/*
 * Android dialog built from a context, title and list of ExpandItem objects, holding one listener
 * of the nested callback type that takes an ExpandItem.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandItemDialog extends Dialog {

    /**
     * Null until setListener is called; each call replaces the previous listener.
     */
    private OnExpandItemListener listener;

    public ExpandItemDialog(Context context, String title, List<ExpandItem> items) {
        super(context);
    }

    public void setListener(OnExpandItemListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769956L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface OnExpandItemListener {
        void onExpandItem(ExpandItem item);
    }
}
