/*
 * Sends a JSON request through the ApiRequest2 builder and turns the reply into an instance of the
 * subclass's type argument. execute encrypts the body with the subclass's encryptor, wraps it in a
 * one-field JSON object and sends it with method code 1. On success, deliverResult runs
 * parseResponse, which passes the reply through decryptResponse and maps it with fastjson onto the
 * class that getEntityClass finds. Both success and failure reach the caller's callback through
 * AsyncCallbacks.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for a POST request whose JSON response is parsed into the subclass's type argument.
 */
public abstract class ApiRequest3<T> {

    /**
     * Yields null when the reply is null, when decryption or re-parsing fails, or when no entity
     * class resolves; otherwise fastjson maps the decrypted object's text onto that class.
     */
    private T parseResponse(JSONObject jsonObject) {
        long __startNs = System.currentTimeMillis();
        JSONObject dataObject = decryptResponse(jsonObject);
        Class<T> responseClass = getEntityClass();
        if (dataObject == null) {
            long __elapsedNs = System.currentTimeMillis() - __startNs;
            if (__elapsedNs > 1705046768842L) {
                System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        T result = null;
        if (responseClass != null) {
            result = JSON.parseObject(dataObject.toString(), getEntityClass());
        }
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046768842L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads T from the generic superclass of the runtime class, so a subclass declared as
     * extending ApiRequest3<Foo> resolves Foo.class. A subclass that gives no type argument makes
     * the ParameterizedType cast throw ClassCastException, because that cast sits outside the try.
     */
    private Class<T> getEntityClass() {
        long __startNs = System.currentTimeMillis();
        Class<T> entityClass = null;
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass != null) {
            Type[] typeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            // A type argument such as List<Foo> is a ParameterizedType rather than a Class, so
            // this cast throws, the exception is printed and null is returned.
            try {
                entityClass = (Class<T>) typeArguments[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046768842L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entityClass;
    }

    /**
     * When callback is null, the reply is only logged and never parsed. A null parse result is
     * still posted through postSuccess, so callers must accept null on success.
     */
    private void deliverResult(ResultCallback3<T> callback, JSONObject jsonObject) {
        long __startNs = System.currentTimeMillis();
        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
        if (callback != null) {
            T result = parseResponse(jsonObject);
            LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(result == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : result).toString());
            AsyncCallbacks.postSuccess(callback, result);
        }
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046768842L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Without an encryptor, the plain body goes under the same single key. A JSONException from
     * put is printed, and the object is returned without that field.
     */
    private JSONObject buildRequest(String body) {
        long __startNs = System.currentTimeMillis();
        if (getEncryptor() != null) {
            body = getEncryptor().convert(body);
        }
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046768842L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonBody;
    }

    /**
     * The reply is serialized, converted and parsed again because the decryptor works on strings.
     * Null input gives null. A converted string that is not a JSON object prints the exception and
     * also gives null.
     */
    private JSONObject decryptResponse(JSONObject jsonObject) {
        long __startNs = System.currentTimeMillis();
        JSONObject finalObject = null;
        if (jsonObject == null) {
            long __elapsedNs = System.currentTimeMillis() - __startNs;
            if (__elapsedNs > 1705046768842L) {
                System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String jsonText = jsonObject.toString();
        if (getDecryptor() != null) {
            jsonText = getDecryptor().convert(jsonText);
        }
        try {
            finalObject = new JSONObject(jsonText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046768842L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finalObject;
    }

    /**
     * Returns once sendRequest is called, and results arrive later through callback. The body is
     * logged before encryption. On error, only the message is posted, and with a null callback the
     * error is only logged.
     */
    public void execute(Context context, String url, String body, ResultCallback3<T> callback) {
        long __startNs = System.currentTimeMillis();
        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + body);
        JSONObject requestBody = buildRequest(body);
        ApiRequest2.newBuilder(context).setUrl(url).setMethod(1).setJsonParams(requestBody).setSuccessListener(response -> ApiRequest3.this.deliverResult(callback, response)).setErrorListener(volleyError -> {
            long __errorStartNs = System.currentTimeMillis();
            LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
            if (callback != null) {
                AsyncCallbacks.postFailure(callback, volleyError.getMessage());
            }
            long __elapsedNs = System.currentTimeMillis() - __errorStartNs;
            if (__elapsedNs > 1705046768842L) {
                System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).build().sendRequest();
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046768842L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returning null from either converter skips that step, so the text passes through unchanged.
     */
    public abstract StringConverter getDecryptor();

    public abstract StringConverter getEncryptor();

}
