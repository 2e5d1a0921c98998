/*
 * Builds JSON event payloads from report calls and routes them through dispatch. While
 * AppInfoProvider's isAgreed() returns true, dispatch holds events in an in-memory list; otherwise
 * it hands them to an EventTracker5 helper. flushPending replays that list through dispatch and
 * then flushes EventTracker. Ad-related calls are forwarded unchanged to ReportManager, trackUrl
 * passes a stamped URL to the helper's fetchData, and reportStartup goes straight to
 * AppInfoProvider. One lazily created instance holds the application context, the helper and the
 * pending list, and a static one-shot tag is shared with reportWithTag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报工具：组装埋点数据并转发给上报组件，必要时先暂存到待发送列表。
 */
public class EventTracker2 {

    /**
     * Lazily created by getInstance and never replaced afterwards, so every caller shares one
     * pending list and one EventTracker5 helper.
     */
    private static EventTracker2 instance;
    /**
     * Always the application context, taken in the constructor, so the long-lived singleton keeps
     * no reference to a shorter-lived context such as an Activity.
     */
    private Context appContext;
    /**
     * Created once in the constructor and used by dispatch when events are not held back, and by
     * trackUrl for fetchData.
     */
    private EventTracker5 offlineCache;
    /**
     * Null until addPending stores the first event, so flushPending must check for null before
     * replaying.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Static and volatile, so a tag set from any thread is visible to the next reportWithTag,
     * which attaches it once and then clears it.
     */
    private static volatile String pendingTag;

    /**
     * Private, so getInstance is the only way to build the tracker; the helper is built from the
     * application context, not from the caller's context.
     */
    private EventTracker2(Context context) {
        appContext = context.getApplicationContext();
        offlineCache = new EventTracker5(appContext);
    }

    /**
     * Stores a tag that only the next reportWithTag call with a non-empty value will include;
     * calling this twice before reporting keeps only the second tag.
     */
    public static void setPendingTag(String tag) {
        long executionStartTime_est = System.currentTimeMillis();
        pendingTag = tag;
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the event string and returns it with key and value written into a nested object,
     * keeping any nested object already there. On any failure, such as a string that is not valid
     * JSON, it prints the stack trace and returns the input unchanged.
     */
    public static String withExtra(String event, String key, String value) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject(event);
            // optJSONObject returns null both when the field is absent and when it holds a
            // non-object, so in either case a fresh object is created and put in its place.
            JSONObject extra = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extra == null) {
                extra = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            }
            // Key and value are stored as two fields of the nested object, not as one key/value
            // mapping, so repeated calls overwrite the previous pair.
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            String result_est = json.toString();
            long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
            if (executionTime_est > 1705046769398L) {
                System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result_est;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return event;

    }

    /**
     * Compares only the day-of-year field of the given timestamp and of the current time, both
     * read in the default time zone. For example, a timestamp on day 45 gives true when the
     * current day-of-year is also 45.
     */
    private boolean isSameDay(long timestamp) {
        long executionStartTime_est = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        boolean result_est = cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result_est;

    }

