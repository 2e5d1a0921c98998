// Stand-in for the Tencent GDT ad SDK (not the real SDK): only the members this app calls; no network.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdSdk {
    private static GDTAdManager manager;

    public static void init(Context context, String appId) {
        manager = new GDTAdManager(appId);
    }

    public static GDTAdManager getGDTAdManger() {
        return manager;
    }

    public static class GDTAdManager {
        private final String appId;

        GDTAdManager(String appId) {
            this.appId = appId;
        }

        /** No downloaded app waits to be opened or installed here: answers 0 (no dialog shown). */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }

        public String getBuyerId(Map<String, Object> map) {
            return "gdt-buyer:" + appId;
        }
    }
}
