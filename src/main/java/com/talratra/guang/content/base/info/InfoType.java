package com.talratra.guang.content.base.info;

/** Source of a content-feed entry. */
public enum InfoType {
    BAIDU
}
