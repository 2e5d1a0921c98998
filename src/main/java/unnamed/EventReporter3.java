/*
 * Turns ad events into a JSONObject and writes it under an event name through EventTracker for the
 * running application. Each public report method picks an event name and passes its values to
 * send. send puts the main value as text under "data" and the rest as "arg0", "arg1" and so on, in
 * order. reportJson does the write and logs any Throwable instead of letting it reach the caller.
 * logTiming only logs and sends nothing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * 广告事件上报：把各处的事件整理成 JSON，交给 {@link EventTracker} 记录上报
 */
public final class EventReporter3 {

    public static final String logTag = "EventReporter3";

    private EventReporter3() {
    }

    /** 每次请求用的唯一编号 */
    public static String getSystemId() {
        // Random on each call and not stored anywhere.
        return UUID.randomUUID().toString();
    }

    public static void reportJson(String eventName, JSONObject data) {
        try {
            EventTracker.getInstance(AppBootstrap.getApplication()).write(eventName, data);
        } catch (Throwable e) {
            AppLog.logErrorMessage(logTag, e);
        }
    }

    private static void send(String eventName, Object data, Object... extras) {
        JSONObject json = new JSONObject();
        try {
            // A null data becomes the text "null", not JSON null.
            json.put("data", String.valueOf(data));
            for (int i = 0; i < extras.length; i++) {
                // Null extras become JSONObject.NULL so their key is kept, since put with a plain
                // null removes the key. reportEvent(info, 5, null) gives data, arg0 = 5 and arg1 =
                // null.
                json.put("arg" + i, extras[i] == null ? JSONObject.NULL : extras[i]);
            }
        } catch (JSONException e) {
            // A JSONException, such as a NaN price from reportState, is logged and the partly
            // filled object is still sent.
            AppLog.logErrorMessage(logTag, e);
        }
        reportJson(eventName, json);
    }

    public static void reportSerialized(Object data) {
        send("serialized", data);
    }

    public static void reportEvent(Object info, int code, String message) {
        send("event", info, code, message);
    }

    public static void reportSimpleEvent(Object info, int type) {
        send("simple_event", info, type);
    }

    public static void sendStatusReport(Object info, int status) {
        send("status", info, status);
    }

    public static void sendExtendedEvent(Object position, Object provider, int type, Object value) {
        // provider and value are made text here, while type stays a number.
        send("extended_event", position, String.valueOf(provider), type, String.valueOf(value));
    }

    public static void reportAdResult(Object position, Object reportInfo, int code, String message) {
        send("ad_result", position, String.valueOf(reportInfo), code, message);
    }

    public static void sendCodeMessage(int code, String message) {
        send("code_message", null, code, message);
    }

    public static void reportSession(Object position) {
        send("session", position);
    }

    public static void reportState(Object reporter, boolean win, double price) {
        send("bid_state", reporter, win, price);
    }

    public static void reportExtended(Object position) {
        send("extended", position);
    }

    public static void logTiming(Object position) {
        AppLog.logDebugFull(logTag, String.valueOf(position));
    }

    public static void sendSummary(Object record) {
        send("summary", record);
    }

    public static void reportRequest(Object record) {
        send("request", record);
    }

    public static void reportSessionStats(Object record) {
        send("session_stats", record);
    }
}