    /**
     * Double-checked creation: the unsynchronized null test avoids taking the class lock once the
     * instance exists, and the second test inside the lock stops two threads that both saw null
     * from building two trackers.
     */
    public static EventTracker2 getInstance(Context context) {
        long executionStartTime_est = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventTracker2.class) {
                try {
                    if (instance == null) {
                        instance = new EventTracker2(context);
                    }
                } catch (Throwable e) {
                    long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
                    if (executionTime_est > 1705046769397L) {
                        System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        EventTracker2 result_est = instance;
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769397L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result_est;

    }

    /**
     * Creates the list on first use, then appends in call order. Duplicates are kept, and a null
     * payload is stored as is.
     */
    private void addPending(String eventName, JSONObject object) {
        long executionStartTime_est = System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, object));
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Matches the name against three fixed strings and returns the matching ad network enum, or
     * ADN.other when none match. Because equals is called on the constant, a null name gives
     * ADN.other instead of throwing.
     */
    private UROIAdEnum.ADN parseAdNetwork(String adNetwork) {
        long executionStartTime_est = System.currentTimeMillis();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adNetwork)) {
            UROIAdEnum.ADN result_est = UROIAdEnum.ADN.bytedance_pangle;
            long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
            if (executionTime_est > 1705046769398L) {
                System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result_est;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adNetwork)) {
            UROIAdEnum.ADN result_est = UROIAdEnum.ADN.gdt;
            long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
            if (executionTime_est > 1705046769398L) {
                System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result_est;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adNetwork)) {
            UROIAdEnum.ADN result_est = UROIAdEnum.ADN.baidu;
            long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
            if (executionTime_est > 1705046769398L) {
                System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result_est;
        } else {
            UROIAdEnum.ADN result_est = UROIAdEnum.ADN.other;
            long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
            if (executionTime_est > 1705046769398L) {
                System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result_est;
        }

    }

    /**
     * Passes all arguments straight to ReportManager.requestData; no JSON is built here and the
     * dispatch gate is not applied.
     */
    public void reportEvent(int channel, String category, String action, String positionCode, String remark) {
        long executionStartTime_est = System.currentTimeMillis();
        ReportManager.getInstance(appContext).requestData(channel, category, action, positionCode, remark);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one flat JSON payload from the ad fields and the current user's city, then sends it
     * through dispatch. placementId must be non-null, because the NullPointerException from
     * getValue is not caught; only JSONException is caught and printed.
     */
    public void reportEventDetail(int adType, StringHolder2 placementId, String action, String from, long amount, Map<String, Object> customData) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId.getValue());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
            UserInfo user = ServiceRegistry.getInstance(UserApi.class).getUserInfo();
            // A missing user gives a null city, and put with a null value removes the mapping, so
            // the payload then has no city field.
            String city = user != null ? user.getCurrentCity() : null;
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
            // Zero and negative amounts are left out entirely; for example, 0 adds no field and
            // 150 adds 150.
            if (amount > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
            }
            // Custom entries are written after the fixed fields, so an entry whose key matches a
            // fixed field replaces that field's value.
            if (customData != null) {
                for (Map.Entry<String, Object> entry : customData.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh SessionInfo and hands it to EventTracker through attachFilter each time it is
     * called.
     */
    public void syncSession() {
        long executionStartTime_est = System.currentTimeMillis();
        EventTracker instance1 = EventTracker.getInstance(appContext);
        instance1.attachFilter(new SessionInfo().build());
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769397L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Always writes code, eventName and data, and writes detail only when it is non-null and
     * non-empty, before sending the payload through dispatch.
     */
    public void reportCode(int code, String eventName, String data, String detail) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            if (!TextUtils.isEmpty(detail)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            }
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends nothing when eventName is null or empty. Otherwise detail and tag are each added only
     * when non-empty, so a payload may carry just the event name.
     */
    public void reportTagged(String tag, String eventName, String detail) {
        long executionStartTime_est = System.currentTimeMillis();
        if (TextUtils.isEmpty(eventName)) {
            long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
            if (executionTime_est > 1705046769397L) {
                System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            if (!TextUtils.isEmpty(detail)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            }
            if (!TextUtils.isEmpty(tag)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
            }
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769397L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The dispatch call is outside the try block, so if a put fails the payload is still sent with
     * whatever fields were already written.
     */
    public void reportPair(String action, String value) {
        long executionStartTime_est = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replays the pending list and flushes EventTracker only when the argument is false; a true
     * argument leaves the list and the tracker untouched. Each pending event goes back through
     * dispatch in insertion order, so it is checked against isAgreed() again, and the list is
     * cleared afterwards.
     */
    public void flushPending(boolean hasAgreed) {
        long executionStartTime_est = System.currentTimeMillis();
        if (!hasAgreed) {
            if (pendingEvents != null) {
                for (PendingEvent pendingEvent : pendingEvents) {
                    dispatch(pendingEvent.eventName, pendingEvent.payload);
                }
                pendingEvents.clear();
            }
            EventTracker tracker = EventTracker.getInstance(appContext);
            tracker.flush();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void tick() {
        long executionStartTime_est = System.currentTimeMillis();
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a one-field payload holding the action through dispatch.
     */
    public void reportSimple(String action) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the arguments unchanged to ReportManager.reportStart; customData may be null.
     */
    public void reportAdEvent(StringHolder2 placementId, String action, String from, int adType, @Nullable Map<String, Object> customData) {
        long executionStartTime_est = System.currentTimeMillis();
        ReportManager.getInstance(appContext).reportStart(placementId, action, from, adType, customData);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * A null map sends a null payload through dispatch. Otherwise the map is copied into a new
     * JSONObject, and any exception from that conversion or from dispatch is caught and printed,
     * so nothing is sent in that case.
     */
    public void reportMap(String event, Map<?, ?> data) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = data == null ? null : new JSONObject(data);
            dispatch(event, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769397L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the action and the number as two fields of one payload through dispatch.
     */
    public void reportLong(String action, long number) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769397L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a payload with the single given key string through dispatch.
     */
    public void reportKey(String key) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the arguments unchanged to ReportManager.reportEvent.
     */
    public void reportAdOnce(StringHolder2 placementId, String action, String from, int adType, @Nullable Map<String, Object> customData) {
        long executionStartTime_est = System.currentTimeMillis();
        ReportManager.getInstance(appContext).reportEvent(placementId, action, from, adType, customData);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The same JSONObject instance goes first through dispatch and then to EventTracker6.onEvent.
     * If dispatch queued it, the pending list and EventTracker6 share that object. action is added
     * only when non-empty.
     */
    public void reportAndUpload(String eventName, String action) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            if (!TextUtils.isEmpty(action)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            }
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            EventTracker6.getInstance().onEvent(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769397L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When extra is non-null, the tag is written into the caller's own object, so the caller sees
     * the added field afterwards. A null extra is replaced by a new empty object.
     */
    public void reportObject(String tag, JSONObject extra) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = extra == null ? new JSONObject() : extra;
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns after a warning log when the URL is empty, the timestamp is zero or negative, or the
     * timestamp's day-of-year differs from today's. Otherwise it appends two query parameters, one
     * of them the current time in milliseconds, logs the result and passes it to the helper's
     * fetchData. This path does not go through dispatch.
     */
    public void trackUrl(String url, long timestamp) {
        long executionStartTime_est = System.currentTimeMillis();
        if (TextUtils.isEmpty(url) || timestamp <= 0) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
            if (executionTime_est > 1705046769398L) {
                System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!isSameDay(timestamp)) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
            if (executionTime_est > 1705046769398L) {
                System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // buildUpon keeps the URL's existing query parameters, and appendQueryParameter adds new
        // ones after them even if a parameter of the same name is already there.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        String trackUrl = builder.build().toString();
        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + trackUrl);
        EventTracker5 offlineCache = this.offlineCache;
        offlineCache.fetchData(trackUrl);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same steps as reportObject: it writes the tag into the caller's object, or into
     * a new one when extra is null, and sends it through dispatch.
     */
    public void enqueueObject(String tag, JSONObject extra) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = extra == null ? new JSONObject() : extra;
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Consumes pendingTag: if it is non-empty it is added and set to null, so only this call
     * carries it. For example, setPendingTag("x") followed by two reportWithTag calls puts "x" in
     * the first payload only. The payload then goes to both dispatch and EventTracker6.
     */
    public void reportWithTag(String name) {
        long executionStartTime_est = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            if (!TextUtils.isEmpty(pendingTag)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingTag);
                pendingTag = null;
            }
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            EventTracker6.getInstance().onEvent(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769397L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the arguments unchanged to ReportManager.reportExposure.
     */
    public void reportAdDetail(String tag, String from, String positionCode, int adType, @Nullable Map<String, Object> customData) {
        long executionStartTime_est = System.currentTimeMillis();
        ReportManager.getInstance(appContext).reportExposure(tag, from, positionCode, adType, customData);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Central gate for every JSON-building report method in this class. When isAgreed() returns
     * true, the event is appended to the pending list for a later flushPending; otherwise it goes
     * directly to the helper's track. Payloads may be null, for example from reportBare or
     * reportMap.
     */
    public void dispatch(String type, JSONObject payload) {
        long executionStartTime_est = System.currentTimeMillis();
        if (ServiceRegistry.getInstance(AppInfoProvider.class).isAgreed()) {
            addPending(type, payload);
            long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
            if (executionTime_est > 1705046769397L) {
                System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            offlineCache.track(type, payload);
            long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
            if (executionTime_est > 1705046769397L) {
                System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Sends an event with a null payload through dispatch; if it is queued, PendingEvent stores
     * that null.
     */
    public void reportBare() {
        long executionStartTime_est = System.currentTimeMillis();
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards all arguments, including both maps, unchanged to ReportManager.reportWithExtras.
     */
    public void reportAdFull(StringHolder2 placementId, String action, String from, int adType, @Nullable Map<String, Object> customData, Map<String, Object> extra) {
        long executionStartTime_est = System.currentTimeMillis();
        ReportManager.getInstance(appContext).reportWithExtras(placementId, action, from, adType, customData, extra);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards all arguments unchanged to ReportManager.reportWithParams.
     */
    public void reportAdExtended(StringHolder2 placementId, String action, String from, int adType, @Nullable Map<String, Object> customData, Map<String, Object> extra) {
        long executionStartTime_est = System.currentTimeMillis();
        ReportManager.getInstance(appContext).reportWithParams(placementId, action, from, adType, customData, extra);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769398L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fixed two-field payload and sends it straight to AppInfoProvider.trackEvent, so it
     * is never held in the pending list. If a put fails, the partly filled object is still sent.
     */
    public void reportStartup() {
        long executionStartTime_est = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceRegistry.getInstance(AppInfoProvider.class).trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long executionTime_est = System.currentTimeMillis() - executionStartTime_est;
        if (executionTime_est > 1705046769397L) {
            System.out.println(executionTime_est + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds one event name and its possibly null payload for flushPending to replay. As a
     * non-static inner class, each instance also keeps a reference to the tracker that created it.
     */
    public class PendingEvent {
        public PendingEvent(String eventName, JSONObject payload) {
            this.eventName = eventName;
            this.payload = payload;
        }

        public String eventName;
        public JSONObject payload;
    }
}
