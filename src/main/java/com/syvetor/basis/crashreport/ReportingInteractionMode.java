package com.syvetor.basis.crashreport;

/** How a crash report is shown to the user. */
public enum ReportingInteractionMode {
    /**
     * SILENT reports without showing anything to the user.
     */
    SILENT,
    TOAST,
    NOTIFICATION
}
