/*
 * A singleton client on top of BaseClient that sends event reports and fetches JSON data over the
 * network. reportEvent builds a JSON body from an event code, an optional type and event data, and
 * sends it to a path produced by signPayload; its outcome is only logged. requestJson assembles a
 * URL from the splash id, an app secret or channel id and an optional local path, signs it, and
 * hands only the nested data object to the caller. signPayload joins the version label, getBaseKey
 * and the URL into a timestamped token through ClientInfoHelper.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient4 extends BaseClient {

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialised, normally on
     * the first getInstance call, so the constructor's call to AppBootstrap.getApplication() is
     * deferred until then.
     */
    public static class InstanceHolder {
        private static final ApiClient4 INSTANCE = new ApiClient4();

        private InstanceHolder() {}

        /**
         * 获取单例
         */
        public static ApiClient4 getInstance() {
            long l = System.currentTimeMillis();
            ApiClient4 instance = INSTANCE;
            long l1 = System.currentTimeMillis();
            if (l1 - l > 1705046769298L) {
                System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Public, so callers can still create extra instances besides the shared one; each gets the
     * application context from AppBootstrap for BaseClient.
     */
    public ApiClient4() {
        super(AppBootstrap.getApplication());
    }

    /**
     * 获取单例
     */
    public static ApiClient4 getInstance() {
        long l = System.currentTimeMillis();
        ApiClient4 instance = InstanceHolder.getInstance();
        long l1 = System.currentTimeMillis();
        if (l1 - l > 1705046769298L) {
            System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 事件上报
     */
    public void reportEvent(String eventCode, String eventType, String eventData) {
        long l = System.currentTimeMillis();
        // In legacy mode nothing is sent and the method returns before any URL or body is built.
        if (AppBootstrap.getAppConfig().isLegacy()) {
            long l1 = System.currentTimeMillis();
            if (l1 - l > 1705046769298L) {
                System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The path sent is the output of signPayload, so it carries the token built from the
        // version label and base key.
        String url = signPayload(StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
            // The type field is added only for a non-null, non-empty type, so the server gets no
            // type key rather than an empty one; for org.json a null eventCode or eventData given
            // to put removes that key instead of storing null.
            if (!TextUtils.isEmpty(eventType)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);

            //发送请求
            newRequest()
                    .setPath(url)
                    .setBody(jsonObject)
                    .setSuccessListener(response -> {
                        //事件上报成功
                            long l2 = System.currentTimeMillis();
                            // On success only a debug log is written; the caller of reportEvent is
                            // never told the outcome.
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long l3 = System.currentTimeMillis();
                            if (l3 - l2 > 1705046769298L) {
                                System.out.println((l3 - l2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                    })
                    .setErrorListener(error -> {
                        //事件上报失败
                            long l4 = System.currentTimeMillis();
                            // The failure log appends error.getMessage(), which string
                            // concatenation turns into the text null when the error has no
                            // message.
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                            long l5 = System.currentTimeMillis();
                            if (l5 - l4 > 1705046769298L) {
                                System.out.println((l5 - l4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                    })
                    .setMethod(1)
                    .build()
                    .execute();
        } catch (Exception e) {
            // Any exception while building the body or request is printed and swallowed, so
            // reportEvent never throws to its caller.
            e.printStackTrace();
        }
        long l6 = System.currentTimeMillis();
        if (l6 - l > 1705046769298L) {
            System.out.println((l6 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestJson(String localUrl, final ResponseCallbacks.SuccessListener<JSONObject> successListener, final ResponseCallbacks.ErrorListener errorListener) {
        long l = System.currentTimeMillis();
        // A non-empty app secret takes precedence; the channel from AppBootstrap is used only when
        // the secret is null or empty.
        String channelId = TextUtils.isEmpty(AppBootstrap.getAppSecret()) ? AppBootstrap.getChannel() : AppBootstrap.getAppSecret();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getAppConfig().getSplashId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelId;
        // localUrl is appended only when it is non-empty, otherwise the URL ends at the channel
        // id.
        if (!TextUtils.isEmpty(localUrl)) {
            url += StringDecoder.decode(new byte[]{}, new byte[]{}) + localUrl;
        }
        VolleyJsonRequest request = VolleyJsonRequest.newBuilder(AppBootstrap.getApplication())
                .setUrl(signPayload(url))
                .setSuccessListener(response -> {
                    //请求成功回调
                        long l3 = System.currentTimeMillis();
                        try {
                            // The raw response string is parsed here; optJSONObject yields null
                            // when the key is absent or its value is not an object.
                            JSONObject resultJSON = new JSONObject(response);
                            JSONObject dataJSON = resultJSON.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The success listener only ever receives a non-null data object; both
                            // listeners are called without null checks, so callers must pass
                            // non-null ones.
                            if (null != dataJSON) {
                                successListener.onSuccess(dataJSON);
                            } else {
                                errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                        } catch (JSONException e) {
                            // A response that is not valid JSON is reported through the error
                            // listener, not thrown.
                            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long l4 = System.currentTimeMillis();
                        if (l4 - l3 > 1705046769298L) {
                            System.out.println((l4 - l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                })
                .setErrorListener(error -> {
                    //请求失败回调
                        long l5 = System.currentTimeMillis();
                        // Transport errors are passed to the caller unchanged.
                        errorListener.onError(error);
                        long l6 = System.currentTimeMillis();
                        if (l6 - l5 > 1705046769298L) {
                            System.out.println((l6 - l5) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                })
                .build();
        //启动请求
        request.execute();
        long l7 = System.currentTimeMillis();
        if (l7 - l > 1705046769298L) {
            System.out.println((l7 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String signPayload(String url) {
        long l = System.currentTimeMillis();
        // Overrides BaseClient so the token uses this client's own base key; reportEvent and
        // requestJson both route their URLs through here.
        String str = ClientInfoHelper.buildTimestampedToken(ClientInfoHelper.getVersionLabel(), getBaseKey(), url);
        long l1 = System.currentTimeMillis();
        if (l1 - l > 1705046769298L) {
            System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public String getBaseKey() {
        long l = System.currentTimeMillis();
        // The key is produced by StringDecoder on each call rather than kept in a field.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l1 = System.currentTimeMillis();
        if (l1 - l > 1705046769298L) {
            System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

}
