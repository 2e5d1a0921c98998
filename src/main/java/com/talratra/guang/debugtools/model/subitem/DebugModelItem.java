package com.talratra.guang.debugtools.model.subitem;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

/** One line of a debug-menu page: its text and what a click on it does. */
public class DebugModelItem<T extends IDebugModelItemSetting> {
    private final String title;
    private final Runnable action;
    private T setting;

    public DebugModelItem(String title, Runnable action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the setting only.
     */
    public void setIDebugModelItemSetting(T setting) {
        this.setting = setting;
    }

    /**
     * A null action is allowed, and the click then does nothing.
     */
    public void onClick() {
        if (action != null) {
            action.run();
        }
    }
}
