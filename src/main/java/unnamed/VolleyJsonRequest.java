/*
 * Builds Volley GET string requests and sends each reply or failure through verbose logging before
 * passing it to an optional listener. The request is built inside createRequest, using the url and
 * listeners that the base class keeps. newBuilder binds a Builder to the cache queue from
 * RequestManager. build hands off to createInstance, which refuses a null url. Every step times
 * itself and passes the elapsed milliseconds to logIfSlow.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The second type argument, String, is the type of the body delivered to successListener.
 */
public final class VolleyJsonRequest extends BaseRequest2<VolleyJsonRequest, String> {
	
	public VolleyJsonRequest(BaseRequest2.Builder<VolleyJsonRequest, String> builder) {
		super(builder);
	}

	@Override
	public Request<?> createRequest(final String reqId, final JSONObject args) {
		// The start time is taken before the listeners and request are made, so the measured span
		// covers all of this method's setup.
		final long ts = System.currentTimeMillis();
		// Both lambdas capture reqId, so each log line written later names the request that
		// produced the reply or error.
		final ResponseCallbacks.SuccessListener<String> sl = response -> handleResponse(reqId, response);
		final ResponseCallbacks.ErrorListener el = error -> handleError(reqId, error);
		// The request is always a GET to url, and Volley hands the raw body back as a String.
		final Request<?> request = new com.android.volley.toolbox.StringRequest(Request.Method.GET, url, sl, el);
		logIfSlow(System.currentTimeMillis() - ts);
		return request;
	}
	
	/**
	 * The reply is logged before the listener runs. With a null successListener the reply is only
	 * logged.
	 */
	private void handleResponse(final String reqId, final String response) {
		final long ts = System.currentTimeMillis();
		logResponse(reqId, response);
		if(successListener != null)
			successListener.onResponse(response);		
		logIfSlow(System.currentTimeMillis() - ts);
	}

	/**
	 * This mirrors handleResponse for failures. A null errorListener means the error is only
	 * logged.
	 */
	private void handleError(final String reqId, final VolleyError error) {
		final long ts = System.currentTimeMillis();
		logError(reqId, error);
		if(errorListener != null)
			errorListener.onErrorResponse(error);
		logIfSlow(System.currentTimeMillis() - ts);
	}
	
	private void logResponse(final String reqId, final String response) {
		// When AppLog is disabled, none of the decode calls or string joins run. A null params or
		// response is logged as empty text, not the word null.
		if(AppLog.isEnabled()) {
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + reqId);
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	/**
	 * This uses the same layout as logResponse, but the last detail line carries
	 * error.getMessage(), or empty text when error is null.
	 */
	private void logError(final String reqId, final VolleyError error) {
		if(AppLog.isEnabled()) {
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + reqId);
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
			AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	/**
	 * The builder is bound to the queue that RequestManager.getCacheQueue returns for this
	 * context.
	 */
	public static BaseRequest2.Builder<VolleyJsonRequest, String> newBuilder(final Context context) {
		final long ts = System.currentTimeMillis();
		Builder builder = new Builder(context, RequestManager.getCacheQueue(context));
		logIfSlow(System.currentTimeMillis() - ts);
		return builder;
	}
	
	public static class Builder extends BaseRequest2.Builder<VolleyJsonRequest, String> {

		public Builder(final Context context, final RequestQueue queue) {
			super(context, queue);
		}

		@Override
		public VolleyJsonRequest build() {
			final long ts = System.currentTimeMillis();
			final VolleyJsonRequest request = createInstance();
			logIfSlow(System.currentTimeMillis() - ts);
			return request;
		}

		public VolleyJsonRequest createInstance() {
			final long ts = System.currentTimeMillis();
			// The elapsed time is reported before the IllegalArgumentException is thrown, so
			// failed builds are still measured.
			if(url == null) {
				final IllegalArgumentException e = new IllegalArgumentException(
						StringDecoder.decode(new byte[]{}, new byte[]{}));
				logIfSlow(System.currentTimeMillis() - ts);
				throw e;
			}
			final VolleyJsonRequest request = new VolleyJsonRequest(this);
			logIfSlow(System.currentTimeMillis() - ts);
			return request;
		}
		
	}

	// Prints the elapsed time when it exceeds the fixed threshold.
	private static void logIfSlow(final long duration) {
		// The comparison is strict, so a duration equal to the threshold prints nothing. Output
		// goes to standard out, not through AppLog.
		if (duration > 1705046769429L)
			System.out.println(duration
					+ StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

}
