// Stand-in for the content SDK (com.talratra.guang.content, shipped apart from the app over Baidu's content
// service, which can't be had here); not the real SDK: only the members the app calls, no network.
package com.talratra.guang.content.base.info;

/** Source of a content-feed entry. */
public enum InfoType {
    BAIDU
}
