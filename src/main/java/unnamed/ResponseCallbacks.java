package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The listener pair of the request layer; both are Volley listeners, so requests hand them to Volley as they are. */
public final class ResponseCallbacks {
    private ResponseCallbacks() {
    }

    public interface SuccessListener<T> extends Response.Listener<T> {
        void onSuccess(T response);

        /**
         * Volley calls onResponse; this default forwards it to onSuccess, so implementers only
         * write onSuccess.
         */
        @Override
        default void onResponse(T response) {
            onSuccess(response);
        }
    }

    public interface ErrorListener extends Response.ErrorListener {
        void onError(VolleyError error);

        /**
         * Same bridge for errors: Volley's onErrorResponse goes to onError.
         */
        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }
}
