package unnamed;

import java.io.UnsupportedEncodingException;

public class StringRequest extends BaseRequest {

    /**
     * 创建一个请求，以字符串响应
     * @param url URL的资源请求
     * @param listener 在响应被传递的时候调用监听器
     * @param errorListener 监听器回应一个错误或碰到异常
     */
    public StringRequest(String url, ResponseCallbacks.SuccessListener<String> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }


    public StringRequest(int method, String url, ResponseCallbacks.SuccessListener<String> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public ResponseCallbacks<String> parseNetworkResponse(NetworkResponse response) {
        long start = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        ResponseCallbacks<String> ret = ResponseCallbacks.success(parsed, CacheHeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769435L) {
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

}
