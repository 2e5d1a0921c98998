/*
 * Wraps network calls made through ServerRequest and keeps their results in MMKV storage for later
 * queries. The single instance comes from getInstance, which returns the instance built when the
 * nested holder class is first initialized. fetchData stores the elapsed-realtime moment of each
 * successful response under timestampKey, and getRemainingTime later measures a 60-second window
 * from that moment. requestWithParams posts JSON; on success, saveAndDeliver passes the URL to the
 * purchase service, writes it under cacheKey (where getToken and hasToken read it), and reports
 * success. Failures from both requests go through handleError, which turns them into a failed
 * callback.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class ServerRequestHelper {

    /**
     * Key that saveAndDeliver writes with the request URL and getToken reads back; both open their
     * stores through MmkvStore.openStore.
     */
    private static final String cacheKey =StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Key holding the SystemClock.elapsedRealtime value that fetchData writes on success;
     * getRemainingTtl reads it and treats 0 as nothing stored.
     */
    private static final String timestampKey =StringDecoder.decode(new byte[]{},new byte[]{});

    private ServerRequestHelper() {
    }

    /**
     * Delegates to InstanceHolder. The JVM initializes that class, and so builds INSTANCE, once
     * and only on first use, which makes creation lazy without explicit locking.
     */
    public static ServerRequestHelper getInstance() {
        long methodStartTime = System.currentTimeMillis();
        ServerRequestHelper result = InstanceHolder.getInstance();
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        // Most methods here wrap their work in this check. It prints the wall-clock duration only
        // when that duration exceeds the fixed threshold, and it never changes the returned
        // result.
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Holder idiom: INSTANCE is created during class initialization, which the JVM runs once even
     * when callers arrive concurrently.
     */
    public static final class InstanceHolder {
        private static final ServerRequestHelper INSTANCE = new ServerRequestHelper();

        private InstanceHolder() {
        }

        public static ServerRequestHelper getInstance() {
            long methodStartTime = System.currentTimeMillis();
            ServerRequestHelper result = INSTANCE;
            long methodEndTime = System.currentTimeMillis();
            long duration = methodEndTime - methodStartTime;
            if (duration > 1705046769306L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return result;
        }
    }


    /**
     * Failure path of fetchData. It only forwards to handleError, so fetchData and
     * requestWithParams report errors the same way.
     */
    private void deliverFailure(final EventApi.Callback2 callback, final VolleyError error) {
        long methodStartTime = System.currentTimeMillis();

        handleError(error, callback);

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Builds a failed result. The code and message keep their decoded defaults unless the error is
     * a YGServerError; in that case its numeric error code becomes the code string and its message
     * replaces msg.
     */
    private void handleError(final VolleyError error, final EventApi.Callback2 callback) {
        long methodStartTime = System.currentTimeMillis();

        String code  =StringDecoder.decode(new byte[]{},new byte[]{});
        String msg  =StringDecoder.decode(new byte[]{},new byte[]{});
        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            code = String.valueOf(serverError.getErrorCode());
            msg = serverError.getMessage();
        }
        // With a null callback the error is dropped silently. A present callback always gets false
        // and an empty JSONObject rather than null.
        if (callback != null){
            callback.onResult(false,code,msg,new JSONObject());
        }

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Each call builds a fresh ServerRequest bound to the application context. The success lambda
     * and deliverFailure run when ServerRequest reports the outcome.
     */
    public void fetchData(String url, final EventApi.Callback2 callback) {
        long methodStartTime = System.currentTimeMillis();

        ServerRequest serverRequest = new ServerRequest(AppBootstrap.getApplication());
        serverRequest.request(url, jsonData -> {
            long methodStartTime2 = System.currentTimeMillis();

            MMKV kv = MmkvStore.openStore(StringDecoder.decode(new byte[]{},new byte[]{}));
            // The timestamp is written before the callback fires, so a callback that calls
            // getRemainingTime already reads it. elapsedRealtime counts from boot, so changing the
            // wall clock does not shift the window.
            kv.encode(timestampKey, SystemClock.elapsedRealtime());
            if (callback != null) {
                callback.onResult(true, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), jsonData);
            }

            long methodEndTime2 = System.currentTimeMillis();
            long duration2 = methodEndTime2 - methodStartTime2;
            if (duration2 > 1705046769307L) {
                System.out.println(duration2 + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }, error -> deliverFailure(callback, error));

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean hasToken() {
        long methodStartTime = System.currentTimeMillis();
        // True only for a non-null, non-empty string. Because getToken returns "" for a missing
        // key, an unset value counts as absent.
        boolean result = !TextUtils.isEmpty(getToken());
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public String getToken() {
        long methodStartTime = System.currentTimeMillis();
        MMKV kv = MmkvStore.openStore(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Returns "" when the key has never been written; otherwise it returns the last URL stored
        // by saveAndDeliver.
        String result = kv.decodeString(cacheKey, "");
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public long getRemainingTime() {
        long methodStartTime = System.currentTimeMillis();
        long result = getRemainingTtl(60);
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    // Seconds left of the ttl since the stored timestamp, or 0 if none is stored or it has run out
    private long getRemainingTtl(long ttlSeconds) {
        long methodStartTime = System.currentTimeMillis();

        long result;
        // A ttl of zero or less falls back to 60, so the arithmetic below never works with a
        // non-positive window.
        long tt = ttlSeconds > 0 ? ttlSeconds : 60;
        MMKV kv = MmkvStore.openStore(StringDecoder.decode(new byte[]{},new byte[]{}));
        long saveT = kv.decodeLong(timestampKey, 0);
        // 0 is the decodeLong default, so a missing timestamp yields no remaining time.
        if (saveT == 0) {
            result = 0;
        } else {
            long elapsedMs = SystemClock.elapsedRealtime() - saveT;
            // A zero or negative difference also yields 0. This covers the same millisecond as the
            // write, and a stored value later than the current clock because elapsedRealtime
            // restarted from zero after a device restart.
            if (elapsedMs <= 0) {
                result = 0;
            } else {
                // Partial seconds round up. With tt 60 and elapsedMs 12500, (60000 - 12500) / 1000
                // = 47.5 becomes 48. With elapsedMs 61000 the value is -1.0, which the next line
                // clamps to 0.
                result = (long) Math.ceil((tt * 1000.0 - elapsedMs) / 1000.0);
                result = result >= 0 ? result : 0;
            }
        }

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        return result;
    }


    /**
     * Posts the JSON body to url. Success goes to saveAndDeliver with the same url, and failure
     * goes to deliverError.
     */
    public void requestWithParams(String url, String json, EventApi.Callback2 callback) {
        long methodStartTime = System.currentTimeMillis();
        ServerRequest serverRequest = new ServerRequest(AppBootstrap.getApplication());

        serverRequest.postWithParams(url, json,
                jsonData -> {saveAndDeliver(url,callback,jsonData);},
                error -> deliverError(callback, error));

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void saveAndDeliver(String url,EventApi.Callback2 callback,  JSONObject jsonData) {
        long methodStartTime = System.currentTimeMillis();
        // Both callbacks given to the purchase service only time themselves, so its outcome does
        // not change what follows: the MMKV write and the success callback run either way.
        AppBootstrap.getPurchaseService().putCacheValue(url, new SuccessCallback<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                long methodStartTime2 = System.currentTimeMillis();

                long methodEndTime2 = System.currentTimeMillis();
                long duration2 = methodEndTime2 - methodStartTime2;
                if (duration2 > 1705046769306L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        }, new ResultCallback9() {
            @Override
            public void onResult(RequestError requestError) {
                long methodStartTime2 = System.currentTimeMillis();

                long methodEndTime2 = System.currentTimeMillis();
                long duration2 = methodEndTime2 - methodStartTime2;
                if (duration2 > 1705046769306L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        });
        MMKV kv = MmkvStore.openStore(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Stores the request URL itself under cacheKey; this is the value getToken and hasToken
        // see afterwards.
        kv.encode(cacheKey,url);
        if (callback != null) {
            // Success always reports true, the decoded code and message strings, and the response
            // JSON.
            callback.onResult(true, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), jsonData);
        }

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void deliverError(final  EventApi.Callback2  callback, final VolleyError error) {
        long methodStartTime = System.currentTimeMillis();

        handleError(error, callback);

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046769307L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
