package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON client of the identifier/token service (ServerRequestHelper): a GET of a path and a POST of a JSON body,
 * on the app's own request layer (JsonRequest2, envelope and errors as for every BaseClient).
 */
public class ServerRequest extends BaseClient {

    public ServerRequest(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void request(String path, ResponseCallbacks.SuccessListener<JSONObject> successListener,
                        ResponseCallbacks.ErrorListener errorListener) {
        // Method 0 is Volley's GET, so no body is sent.
        newRequest().setUrl(buildUrl(path)).setBody(null).setSuccessListener(successListener)
                .setErrorListener(errorListener).setMethod(0).build().execute();
    }

    public void postWithParams(String path, String json, ResponseCallbacks.SuccessListener<JSONObject> successListener,
                               ResponseCallbacks.ErrorListener errorListener) {
        JSONObject body;
        // A malformed body never reaches the network: the error listener gets a ParseError on the
        // calling thread and no request is made.
        try {
            body = new JSONObject(json);
        } catch (JSONException e) {
            errorListener.onError(new com.android.volley.ParseError(e));
            return;
        }
        // Method 1 is Volley's POST.
        newRequest().setUrl(buildUrl(path)).setBody(body).setSuccessListener(successListener)
                .setErrorListener(errorListener).setMethod(1).build().execute();
    }
}
