package com.talratra.guang.base.log;

/** Log tag groups that the log filter can switch on and off; a log line belongs to a group when its tag holds the value. */
public enum LogConfigE {
    USER_TAG,
    AD_LOAD,
    AUTO_AD_LOAD,
    HIGH_ECPM,
    AD_SOURCE,
    AD_STATIST_LOG,
    AD_STAT_UPLOAD_TAG,
    RECORD_AD_SHOW_COUNT,
    AD_CACHE_NOTIFY,
    AD_CACHE_POOL,
    AD_LOADER_INTERCEPT,
    BEHAVIOR,
    INNER_SENSORS_DATA,
    NET_REQUEST,
    PUSH,
    WIND_CONTROL;

    /**
     * The value is the constant's name, so renaming a constant changes which tags match its group.
     */
    public String getValue() {
        return name();
    }
}
