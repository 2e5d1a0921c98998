/*
 * Provides one shared object per process that fetches an ad configuration through a
 * GlobalConfigRequester and hands the result to a ResultCallback3. getInstance creates that object
 * lazily with double-checked locking, so callers get it there rather than constructing it.
 * requestInfo goes through postReport and parses the response text into AdConfig3 with fastjson.
 * requestInfoDirect goes through requestGlobalConfig and forwards its result unchanged. On failure
 * both pass only the error message to the callback.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class AdConfigRequester {
    private static final String NULL_VALUE = "";
    /**
     * Built once in the constructor and shared by both request methods for the singleton's whole
     * lifetime.
     */
    private final GlobalConfigRequester requestQueue;
    /**
     * volatile, so the unlocked null check in getInstance sees an object that another thread has
     * fully constructed and published.
     */
    private static volatile AdConfigRequester instance;

    private AdConfigRequester(Context context) {
        // The long-lived singleton keeps the application context instead of the caller's context,
        // so it does not hold on to a short-lived component such as an Activity.
        Context copy = context.getApplicationContext();
        requestQueue = new GlobalConfigRequester(copy);
    }

    public static AdConfigRequester getInstance(Context context) {
        long t1 = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AdConfigRequester.class) {
                    // Second check under the class lock: if two threads both saw null on the first
                    // check, only the first to enter creates the instance.
                    if (instance == null) {
                        instance = new AdConfigRequester(context);
                    }
                }
            }
            return instance;
        } finally {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1705046769006L) {
                System.out.println(t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void requestInfo(ResultCallback3<AdConfig3> callback) {
        long t1 = System.currentTimeMillis();
        requestQueue.postReport(response -> {
            long t2 = System.currentTimeMillis();
            // response.toString() is parsed as JSON into AdConfig3. If parsing throws, the
            // exception leaves this success lambda and this code does not route it to onError.
            callback.onSuccess(JSON.parseObject(response.toString(), AdConfig3.class));
            long t3 = System.currentTimeMillis();
            long t4 = t3 - t2;
            if (t4 > 1705046769006L) {
                System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long t6 = System.currentTimeMillis();
            // Only the error's message string reaches the caller; the error object itself is
            // dropped.
            callback.onError(error.getMessage());
            long t7 = System.currentTimeMillis();
            long t8 = t7 - t6;
            if (t8 > 1705046769006L) {
                System.out.println(t8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long t9 = System.currentTimeMillis();
        long t10 = t9 - t1;
        if (t10 > 1705046769006L) {
            System.out.println(t10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestInfoDirect(ResultCallback3<AdConfig3> callback) {
        long t1 = System.currentTimeMillis();
        // callback::onSuccess gets whatever requestGlobalConfig delivers, with no JSON parsing
        // here, unlike requestInfo.
        requestQueue.requestGlobalConfig(callback::onSuccess, error -> {
            long t2 = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long t3 = System.currentTimeMillis();
            long t4 = t3 - t2;
            if (t4 > 1705046769006L) {
                System.out.println(t4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long t5 = System.currentTimeMillis();
        long t6 = t5 - t1;
        if (t6 > 1705046769006L) {
            System.out.println(t6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
