/*
 * Builds analytics events for ad-related actions and hands them to EventTracker6, and also
 * forwards ad data requests to AdRequester. Each public report method fixes an event category from
 * 0 to 5 and calls dispatchReport or buildEventParams. buildEventParams assembles a JSONObject
 * from the id, the strings, the extra map, the user's current city and the DataSource2 status and
 * priority. sendEvent then maps the category to an event name, flattens one nested object and
 * tracks the result. A single process-wide instance is obtained through getInstance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile ReportManager instance;
    /**
     * Application context, held instead of the caller's context so a short-lived component passed
     * to getInstance is not retained; it is passed to EventTracker6 and DataSource2.
     */
    private Context appContext;
    /**
     * Built once in the constructor and used only by requestData.
     */
    private AdRequester apiClient;

    private ReportManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.apiClient = new AdRequester(context.getApplicationContext());
    }

    /**
     * Shared path for the category-based report methods; it always passes null as the captured
     * map, so buildEventParams starts a fresh HashMap. Arguments are forwarded by position, so the
     * second one lands in the parameter named channel there.
     */
    private void dispatchReport(String id, String reportType, String channel,
                                int eventType, int eventCategory,
                                StringHolder2 stringHolder2,
                                Map<String, Object> extraParams) {
        long __t = System.currentTimeMillis();
        buildEventParams(id, reportType, channel, eventType, eventCategory, stringHolder2, extraParams, null);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the object built by buildEventParams and modifies it in place before tracking.
     */
    private void sendEvent(@NonNull JSONObject params, int eventCategory) {
        long __t = System.currentTimeMillis();
        String eventType = "";
        // The category picks the event name: 0, 1, 3, 4 and 5 each get a decoded name, while 2 and
        // any other value leave it empty.
        switch (eventCategory) {
            case 0:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});

                break;
            case 2:
                break;
            case 3:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        // Without an event name nothing is tracked; for example, reportImpression passes category
        // 2 and returns here.
        if (TextUtils.isEmpty(eventType)) {
            long __elapsed = System.currentTimeMillis() - __t;
            if (__elapsed > 1705046769406L) {
                System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Move the fields of the nested object up to the top level.
        JSONObject subParams = params.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Keys from the nested object overwrite same-named top-level keys, and the nested entry is
        // removed first so it is not sent twice.
        if (subParams != null) {
            params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> iterator = subParams.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    params.put(key, subParams.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Tracking still happens if copying threw partway, with whatever keys were copied by then.
        EventTracker6.getInstance().onEvent(appContext, eventType, params);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L)
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The unsynchronized check avoids locking once the instance exists, and the second check
     * inside the lock stops two threads from both constructing it. The context argument is used
     * only on the first successful call; later calls ignore it.
     */
    public static ReportManager getInstance(Context context) {
        long __t = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ReportManager.class) {
                try {
                    if (instance == null) {
                        instance = new ReportManager(context);
                    }
                } catch (Throwable e) {
                    long __elapsed = System.currentTimeMillis() - __t;
                    if (__elapsed > 1705046769406L) {
                        System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Constructor failures propagate, leaving instance null so a later call
                    // retries construction.
                    throw e;
                }
            }
        }
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Parameters arrive by position: str is the ad id text, eventType is the caller's int,
     * eventCategory selects the event name in sendEvent, and safe, when non-null, is the caller's
     * own map, which gets the city added to it.
     */
    private void buildEventParams(String str, String channel, String scene, int eventType, int eventCategory,
                                  StringHolder2 stringHolder2,
                                  Map<String, Object> extraParams, Map<String, Object> safe) {
        long __t = System.currentTimeMillis();
        JSONObject eventParams = new JSONObject();
        try {
            int adId;
            // Non-numeric or null ids map to -1; for example, "12" gives 12 and "ab12" gives -1.
            try {
                adId = Integer.parseInt(str);
            } catch (Exception e) {
                adId = -1;
            }

            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCategory);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            // A non-positive eventType is sent as an empty string; for example, 7 gives "7" and 0
            // gives "".
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType > 0 ? String.valueOf(eventType) : "");
            // The value depends only on whether channel equals a fixed decoded string.
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.equals(channel, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Extra entries are added after the fixed fields, so a key matching one of them
            // replaces it.
            if (extraParams != null) {
                for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                    eventParams.put(entry.getKey(), entry.getValue());
                }
            }

            // When safe is given it is mutated, so the caller's map gains the city entry; the city
            // is null when no user info is available.
            Map<String, Object> capturedParams = safe != null ? safe : new HashMap<>();
            UserInfo userInfo = ServiceRegistry.getInstance(UserApi.class).getUserInfo();
            String currentCity = userInfo != null ? userInfo.getCurrentCity() : null;
            capturedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);
            JSONObject cityObj = new JSONObject(capturedParams);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityObj);

            // Status and priority are added only when positive, so zero or negative readings leave
            // those keys out.
            DataSource2 dataSource = ServiceRegistry.getInstance(DataSource2.class);
            int status = dataSource.getStatus(appContext);
            if (status > 0) {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            }
            int priority = dataSource.getPriority(appContext);
            if (priority > 0) {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEvent(eventParams, eventCategory);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Category 1 event that uses the holder's value as the id, so stringHolder2 must be non-null.
     */
    public void reportEvent(StringHolder2 stringHolder2, String str, String str2, int i, Map<String, Object> map) {
        long __t = System.currentTimeMillis();
        dispatchReport(stringHolder2.getValueCopy(), str, str2, i, 1, stringHolder2, map);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Category 5 event with a fixed decoded second argument and no holder.
     */
    public void reportClick(String str, String str2, int i, Map<String, Object> map) {
        long __t = System.currentTimeMillis();
        dispatchReport(str,
                StringDecoder.decode(new byte[]{}, new byte[]{}), str2, i, 5, null, map);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * Category 0 like reportStart, but it bypasses dispatchReport, so the caller's map2 becomes
     * the city container and receives the city entry.
     */
    public void reportWithExtras(StringHolder2 stringHolder2, String str, String str2, int i, Map<String, Object> map, Map<String, Object> map2) {
        long __t = System.currentTimeMillis();
        buildEventParams(stringHolder2.getValueCopy(), str, str2, i, 0, stringHolder2, map, map2);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Category 0 event that uses the holder's value as the id, so stringHolder2 must be non-null.
     */
    public void reportStart(StringHolder2 stringHolder2, String str, String str2, int i, Map<String, Object> map) {
        long __t = System.currentTimeMillis();
        dispatchReport(stringHolder2.getValueCopy(), str, str2, i, 0, stringHolder2, map);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Category 4 event built from plain strings without a holder.
     */
    public void reportPurchase(String str, String str2, String str3, int i, Map<String, Object> map) {
        long __t = System.currentTimeMillis();
        dispatchReport(str, str2, str3, i, 4, null, map);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Category 3 event built from plain strings without a holder.
     */
    public void reportExposure(String str, String str2, String str3, int i, Map<String, Object> map) {
        long __t = System.currentTimeMillis();
        dispatchReport(str, str2, str3, i, 3, null, map);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fire-and-forget request: the callbacks only log success or the error message, and nothing is
     * returned to the caller.
     */
    public void requestData(int category, String adId, String token, String city, String deviceInfo) {
        long __t = System.currentTimeMillis();
        apiClient.requestAdWithParams(category, adId, token, city, deviceInfo, res -> {
            long __tx = System.currentTimeMillis();
            AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - __tx;
            if (elapsed > 1705046769406L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long __tx = System.currentTimeMillis();
            AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            long elapsed = System.currentTimeMillis() - __tx;
            if (elapsed > 1705046769406L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Category 1 counterpart of reportWithExtras, with map2 receiving the city entry.
     */
    public void reportWithParams(StringHolder2 stringHolder2, String str, String str2, int i, Map<String, Object> map, Map<String, Object> map2) {
        long __t = System.currentTimeMillis();
        buildEventParams(stringHolder2.getValueCopy(), str, str2, i, 1, stringHolder2, map, map2);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Category 2 event; sendEvent has no name for this category, so the event is built but not
     * tracked.
     */
    public void reportImpression(String str, String str2, String str3, int i, Map<String, Object> map) {
        long __t = System.currentTimeMillis();
        dispatchReport(str, str2, str3, i, 2, null, map);
        long __elapsed = System.currentTimeMillis() - __t;
        if (__elapsed > 1705046769406L) {
            System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
