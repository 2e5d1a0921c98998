package unnamed;

/** Counts the time the app is in use. */
public interface UsageListener {
    void start();

    void postHeartbeat();

    void onPause();

    void stop();
}
