/*
 * OkHttp interceptor that reads one request header and forwards the request unchanged. It returns
 * the response as is only when that header equals CacheType.NORMAL's ordinal as a decimal string;
 * otherwise it returns a response rebuilt through newBuilder().build().
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ren.yale.android.cachewebviewlib.CacheType;

public class CacheTypeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String headerName = StringDecoder.decode(new byte[] {}, new byte[] {});
        String value = request.header(headerName);
        Response response = chain.proceed(request);
        // A missing header gives null, which TextUtils.isEmpty catches before equals could be
        // called on it.
        if (TextUtils.isEmpty(value) || !value.equals(CacheType.NORMAL.ordinal() + "")) {
            response = response.newBuilder().build();
        }
        return response;
    }
}
