// Stand-in for the content SDK (com.talratra.guang.content, shipped apart from the app over Baidu's content
// service, which can't be had here); not the real SDK: only the members the app calls, no network.
package com.talratra.guang.content.base.info;

import java.util.List;

/** Answer of a content-feed load: the loader with the page's entry ids, or the reason it failed. */
public interface InfoListener {
    void iIliII11(InfoLoader infoLoader, List<String> list);

    void lliil11II(String message);
}
