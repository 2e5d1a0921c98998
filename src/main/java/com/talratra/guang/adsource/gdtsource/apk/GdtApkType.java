package com.talratra.guang.adsource.gdtsource.apk;

/** What the GDT "open or install" dialog was about. */
public class GdtApkType {
    /**
     * Kept in an outer class, so callers refer to it as GdtApkType.Type.
     */
    public enum Type {
        NO_APP, INSTALL, OPEN
    }
}
