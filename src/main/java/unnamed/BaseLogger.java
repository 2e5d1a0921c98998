/*
 * Gives each logger its own LogSink, which receives JSON events through write and flush and also
 * receives server responses. createRequest returns a CachedJsonRequest.Builder whose response
 * listener enqueues each JSON response into that same sink. onResult builds on createRequest to
 * send a payload, tagged with the subclass's getEndpoint value. It logs the outcome through AppLog
 * from separate success and error listeners. Every method body is wrapped in the same wall-clock
 * timing check, which prints only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Base class for components that pass JSON events to a LogSink
 * and send payloads in requests to an endpoint.
 */
public abstract class BaseLogger extends BaseClient implements JsonCallback, JsonLogSink {
    /**
     * Created once per instance with this logger passed in and never reassigned, so writes,
     * flushes and enqueued responses all reach the same sink for the logger's lifetime.
     */
    private final LogSink logSink = new LogSink(this);

    public BaseLogger(Context ctx) {
        // The context handed to BaseClient is the inherited context field that createRequest later
        // passes to the request builder.
        super(ctx);
    }
    
    /** Provides access to the underlying LogSink for a given BaseLogger instance. */
    public static LogSink getSink(BaseLogger logger) {
        long _watch = System.currentTimeMillis();
        // Reads the private field directly, so a null logger throws NullPointerException here
        // rather than returning null.
        LogSink _result = logger.logSink;
        // Times the body with System.currentTimeMillis and prints the duration only when it
        // exceeds the fixed threshold; the same wrapper surrounds every method body in this file.
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    /** Passes a JSON event to the sink. */
    @Override
    public final void write(String eventTag, JSONObject eventData) {
        long _watch = System.currentTimeMillis();
        // Final, so subclasses cannot route events around the sink; the tag and data pass through
        // unchanged.
        logSink.write(eventTag, eventData);
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    /** Flushes the sink. */
    @Override
    public void flush() {
        long _watch = System.currentTimeMillis();
        // Unlike write, flush is not final, so a subclass may override it and decide whether to
        // still flush the sink.
        logSink.flush();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    /** Creates a base request builder preconfigured with a response handler that
     *  forwards responses into the local sink. */
    public final CachedJsonRequest.Builder createRequest() {
        long _watch = System.currentTimeMillis();
        // Because the response listener is attached here, every builder from createRequest,
        // including the one used by onResult, carries the hook that feeds responses into the sink.
        CachedJsonRequest.Builder _result = new CachedJsonRequest.Builder(context)
                .setResponseListener(new ResponseCallbacks.SuccessListener() {
                    public void handleResponse(JSONObject response) {
                        long _watch = System.currentTimeMillis();
                        // Deliver server response into this logger’s sink
                        getSink(BaseLogger.this).enqueue(response);
                        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
                    }

                    @Override
                    public void onSuccess(Object response) {
                        long _watch = System.currentTimeMillis();
                        // The cast throws ClassCastException when the response is not a
                        // JSONObject; a null response passes the cast and is handed on as null.
                        handleResponse((JSONObject) response);
                        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
                    }
                });
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    /** Sends the payload in a request to the endpoint and
     *  logs success or error details. */
    @Override
    public void onResult(JSONObject payload) {
        long _watch = System.currentTimeMillis();
        // createRequest must come first so the sink-forwarding response listener is already on the
        // builder. Tag, body, timeout and both listeners are then added before build. Each call
        // sends exactly one request for the given payload.
        createRequest()
                .setTag(getEndpoint())
                .setJsonBody(payload)
                .setTimeout(1)
                .setSuccessListener(new ResponseCallbacks.SuccessListener() {
                    public void handleResponse(JSONObject response) {
                        long _watch = System.currentTimeMillis();
                        // Only fixed decoded strings are logged on success; the response body
                        // itself is not included in the message.
                        AppLog.logDebugFull(
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {})
                        );
                        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
                    }

                    @Override
                    public void onSuccess(Object response) {
                        long _watch = System.currentTimeMillis();
                        // Same cast as the response listener: a non-JSONObject response throws
                        // ClassCastException before anything is logged.
                        handleResponse((JSONObject) response);
                        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
                    }
                })
                .setErrorListener(new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long _watch = System.currentTimeMillis();
                        // The error's message is appended by string concatenation, so a null
                        // message appears as the text "null" rather than throwing.
                        AppLog.logDebugFull(
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {}) + error.getMessage()
                        );
                        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
                    }
                })
                .build()
                .sendRequest();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    @Override
    public final String getTag() {
        long _watch = System.currentTimeMillis();
        // Decoded afresh on every call from fixed inputs and not from instance state, so every
        // logger returns the same tag.
        String _result = StringDecoder.decode(new byte[] {}, new byte[] {});
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769401L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    /** Must be implemented to supply the endpoint string for outgoing requests. */
    public abstract String getEndpoint();
}
