// Stand-in for the Tencent GDT ad SDK (not the real SDK): only the members this app calls; no network.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.GdtStub;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final String token;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.posId = posId;
        this.token = token;
        this.listener = listener;
    }

    public void loadData(int count) {
        GdtStub.post(() -> {
            if (listener == null) return;
            if (GdtStub.missing(posId)) {
                listener.onNoAD(GdtStub.noAd());
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            // This always returns at least one ad, even for a count of 0. The real SDK returns
            // what its servers fill.
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeUnifiedADData(posId, i));
            listener.onADLoaded(ads);
        });
    }
}
