package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Base of the clients of the ad platform's JSON and protobuf API. A client builds its URLs as host + service key + path
 * (ClientInfoHelper.buildTimestampedToken); the subclasses give their service key and URL signer under their own names,
 * so each of those names is an overridable member here.
 */
public abstract class BaseClient {
    protected final Context context;

    public BaseClient(Context context) {
        this.context = context;
    }

    /** A JSON request builder on this client's context. */
    public BaseRequest2.Builder<JsonRequest2, JSONObject> newRequest() {
        // Returns a fresh builder on every call; builders are not shared.
        return JsonRequest2.createBuilder(context);
    }

    /** Signed URL of a path: host + service key + path + timestamp. */
    public String buildUrl(String path) {
        // Only getBaseUrl feeds the URL, and here it returns null, so a subclass must override it.
        return ClientInfoHelper.buildTimestampedToken(ClientInfoHelper.getVersionLabel(), getBaseUrl(), path);
    }

    /**
     * signUrl, sign, signPayload and encrypt all return buildUrl, so overriding buildUrl changes
     * them all.
     */
    public String signUrl(String path) {
        return buildUrl(path);
    }

    public String sign(String path) {
        return buildUrl(path);
    }

    public String signPayload(String path) {
        return buildUrl(path);
    }

    public String encrypt(String path) {
        return buildUrl(path);
    }

    /** The service key, under the names the subclasses give it. */
    public String getBaseUrl() {
        // Overriding one of the other names below does not change buildUrl.
        return null;
    }

    public String getBaseKey() {
        return null;
    }

    public String getApiKey() {
        return null;
    }

    public String getAppKey() {
        return null;
    }

    public String getServerHost() {
        return null;
    }

    public String getEndpoint() {
        return null;
    }

    public String getTimedResult() {
        return null;
    }

    public String getTimedString() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getTag() {
        return null;
    }

    public String getClientName() {
        return null;
    }

    public String getSourceName() {
        return null;
    }

    public String getAdSourceName() {
        return null;
    }

    public String getAdSourceType() {
        return null;
    }

    public String getConfigValue() {
        return null;
    }

    public String getPlatformName() {
        return null;
    }
}
