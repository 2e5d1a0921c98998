// Stand-in for the ByteDance CSJ ad SDK (not the real SDK): only the members this app calls; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        manager = new TTAdManager(context.getApplicationContext());
    }

    public static void start(Callback callback) {
        if (callback == null) return;
        if (manager == null) {
            StubMain.post(() -> callback.fail(4000, "init was not called"));
        } else {
            StubMain.post(callback::success);
        }
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }
}
