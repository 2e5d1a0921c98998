// Stand-in for the ByteDance CSJ ad SDK (not the real SDK): only the members this app calls; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private final Context context;

    TTAdManager(Context context) {
        this.context = context;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The bid token names the slot and the ad type asked for. */
    public String getBiddingToken(AdSlot adSlot, boolean express, int adType) {
        return "csj-token:" + (adSlot == null ? "" : adSlot.getCodeId()) + ":" + express + ":" + adType;
    }
}
