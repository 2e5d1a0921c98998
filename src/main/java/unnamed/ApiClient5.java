/*
 * Sends requests to signed paths and hands the replies to caller-supplied listeners. Each public
 * request method gets its path from sign, which passes the label from ClientInfoHelper, the key
 * from getApiKey and a decoded path string to ClientInfoHelper.buildTimestampedToken. It then puts
 * any arguments into a JSONObject and configures a JsonRequest2 builder with the context, path,
 * params, method 1 and the two listeners. Finally it builds the request and calls execute. The
 * class keeps no state of its own beyond the context it passes to BaseClient.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient5 extends BaseClient {

    public ApiClient5(Context context) {
        super(context);
    }

    /**
     * Sends an empty JSONObject as params and passes the listener the result's toString form, so
     * the caller gets text rather than a JSONObject.
     */
    public void requestText(final ResponseCallbacks.SuccessListener<String> successListener,
                             final ResponseCallbacks.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        // The path is signed before the request is built, so sign and getApiKey run once for each
        // call.
        String path = sign(StringDecoder.decode(new byte[]{}, new byte[]{}));

        final JSONObject data = new JSONObject();

        JsonRequest2 request = JsonRequest2.createBuilder(context)
                .setPath(path)
                .setParams(data)
                .setSuccessListener(result -> {
                    long convStart = System.currentTimeMillis();
                    successListener.onSuccess(result.toString());
                    long convElapsed = System.currentTimeMillis() - convStart;
                    if (convElapsed > 1705046769239L) System.out.println(convElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                })
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();
        request.execute();
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1705046769239L) System.out.println(methodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends the given code under a single JSON key, and the JSONObject reply goes straight to the
     * caller's listener.
     */
    public void postValue(
            final String code,
            final ResponseCallbacks.SuccessListener<JSONObject> successListener,
            final ResponseCallbacks.ErrorListener errorListener
    ) {
        long methodStart = System.currentTimeMillis();
        final String path = sign(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final JSONObject params = new JSONObject();
        // If put throws, the stack trace is printed and the request is still sent, with params
        // lacking the code.
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonRequest2.createBuilder(context)
                .setPath(path)
                .setParams(params)
                .setMethod(1)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .build()
                .execute();
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1705046769239L) System.out.println(methodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends the code plus an optional array of categories in one JSON body.
     */
    public void postValues(
            final String code,
            final List<String> categories,
            final ResponseCallbacks.SuccessListener<JSONObject> successListener,
            final ResponseCallbacks.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        String path = sign(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            // Null and empty lists are both skipped, so a call with no categories sends only the
            // code key; for example, a list of two names adds a two-element JSONArray.
            if (categories != null && categories.size() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONArray(categories));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonRequest2.createBuilder(context)
                .setPath(path)
                .setParams(params)
                .setMethod(1)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .build()
                .execute();
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1705046769239L) System.out.println(methodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Overrides the base signing step, so every path built in this class goes through
     * buildTimestampedToken with the current label and this class's key.
     */
    @Override
    public String sign(String path) {
        long methodStart = System.currentTimeMillis();
        String result = ClientInfoHelper.buildTimestampedToken(
                ClientInfoHelper.getStateLabel(), getApiKey(), path
        );
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1705046769239L) System.out.println(methodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Supplies the key that sign embeds, and it is decoded again on every call.
     */
    @Override
    public String getApiKey() {
        long methodStart = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1705046769239L) System.out.println(methodElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
