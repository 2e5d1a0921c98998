package com.talratra.guang.content.base;

/** Kind of a content-feed entry. */
public enum ContentType {
    NEWS,
    VIDEO,
    AD
}
