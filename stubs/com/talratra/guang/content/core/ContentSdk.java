// Stand-in for the content SDK (com.talratra.guang.content, shipped apart from the app over Baidu's content
// service, which can't be had here); not the real SDK: only the members the app calls, no network.
package com.talratra.guang.content.core;

import android.content.Context;

import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;

/** Entry of the content-feed SDK. */
public final class ContentSdk {
    private static final ContentSdk API = new ContentSdk();

    private ContentSdk() {
    }

    public static ContentSdk api() {
        return API;
    }

    /** Starts a loader for the params' key with its first page. */
    public InfoLoader load(Context context, InfoParams params) {
        InfoLoader loader = new InfoLoader(params);
        loader.loadNext(context);
        return loader;
    }
}
