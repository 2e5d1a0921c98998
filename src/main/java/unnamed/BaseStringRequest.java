package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

/** A Volley request that sends a text body and hands its parsed answer to a success listener. */
public abstract class BaseStringRequest<T> extends Request<T> {
    /**
     * Subclasses still implement Volley's parseNetworkResponse to produce T.
     */
    private final Response.Listener<T> listener;
    private final String body;

    public BaseStringRequest(int method, String url, String body, ResponseCallbacks.SuccessListener<T> listener,
                             ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.body = body;
    }

    /** The URL as given, before a subclass rewrites it in getUrl. */
    public String getOriginUrl() {
        return super.getUrl();
    }

    @Override
    public byte[] getBody() {
        // The body is sent as UTF-8; a null body means the request carries none.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected void deliverResponse(T response) {
        // With no listener, a parsed response is dropped without notice.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
