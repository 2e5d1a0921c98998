package com.talratra.guang.content.base.info;

import java.util.List;

/** Answer of a content-feed load: the loader with the page's entry ids, or the reason it failed. */
public interface InfoListener {
    void iIliII11(InfoLoader infoLoader, List<String> list);

    void lliil11II(String message);
}
