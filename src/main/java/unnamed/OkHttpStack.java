/*
 * Adapts Volley's HttpStack to OkHttp. performRequest turns a Volley Request into an OkHttp
 * request, runs it synchronously, and wraps the OkHttp Response as an Apache HttpResponse for
 * Volley. Each call derives a client from the shared one through newBuilder, so per-request
 * timeouts never change the base client. Static helpers map the method code, request body,
 * protocol and response entity.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpStack implements HttpStack {
   private final OkHttpClient client;

   public OkHttpStack(OkHttpClient client) {
      this.client = client;
   }

   /**
    * The entity wraps the live body stream without buffering it. Its length is whatever
    * contentLength reports, which can be -1 when unknown. Only the top-level type is kept, so
    * "text/html; charset=utf-8" becomes "text".
    */
   private static HttpEntity toHttpEntity(Response response) throws IOException {
      BasicHttpEntity basicHttpEntity = new BasicHttpEntity();
      ResponseBody body = response.body();
      basicHttpEntity.setContent(body.byteStream());
      basicHttpEntity.setContentLength(body.contentLength());
      basicHttpEntity.setContentEncoding(response.header(StringDecoder.decode(new byte[]{}, new byte[]{})));
      if (body.contentType() != null) {
         basicHttpEntity.setContentType(body.contentType().type());
      }

      return basicHttpEntity;
   }

   /**
    * Maps each protocol to major and minor numbers, for example SPDY_3 to 3.1 and HTTP_2 to 2.0.
    * Any other Protocol constant throws.
    */
   private static ProtocolVersion toProtocolVersion(Protocol protocol) {
      switch(protocol) {
      case HTTP_1_0:
         return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
      case HTTP_1_1:
         return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 1);
      case SPDY_3:
         return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 3, 1);
      case HTTP_2:
         return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 0);
      default:
         throw new IllegalAccessError(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Returns null when Volley supplies no body; otherwise it wraps the bytes with the request's
    * body content type.
    */
   private static RequestBody createRequestBody(Request<?> request) throws AuthFailureError {
      byte[] body = request.getBody();
      return body == null ? null : RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
   }

   /**
    * The codes follow Volley's Request.Method constants. Codes 5 and 6 are sent through method()
    * with a name and no body.
    */
   private static void applyMethod(okhttp3.Request.Builder builder, Request<?> request) throws IOException, AuthFailureError {
      switch(request.getMethod()) {
      case -1:
         // Legacy GET-or-POST: posts only when a body is present.
         byte[] postBody = request.getPostBody();
         // Without a post body, nothing is set and the builder keeps its default GET.
         if (postBody != null) {
            builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
         }
         break;
      case 0:
         builder.get();
         break;
      case 1:
         builder.post(createRequestBody(request));
         break;
      case 2:
         builder.put(createRequestBody(request));
         break;
      case 3:
         builder.delete();
         break;
      case 4:
         builder.head();
         break;
      case 5:
         builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), (RequestBody)null);
         break;
      case 6:
         builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), (RequestBody)null);
         break;
      case 7:
         builder.patch(createRequestBody(request));
         break;
      default:
         // Any code outside -1..7 throws before a request is built.
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
      int timeoutMs = request.getTimeoutMs();
      okhttp3.OkHttpClient.Builder clientBuilder = this.client.newBuilder();
      long timeout = (long)timeoutMs;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // One value covers connect, read and write. A request whose getTimeoutMs is 2500 gets 2500
      // ms for each phase.
      OkHttpClient requestClient = clientBuilder.readTimeout(timeout, unit).connectTimeout(timeout, unit).writeTimeout(timeout, unit).build();
      okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
      // addHeader appends rather than replaces, so a name present in both maps is sent twice: the
      // request's value first, then the additional one.
      for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
         requestBuilder.addHeader(entry.getKey(), entry.getValue());
      }
      for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
         requestBuilder.addHeader(entry.getKey(), entry.getValue());
      }
      // The method is applied after the headers and before the URL, and all of it completes before
      // build().
      applyMethod(requestBuilder, request);
      // execute blocks the calling thread until the response headers arrive.
      Response response = requestClient.newCall(requestBuilder.url(request.getUrl()).build()).execute();

      // Convert the OkHttp response into an Apache HttpResponse.
      BasicStatusLine statusLine = new BasicStatusLine(toProtocolVersion(response.protocol()), response.code(), response.message());
      BasicHttpResponse httpResponse = new BasicHttpResponse(statusLine);
      httpResponse.setEntity(toHttpEntity(response));
      Headers headers = response.headers();
      int size = headers.size();
      // Walking by index keeps repeated header names as separate Apache headers in their original
      // order.
      for (int index = 0; index < size; index++) {
         String name = headers.name(index);
         String value = headers.value(index);
         if (name != null) {
            httpResponse.addHeader(new BasicHeader(name, value));
         }
      }
      // The entity still holds the open OkHttp body stream, which is released only when Volley
      // consumes or closes it.
      return httpResponse;
   }
}
