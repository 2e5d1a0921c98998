package unnamed;

/** Trace of the basis API's request and answer bodies in the debug log. */
public final class NetTrace {
    private static final String TAG = "NetTrace";

    private NetTrace() {
    }

    public static void record(String text) {
        // Skips the call entirely when logging is off, so large bodies are not passed on.
        if (AppLog.isEnabled()) {
            AppLog.logVerbose(TAG, text);
        }
    }
}
