/*
 * Template for debug model items: subclasses build the item in buildItem, and createItem then
 * attaches the same setting object to it before returning it.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugModelItemFactory<T extends IDebugModelItemSetting> {
    public abstract DebugModelItem<T> buildItem(T t);

    public DebugModelItem createItem(T t) {
        DebugModelItem<T> buildItem = buildItem(t);
        buildItem.setIDebugModelItemSetting(t);
        return buildItem;
    }
}
