// Stand-in for the Kuaishou ad SDK (not the real SDK): only the members this app calls; no network.
package com.kwad.sdk.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public class KsScene {
    private final long posId;
    private int adNum = 1;
    private int width;
    private String bidResponse;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() { return posId; }
    public int getAdNum() { return adNum; }
    public int getWidth() { return width; }

    /** A bid response carries the won price (adBids[0].ecpm, in fen); none without one. */
    int getBidEcpm() {
        if (bidResponse == null || bidResponse.isEmpty()) return 0;
        try {
            JSONArray bids = new JSONObject(bidResponse).optJSONArray("adBids");
            return bids == null || bids.length() == 0 ? 0 : bids.getJSONObject(0).optInt("ecpm", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) {
            scene = new KsScene(posId);
        }

        public Builder adNum(int num) { scene.adNum = num; return this; }
        public Builder width(int width) { scene.width = width; return this; }
        public Builder setBidResponse(String response) { scene.bidResponse = response; return this; }
        /**
         * The SDK keeps this data; here it is ignored.
         */
        public Builder rewardCallbackExtraData(Map<String, String> data) { return this; }
        public KsScene build() { return scene; }
    }
}
