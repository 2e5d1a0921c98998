// Stand-in for the content SDK (com.talratra.guang.content, shipped apart from the app over Baidu's content
// service, which can't be had here); not the real SDK: only the members the app calls, no network.
// A page is made from the request: pageSize entry ids "key/subChannel/page/index".
package com.talratra.guang.content.base.info;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Loads the pages of one feed key. */
public class InfoLoader {
    private final InfoParams params;
    private int page;

    public InfoLoader(InfoParams params) {
        this.params = params;
    }

    /** Loads the next page and answers through the params' listener. */
    public void loadNext(Context context) {
        InfoListener listener = params.getListener();
        if (context == null || params.getPageSize() <= 0) {
            if (listener != null) {
                listener.lliil11II(context == null ? "no context" : "page size " + params.getPageSize());
            }
            return;
        }
        page++;
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < params.getPageSize(); i++) {
            ids.add(params.getKey() + "/" + params.getBaiduSubChannelId() + "/" + page + "/" + i);
        }
        if (listener != null) {
            listener.iIliII11(this, ids);
        }
    }
}
