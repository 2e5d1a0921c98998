/*
 * A singleton that loads content lists through ContentSdk and remembers the InfoLoader returned
 * for each request key. loadInfo builds InfoParams with a timeout of 5000, a page size of 20 and a
 * listener, then submits them. Both listener callbacks hop to the main thread, where the success
 * path stores the loader under the request key before giving the list to the callback, and the
 * failure path gives the callback null. getLoader returns null for a key until a load with the
 * list-and-loader callback has run, and writes to the map happen only on the main thread.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;
import com.talratra.guang.content.core.ContentSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class InfoLoaderManager {

    public static class InstanceHolder {

        private static final InfoLoaderManager INSTANCE = new InfoLoaderManager();

        private InstanceHolder() {}

        public static InfoLoaderManager getInstance() {
            return INSTANCE;
        }
    }

    public static InfoLoaderManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private final Map<String, InfoLoader> loaders = new HashMap<>();

    /**
     * Null for unknown keys; a later load with the same key replaces the stored loader.
     */
    public InfoLoader getLoader(String key) {
        if (!loaders.containsKey(key)) {
            return null;
        }
        return loaders.get(key);
    }

    public void loadInfo(@Nullable Context context, final InfoRequest infoRequest, @Nullable final kotlin.jvm.functions.Function1<? super List<String>, kotlin.Unit> resultCallback) {
        InfoParams infoParams = InfoParams.newBuilder(infoRequest.key)
                .baiduSubChannelId(infoRequest.subChannelId)
                .requestTimeout(5000)
                .pageSize(20)
                .listener(new InfoListener() {
                    // Receives the loader and a possibly null list; storing before invoking lets
                    // the callback already find the loader through getLoader.
                    public void iIliII11(@NonNull InfoLoader infoLoader, @androidx.annotation.Nullable List<String> list) {
                        AsyncHandlerUtil.runOnMainThread(() -> {
                            loaders.put(infoRequest.key, infoLoader);
                            if (resultCallback != null) resultCallback.invoke(list);
                        });
                    }

                    // The message string is ignored; the callback learns of failure only through a
                    // null list.
                    public void lliil11II(String s) {
                        AsyncHandlerUtil.runOnMainThread(() -> {
                            if (resultCallback != null) {
                                resultCallback.invoke(null);
                            }
                        });
                    }
                })
                .build();
        // The possibly null context is passed on to the SDK unchanged.
        ContentSdk.api().load(context, infoParams);
    }

}
