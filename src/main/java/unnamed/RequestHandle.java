package unnamed;

import com.android.volley.Request;

/** Handle of a request handed to the queue, so its sender can cancel it. */
public class RequestHandle {
    private final Request<?> request;

    private RequestHandle(Request<?> request) {
        this.request = request;
    }

    public static RequestHandle of(Request<?> request) {
        return new RequestHandle(request);
    }

    public void cancel() {
        // Cancels through Volley; a cancelled request delivers no response to its listeners.
        request.cancel();
    }
}
