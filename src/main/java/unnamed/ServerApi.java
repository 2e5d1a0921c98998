/*
 * Builds JSON bodies from the arguments and sends them through JsonRequest2 to paths that buildUrl
 * makes from decoded endpoint constants. The caller's success and error listeners go straight to
 * each request, since nothing is returned here. Every request method follows the same steps: note
 * the start time, build the URL, fill the body, then build and execute the request with method
 * code 1. It prints the elapsed time only when that exceeds the threshold in the condition.
 * getBaseUrl and getEndpoint override BaseClient hooks, supplying the version label and a decoded
 * string.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResponseCallbacks.ErrorListener;
import unnamed.ResponseCallbacks.SuccessListener;

public class ServerApi extends BaseClient {
    /**
     * Each endpoint constant is decoded once, when the class loads, and is then reused by its
     * request method.
     */
    private static final String ENDPOINT_OPTIONAL_FILTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_FULL_FORM = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_OPTIONAL_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_OPTIONAL_BODY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_FIELD_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_REQUIRED_BODY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ENDPOINT_REQUIRED_FIELD = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ServerApi(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        // The base URL is just the version label from ClientInfoHelper; the timing around it
        // affects only console output.
        long s = System.currentTimeMillis();
        String re = ClientInfoHelper.getVersionLabel();
        final long res = (System.currentTimeMillis() - s);
        // Prints only when the elapsed milliseconds exceed this fixed threshold; the returned
        // value never depends on it.
        if (res > 1705046768784l)//only slow
        System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return re;
    }

    public void postOptionalFilter(String value, SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long s = System.currentTimeMillis();
        // The path comes from ENDPOINT_OPTIONAL_TOKEN, while postOptionalToken uses
        // ENDPOINT_OPTIONAL_FILTER.
        String url = this.buildUrl(ENDPOINT_OPTIONAL_TOKEN);
        // TextUtils.isEmpty is true for null or "", and in that case the body stays null, so the
        // request carries no JSON object at all.
        JSONObject body = null;
        if(!TextUtils.isEmpty(value)) {
            body = new JSONObject();
            // A JSONException is swallowed, so an empty object is still sent.
            try {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
            catch(JSONException e) {
            }
        }

        // Method code 1 is set here and in every other request method of this class, and the
        // outcome reaches only the listeners passed in.
        JsonRequest2 request = JsonRequest2.createBuilder(this.context).setPath(url).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build();
        request.execute();
        final long res = (System.currentTimeMillis() - s);
        if (res > 1705046768784l)//only slow
        System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void postEmpty(SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long s = System.currentTimeMillis();
        String url = this.buildUrl(ENDPOINT_REQUIRED_BODY);
        // Always sends an empty JSON object, never null, unlike postOptionalFilter given an empty
        // value.
        JSONObject body = new JSONObject();
        JsonRequest2 request = JsonRequest2.createBuilder(this.context).setPath(url).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build();
        request.execute();
        final long res = (System.currentTimeMillis() - s);
        if (res > 1705046768784l)//only slow
        System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void postWithFields(String optionalValue, String value, int number, SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long s = System.currentTimeMillis();
        String url = this.buildUrl(ENDPOINT_FIELD_LIST);
        JSONObject body = new JSONObject();
        // Puts run in order, and if one throws, the later fields are skipped while the partial
        // body is still sent.
        try {
            // The optional field is left out for null or empty input; the other three are always
            // written, the last one as the constant 1.
            if(!TextUtils.isEmpty(optionalValue)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionalValue);
            }

            // A null value leaves this field out, because org.json's put removes the key when
            // given null.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        catch(JSONException e) {
        }

        JsonRequest2 request = JsonRequest2.createBuilder(this.context).setPath(url).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build();
        request.execute();
        final long res = (System.currentTimeMillis() - s);
        if (res > 1705046768784l)//only slow
        System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void postOptionalToken(String value, SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long s = System.currentTimeMillis();
        String url = this.buildUrl(ENDPOINT_OPTIONAL_FILTER);
        // Same shape as postOptionalFilter: an empty value sends a null body rather than an empty
        // object.
        JSONObject body = null;
        if(!TextUtils.isEmpty(value)) {
            body = new JSONObject();
            try {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
            catch(JSONException e) {
            }
        }

        JsonRequest2 request = JsonRequest2.createBuilder(this.context).setPath(url).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build();
        request.execute();
        final long res = (System.currentTimeMillis() - s);
        if (res > 1705046768784l)//only slow
        System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void postOptionalBody(String value, SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long s = System.currentTimeMillis();
        String url = this.buildUrl(ENDPOINT_OPTIONAL_BODY);
        // Unlike postOptionalToken, an empty value still yields a body, namely an empty JSON
        // object.
        JSONObject body = new JSONObject();
        try {
            if(!TextUtils.isEmpty(value)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
        }
        catch(JSONException e) {
        }

        JsonRequest2 request = JsonRequest2.createBuilder(this.context).setPath(url).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build();
        request.execute();
        final long res = (System.currentTimeMillis() - s);
        if (res > 1705046768784l)//only slow
        System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void postRequiredField(String value, SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long s = System.currentTimeMillis();
        String url = this.buildUrl(ENDPOINT_REQUIRED_FIELD);
        JSONObject body = new JSONObject();
        try {
            // Written even when empty, so "" is sent as is; only null drops the key.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        }
        catch(JSONException e) {
        }

        JsonRequest2 request = JsonRequest2.createBuilder(this.context).setPath(url).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build();
        request.execute();
        final long res = (System.currentTimeMillis() - s);
        if (res > 1705046768784l)//only slow
        System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void postFullForm(String optionalValue, String value, int firstNumber, int secondNumber, String optionalExtra, SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long s = System.currentTimeMillis();
        String url = this.buildUrl(ENDPOINT_FULL_FORM);
        JSONObject body = new JSONObject();
        // Of the five fields, the first and the last are added only when non-empty, and both
        // numbers are always written, even when 0.
        try {
            if(!TextUtils.isEmpty(optionalValue)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionalValue);
            }

            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstNumber);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondNumber);
            if(!TextUtils.isEmpty(optionalExtra)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionalExtra);
            }
        }
        catch(JSONException e) {
        }

        JsonRequest2 request = JsonRequest2.createBuilder(this.context).setPath(url).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build();
        request.execute();
        final long res = (System.currentTimeMillis() - s);
        if (res > 1705046768784l)//only slow
        System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getEndpoint() {
        long l = System.currentTimeMillis();
        // Decoded again on every call instead of being held in a constant like the endpoints.
        String re = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long res = (System.currentTimeMillis() - l);
        if (res > 1705046768784l)//only slow
        System.out.println(res + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return re;
    }
}
