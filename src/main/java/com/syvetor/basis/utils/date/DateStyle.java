/*
 * Pairs each layout constant with a fixed pattern string that getPattern returns unchanged. The
 * HH_MM_SS_MERGE pattern has no separators.
 */
package com.syvetor.basis.utils.date;

/**
 * Date and time layouts the app prints.
 */
public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    HH_MM_SS_MERGE("HHmmss");

    private final String pattern;

    DateStyle(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
