/*
 * Sends a JSON request built on ServerJsonRequest with a gzip-compressed body and one extra
 * header. getHeaders takes the parent's header map and adds a fixed name/value pair produced by
 * StringDecoder. getBody takes the parent's serialized body and passes it through
 * FileUtils3.gzipCompress. Both constructors forward every argument unchanged, and the second also
 * passes its option value.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class EncryptedJsonRequest extends ServerJsonRequest {
    public EncryptedJsonRequest(int method, String url, JSONObject jsonRequest, String requestKey, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, jsonRequest, requestKey, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long timed = System.currentTimeMillis();
        // The extra header is put into the map the parent returns, so that map has to accept
        // writes, and an existing entry with the same name is replaced.
        Map<String, String> headers = super.getHeaders();
        headers.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769435L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        return headers;
    }

    @Override
    public byte[] getBody() {
        long timed = System.currentTimeMillis();
        // Compression wraps whatever the parent serializes, so the bytes sent are gzip data rather
        // than the plain JSON text.
        byte[] bytes = FileUtils3.gzipCompress(super.getBody());
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769435L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        return bytes;
    }

    public EncryptedJsonRequest(int method, String url, JSONObject jsonRequest, String requestKey, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener, int option) {
        super(method, url, jsonRequest, requestKey, listener, errorListener, option);
    }
}
