package com.talratra.guang.debugtools.model;

/** Settings a debug-menu item is built from (see DebugModelItemFactory). */
public interface IDebugModelItemSetting {
}
