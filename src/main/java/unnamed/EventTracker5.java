/*
 * Writes analytics events and issues simple requests for this client's context. track writes an
 * event and its data straight to the shared EventTracker. trackAsync passes the same write to
 * BackgroundTasks.executeTimed, going through trackTimed. fetchData builds a request with the
 * inherited newRequest builder, executes it, and only logs a fixed message when it succeeds. Each
 * method measures its own running time and prints that time only if it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EventTracker5 extends BaseClient {
    public EventTracker5(Context context) {
        super(context);
    }

    /**
     * Runs inside the executor for trackAsync and only delegates to track, so the direct path and
     * the queued path both write through the same EventTracker call.
     */
    private void trackTimed(String event, JSONObject data) {
        long __START__ = System.currentTimeMillis();
        track(event, data);
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769398L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void track(String event, JSONObject data) {
        long __START__ = System.currentTimeMillis();
        EventTracker.getInstance(context).write(event, data);
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769398L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a success listener is attached, so a failed request triggers nothing in this class. The
     * success payload o is not read; the callback just logs.
     */
    public void fetchData(String url) {
        long __START__ = System.currentTimeMillis();
        newRequest()
                .setUrl(url)
                .setMethod(0)
                .setSuccessListener(o -> {
                    long __START__2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long __TotalPassed2__ = System.currentTimeMillis() - __START__2;
                    if (__TotalPassed2__ > 1705046769398L) {
                        System.out.println(__TotalPassed2__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build().execute();
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769398L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The timing measured here covers only the hand-off to BackgroundTasks, not the write itself.
     */
    public void trackAsync(String event, JSONObject data) {
        long __START__ = System.currentTimeMillis();
        BackgroundTasks.executeTimed(() -> trackTimed(event, data));
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769398L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The name comes from StringDecoder and is not cached, so it is decoded again on every call.
     */
    @Override
    public String getName() {
        long __START__ = System.currentTimeMillis();
        String __RESULT__ = StringDecoder.decode(new byte[]{}, new byte[]{});
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769398L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __RESULT__;
    }
}
