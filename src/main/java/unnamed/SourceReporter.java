/*
 * Sends the ad-request frequency-control settings as one JSON event named ad_req_freq_config.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 上报下发的广告请求频控配置
 */
public final class SourceReporter {

    private SourceReporter() {
    }

    public static void report(int freqTime, int freqAdIdCeil, int fillSkipRate, List<String> fillAudience) {
        JSONObject json = new JSONObject();
        try {
            json.put("freqTime", freqTime);
            json.put("freqAdIdCeil", freqAdIdCeil);
            json.put("fillSkipRate", fillSkipRate);
            // A null audience list is stored as JSON null, so the key is present either way.
            json.put("fillAudience", fillAudience == null ? JSONObject.NULL : new JSONArray(fillAudience));
        } catch (JSONException e) {
            // A failed put is only logged; the event is still sent with whatever keys were already
            // set.
            AppLog.logErrorMessage(EventReporter3.logTag, e);
        }
        EventReporter3.reportJson("ad_req_freq_config", json);
    }
}
