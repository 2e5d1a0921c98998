// Stand-in for SmartRefreshLayout 1.x RefreshState (com.scwang.smartrefresh), not the real library:
// the states a refresh layout passes through.
package com.scwang.smartrefresh.layout.constant;

/**
 * Fewer states than the library, which also has canceled, released and two-level states.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
