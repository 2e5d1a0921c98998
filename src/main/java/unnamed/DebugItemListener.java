/*
 * Callback that receives the debug model item a user clicked.
 */
package unnamed;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public interface DebugItemListener<T extends DebugModelItem> {
    /**
     * 点击事件
     */
    void onItemClick(T item);
}
