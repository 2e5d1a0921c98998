/*
 * Routes the URL, the successful answer and the error each through an overridable hook before
 * Volley's own handling. getUrl goes to getRequestUrl, which by default returns the constructor
 * URL. deliverResponse and deliverError go to handleResponse and handleError, which by default
 * call the superclass delivery.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A JSON request whose answer and error pass through handleResponse/handleError, so subclasses can read the envelope
 * first, and whose URL subclasses can prefix through getRequestUrl.
 */
public class ApiRequest extends JsonObjectRequest {
    public ApiRequest(int method, String url, JSONObject body, ResponseCallbacks.SuccessListener<JSONObject> listener,
                      ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    public ApiRequest(String url, JSONObject body, ResponseCallbacks.SuccessListener<JSONObject> listener,
                      ResponseCallbacks.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }

    /**
     * Calls super directly, so it bypasses any getRequestUrl override and cannot recurse through
     * getUrl.
     */
    public String getRawUrl() {
        return super.getUrl();
    }

    public String getRequestUrl() {
        return getRawUrl();
    }

    /**
     * Volley reads getUrl when it sends the request. Overriding getRequestUrl therefore changes
     * the address actually used.
     */
    @Override
    public String getUrl() {
        return getRequestUrl();
    }

    public String getRequestDescription() {
        return getRequestUrl();
    }

    public void applyRetryPolicy(com.android.volley.RetryPolicy retryPolicy) {
        setRetryPolicy(retryPolicy);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        handleResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        handleError(error);
    }

    /**
     * An override must call super to reach the success listener, or the listener never fires.
     */
    public void handleResponse(JSONObject response) {
        super.deliverResponse(response);
    }

    public void handleError(VolleyError error) {
        super.deliverError(error);
    }
}
