package com.talratra.guang.debugtools.model.subitem;

/** A debug-menu line that opens a list of choices. */
public class ExpandItem extends DebugModelItem {
    /**
     * Extends the raw type, so no setting type is fixed.
     */
    public ExpandItem(String title, Runnable action) {
        super(title, action);
    }
}
