package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** Timeout, retry count and back-off of a request. */
public class RetryPolicy extends DefaultRetryPolicy {
    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        // Volley retries maxNumRetries times, and each timeout grows by itself times
        // backoffMultiplier.
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
