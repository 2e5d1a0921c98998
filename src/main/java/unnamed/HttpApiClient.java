/*
 * Sends JSON requests to a single base URL, with each public method picking one of four fixed
 * paths. Every request URL comes from buildUrl, which passes the client version label, the base
 * URL and the path to ClientInfoHelper.buildTimestampedToken. Each request method then fills in a
 * body, attaches the success and error listeners, and uses method code 1. It builds the request
 * and executes it, and results reach the caller only through the listeners.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpApiClient extends BaseClient {

    /**
     * The endpoint paths are produced once by StringDecoder.decode when the class initializes;
     * each request method uses exactly one of them.
     */
    private static final String PATH_PARAMS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_ROOT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_MAP = StringDecoder.decode(new byte[]{}, new byte[]{});

    public HttpApiClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long ts = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046769310L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override
    public String buildUrl(String path) {
        long t = System.currentTimeMillis();
        // The URL is not a plain concatenation: the version label, the base URL and the path all
        // go through buildTimestampedToken.
        String ss = ClientInfoHelper.buildTimestampedToken(ClientInfoHelper.getVersionLabel(),
                getBaseUrl(), path);
        long costNs = System.currentTimeMillis() - t;
        if (costNs > 1705046769310L) {
            System.out.println(costNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ss;
    }

    public void getJson(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        // This request has a null body; the other requests also use method code 1.
        newRequest().setUrl(buildUrl(PATH_ROOT)).setBody(null).setSuccessListener(successListener)
                .setErrorListener(errorListener).setMethod(1).build().execute();
        long costNs = System.currentTimeMillis() - t;
        if (costNs > 1705046769310L) {
            System.out.println(costNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postParams(String positionId, String slotId, String placeCode, String creativeId,
                           ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        // If a put fails, the stack trace is printed and the request is still sent with the fields
        // that were added.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), positionId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placeCode);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), creativeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        newRequest().setUrl(buildUrl(PATH_PARAMS)).setBody(body).setSuccessListener(successListener)
                .setErrorListener(errorListener).setMethod(1).build().execute();
        long costNs = System.currentTimeMillis() - t;
        if (costNs > 1705046769310L) {
            System.out.println(costNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchDefault(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        newRequest().setUrl(buildUrl(PATH_DEFAULT)).setBody(null).setSuccessListener(successListener)
                .setErrorListener(errorListener).setMethod(1).build().execute();
        long costNs = System.currentTimeMillis() - t;
        if (costNs > 1705046769310L) {
            System.out.println(costNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postMap(Map<String, String> map, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        JSONArray jsonArray = new JSONArray();
        // Each map entry becomes its own two-field object holding the key and the value, in the
        // map's iteration order; an empty map sends an empty array.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            JSONObject item = new JSONObject();
            try {
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(item);
        }
        // The body is sent as an array through setBodyArray instead of the object form that
        // setBody takes.
        newRequest().setUrl(buildUrl(PATH_MAP)).setBodyArray(jsonArray).setSuccessListener(successListener)
                .setErrorListener(errorListener).setMethod(1).build().execute();
        long costNs = System.currentTimeMillis() - t;
        if (costNs > 1705046769310L) {
            System.out.println(costNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
