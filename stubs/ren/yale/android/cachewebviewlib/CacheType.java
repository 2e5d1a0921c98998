// Stand-in for cachewebview's CacheType (ren.yale.android.cachewebviewlib), not the real library.
package ren.yale.android.cachewebviewlib;

public enum CacheType {
    NORMAL,
    FORCE
}
