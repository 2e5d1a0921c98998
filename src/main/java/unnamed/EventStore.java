package unnamed;

import android.content.Context;

/**
 * The event sink behind EventTracker: events are queued in the local stat database and uploaded in batches
 * (BaseLogger, LogSink, StatBatchHandler) to the events endpoint of the ad platform's API.
 */
public class EventStore extends BaseLogger {
    public EventStore(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        // The path is empty, so the endpoint is whatever buildUrl returns for "".
        return buildUrl("");
    }
}
