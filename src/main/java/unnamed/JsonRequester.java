/*
 * Provides one shared helper for sending JSON over an AdRequestClient that is built once from the
 * application context. Callers get the helper from getInstance, which creates it lazily.
 * postJsonWithTag sends to a given endpoint and ignores the outcome. postJson and getJson take
 * optional listeners and put no-op ones in place of null before handing the request to the client.
 * Every call is asynchronous: the methods return once the client has the request, and results
 * arrive later through the listeners.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonRequester {

    /**
     * Created once in the constructor and shared by every request this singleton sends.
     */
    private AdRequestClient queue;
    /**
     * Declared volatile so a thread that sees a non-null value also sees a fully constructed
     * object, which the unlocked first check in getInstance relies on.
     */
    private volatile static JsonRequester instance;

    /**
     * Double-checked locking: after the first call, callers skip the lock, and only racing first
     * callers contend for it.
     */
    public static JsonRequester getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (JsonRequester.class){
                    // Checked again inside the lock because another thread may have created the
                    // instance between the outer check and taking the lock.
                    if (instance == null) {
                        instance = new JsonRequester();
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769302L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Private, so getInstance is the only way to get an instance; it assumes
     * AppBootstrap.getApplication() is already available when first called.
     */
    private JsonRequester (){
        queue = new AdRequestClient(AppBootstrap.getApplication());
    }

    public void postJsonWithTag(String endpoint,final JSONObject jsonObject){
        long startTime = System.currentTimeMillis();

        // Both listeners ignore their argument, so the caller never sees the response or the
        // VolleyError.
        queue.postEvent(endpoint,jsonObject, new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1705046769302L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1705046769302L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769302L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void postJson(JSONObject jsonObject, ResponseCallbacks.SuccessListener<JSONObject> success, ResponseCallbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        // Null listeners are replaced with no-ops, so the client always receives two non-null
        // callbacks.
        if (success == null) {
            success = response -> {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1705046769302L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            };
        }

        if (error == null) {
            error = err -> {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1705046769302L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            };
        }

        queue.postJson(jsonObject,success,error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769302L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same null-to-no-op defaulting as postJson but passes the request to the client's
     * postJsonWithFlag.
     */
    public void getJson(JSONObject jsonObject, ResponseCallbacks.SuccessListener<JSONObject> success, ResponseCallbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        if (success == null) {
            success = response -> {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1705046769302L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            };
        }

        if (error == null) {
            error = err -> {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1705046769302L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            };

        }

        queue.postJsonWithFlag(jsonObject,success,error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769302L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
