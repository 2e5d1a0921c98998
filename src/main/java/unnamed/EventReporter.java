/*
 * Process-wide reporter that sends JSON payloads through the JsonRequester singleton and announces
 * report progress on the default EventBus. sendEvent forwards a tagged payload with no callbacks,
 * while report wraps a string in a JSONObject, posts BusEvent(1) first and then BusEvent(2) on
 * success or BusEvent(3) on a Volley error. Each method measures its own elapsed time and prints
 * it only when it exceeds a fixed threshold.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * volatile is what makes the double-checked locking in getInstance valid, so other threads
     * never see a partly constructed instance.
     */
    private static volatile EventReporter instance;
    private JsonRequester reportSender;
    private Context appContext;

    private EventReporter(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the caller's
        // context.
        appContext = context.getApplicationContext();
        reportSender = JsonRequester.getInstance();
    }

    public static EventReporter getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // The outer check skips locking once the instance exists; the inner check stops two
            // threads that both passed it from each building one. After the first call, later
            // contexts are ignored.
            if (instance == null) {
                synchronized (EventReporter.class) {
                    if (instance == null) {
                        instance = new EventReporter(context);
                    }
                }
            }
        } catch (Throwable e) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769010L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The timing is printed and the original throwable is rethrown unchanged.
            throw e;
        }
        EventReporter result = instance;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void sendEvent(String eventName, JSONObject data) {
        long startTime = System.currentTimeMillis();
        // No callbacks are passed, so this call neither sees the outcome nor posts bus events.
        reportSender.postJsonWithTag(eventName, data);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void report(String eventReport) {
        long startTime = System.currentTimeMillis();
        // Posted before the payload is built, so subscribers see the start even when building the
        // JSON then fails.
        EventBus.getDefault().post(new BusEvent(1));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventReport);
            reportSender.postJson(json, new ResponseCallbacks.SuccessListener() {
                @Override
                public void onSuccess(Object response) {
                    long startTime = System.currentTimeMillis();
                    // The cast assumes the requester delivers a JSONObject; any other type throws
                    // ClassCastException here.
                    handleResponse((JSONObject) response);
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1705046769010L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The response content is not read; success is signalled only by posting
                // BusEvent(2).
                public void handleResponse(JSONObject response) {
                    long startTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new BusEvent(2));
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1705046769010L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long startTime = System.currentTimeMillis();
                    // Failure posts code 3, so subscribers tell outcomes apart by 2 versus 3.
                    EventBus.getDefault().post(new BusEvent(3));
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1705046769010L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (JSONException e) {
            // No follow-up bus event is posted on this path, so a subscriber that saw BusEvent(1)
            // gets neither 2 nor 3.
            AppLog.logErrorMessage(TAG, e);
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
