/*
 * Feeds JSON records into a StatBatchHandler and uses an Android Handler to run a queue flush
 * fifteen seconds after a state change. The volatile scheduled flag keeps setState to one pending
 * post at a time. setState sets the flag and posts this Runnable; run clears it before asking the
 * queue to flush. The constructor must assign handler before its own setState call, since that
 * call posts on it.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Enqueues {@link JSONObject}s and triggers a delayed flush of the queue on a handler.
 */
public final class LogSink implements JsonLogSink, Runnable, StatusListener {

    /**
     * 15000 ms between a setState call that posts and the resulting run.
     */
    private static final long RECONNECT_DELAY =
            TimeUnit.SECONDS.toMillis(15L);
    /**
     * Passed to scheduleFlush on every write, while the constructor passes 1.
     */
    private static final int PING_COUNT = 20;

    private Handler handler;

    private final StatBatchHandler messageQueue;
    /**
     * True from the moment setState posts until run executes. cancelPending does not reset it, so
     * later setState calls return early instead of posting on a nulled handler.
     */
    private volatile boolean scheduled;

    public LogSink(JsonCallback callback) {
        messageQueue = new StatBatchHandler(callback, this);

        handler = StatHelper.createHandler(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // The setup request and a flush schedule of 1 come before setState(1), which then posts
        // the first delayed run.
        messageQueue.requestSetup();
        messageQueue.scheduleFlush(1);
        setState(1);
    }

    @Override
    public void write(String sessionId, JSONObject data) {
        long t = System.currentTimeMillis();
        messageQueue.enqueueStat(sessionId, data);
        // Each write reschedules with PING_COUNT and then calls setState(3). If a run is already
        // pending, setState only logs and does not post again.
        messageQueue.scheduleFlush(PING_COUNT);
        setState(3);
        long dt = System.currentTimeMillis() - t;
        long TIMEOUT = 1705046769400L;
        if (dt > TIMEOUT) {
            System.out.println(dt
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void cancelPending() {
        long t = System.currentTimeMillis();
        // The callback is removed only while a run is pending. After that the handler is dropped
        // for good, and run will not fire again unless something resets scheduled.
        if (scheduled && handler != null) {
            handler.removeCallbacks(this);
            handler = null;
        }
        long dt = System.currentTimeMillis() - t;
        long TIMEOUT = 1705046769400L;
        if (dt > TIMEOUT) {
            System.out.println(dt
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long t = System.currentTimeMillis();
        // Unlike run, this leaves scheduled untouched, so an already pending delayed run still
        // fires later.
        messageQueue.requestFlush();
        long dt = System.currentTimeMillis() - t;
        long TIMEOUT = 1705046769400L;
        if (dt > TIMEOUT) {
            System.out.println(dt
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueue(JSONObject json) {
        long t = System.currentTimeMillis();
        messageQueue.enqueueBatch(json);
        long dt = System.currentTimeMillis() - t;
        long TIMEOUT = 1705046769400L;
        if (dt > TIMEOUT) {
            System.out.println(dt
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setState(int state) {
        long t = System.currentTimeMillis();
        StatHelper.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
        if (scheduled) {
            long dt = System.currentTimeMillis() - t;
            long TIMEOUT = 1705046769400L;
            if (dt > TIMEOUT) {
                System.out.println(dt + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Set before posting, so any later call sees true and returns early until run clears it.
        scheduled = true;
        StatHelper.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
        handler.postDelayed(this, RECONNECT_DELAY);
        long dt = System.currentTimeMillis() - t;
        long TIMEOUT = 1705046769400L;
        if (dt > TIMEOUT) {
            System.out.println(dt
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long t = System.currentTimeMillis();
        // Called by the handler once the posted delay has elapsed.
        scheduled = false;
        // Clearing scheduled before the flush lets the next setState post a fresh run.
        messageQueue.requestFlush();
        long dt = System.currentTimeMillis() - t;
        long TIMEOUT = 1705046769400L;
        if (dt > TIMEOUT) {
            System.out.println(dt
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
