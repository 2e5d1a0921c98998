/*
 * Volley string request that accepts ResponseCallbacks listeners and decodes the body with a
 * charset name from StringDecoder instead of a charset from the response headers.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

public class StringRequest extends com.android.volley.toolbox.StringRequest {

    /**
     * 创建一个请求，以字符串响应
     * @param url URL的资源请求
     * @param listener 在响应被传递的时候调用监听器
     * @param errorListener 监听器回应一个错误或碰到异常
     */
    public StringRequest(String url, ResponseCallbacks.SuccessListener<String> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Volley's constructor without a method argument issues a GET.
        super(url, listener, errorListener);
    }


    public StringRequest(int method, String url, ResponseCallbacks.SuccessListener<String> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * If the decoded charset name is not supported, decoding falls back to the platform default
     * charset. Cache metadata still comes from the response headers through parseCacheHeaders.
     */
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        long start = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        Response<String> ret = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769435L) {
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

}
