package com.talratra.guang.content.base.info;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the pages of one feed key. No content service here: a page is pageSize entry ids
 * ("key/subChannel/page/index"), the way the ad SDK stand-ins answer a load with an ad object.
 */
public class InfoLoader {
    private final InfoParams params;
    private final List<String> loaded = new ArrayList<>();
    private int page;

    public InfoLoader(InfoParams params) {
        this.params = params;
    }

    public InfoParams getParams() {
        return params;
    }

    public List<String> getLoaded() {
        return Collections.unmodifiableList(loaded);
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
        loaded.addAll(ids);
        if (listener != null) {
            listener.iIliII11(this, ids);
        }
    }
}
