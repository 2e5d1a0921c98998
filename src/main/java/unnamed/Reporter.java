/*
 * Sends one position_chain event whose JSON holds positionKey. A failed put is logged and the
 * event is still sent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录广告位加载链的创建
 */
public final class Reporter {

    private Reporter() {
    }

    public static void track(String positionKey) {
        JSONObject json = new JSONObject();
        try {
            json.put("positionKey", positionKey);
        } catch (JSONException e) {
            AppLog.logErrorMessage(EventReporter3.logTag, e);
        }
        EventReporter3.reportJson("position_chain", json);
    }
}
