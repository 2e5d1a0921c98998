/*
 * Declares an event upload service: whether it is enabled, its endpoint and timeout, sending a
 * Base64 payload to an endpoint, and requesting data, with each request answered through
 * Callback2.
 */
package unnamed;

import org.json.JSONObject;

public interface EventApi extends SdkInitializer {

    boolean isEnabled();

    String getEndpoint();

    long getTimeout();

    void sendEvent(String endpoint, String payloadBase64, Callback2 callback);

    void requestData(String encodedRequest, Callback2 callback);

    interface Callback2 {
        void onResult(boolean success, String responseContentType, String responseBase64, JSONObject rawResponse);
    }

}
