/*
 * Runs a Runnable repeatedly through an Android Handler: start stores the task and timings,
 * scheduleMessage posts one kick-off message, and TaskHandler keeps posting a run message one
 * interval apart. A stored boolean, read in the constructor, picks the kick-off: while it is
 * unset, the first run waits the initial delay; once set, runs begin after one interval. cancel
 * drops every pending message and rearms the kick-off, so start or scheduleMessage must be called
 * again to resume.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTask2 {
    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_RESUME = 2;
    private static final int MSG_RUN = 3;

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs this object, and the task runs on that thread.
     */
    private Handler handler;
    private Runnable task;
    private long intervalMillis;
    private long delayMillis;
    /**
     * Gates scheduleMessage so that only one kick-off message is posted until cancel sets it back
     * to true.
     */
    private boolean firstRun;
    private PrefsStore2 preferences;
    private boolean initialized;

    private void initialize() {
        long fl = System.currentTimeMillis();

        initialized = true;
        // Storing the flag means a later instance reads true in its constructor and starts with an
        // interval wait instead of the initial delay.
        preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long cost = System.currentTimeMillis() - fl;
        if (cost > 1705046768991L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public RepeatingTask2() {
        handler = new TaskHandler();
        preferences = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        initialized = preferences.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        firstRun = true;
    }

    public void cancel() {
        long fl = System.currentTimeMillis();

        // A null token removes every pending callback and message on this handler, including
        // queued runs.
        handler.removeCallbacksAndMessages(null);
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        firstRun = true;

        long cost = System.currentTimeMillis() - fl;
        if (cost > 1705046768991L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void runNow() {
        long fl = System.currentTimeMillis();

        cancel();
        // Runs synchronously on the caller's thread, and no next run is queued afterwards; task is
        // null until start has been called.
        task.run();
        if (!initialized) {
            initialize();
        }

        long cost = System.currentTimeMillis() - fl;
        if (cost > 1705046768991L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void start(Runnable task, long delayMillis, long intervalMillis) {
        long fl = System.currentTimeMillis();

        this.task = task;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
        scheduleMessage();

        long cost = System.currentTimeMillis() - fl;
        if (cost > 1705046768991L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleMessage() {
        long fl = System.currentTimeMillis();

        if (firstRun) {
            if (!initialized) {
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_RESUME);
            }
        }
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        firstRun = false;

        long cost = System.currentTimeMillis() - fl;
        if (cost > 1705046768991L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public class TaskHandler extends Handler {
        private TaskHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            long fl = System.currentTimeMillis();

            switch (msg.what) {
                case MSG_START:
                    // arg1 marks the first run that follows the initial delay
                    Message run = Message.obtain();
                    run.what = MSG_RUN;
                    // Tags the run with the delay so that MSG_RUN can recognise the first delayed
                    // run.
                    run.arg1 = (int) getDelay();
                    sendMessageDelayed(run, getDelay());
                    break;

                case MSG_RUN:
                    getTask().run();

                    // True for the run that MSG_START posted: with a 5000 ms delay, arg1 is 5000
                    // and matches. Runs posted by MSG_RESUME carry arg1 0, so they match only when
                    // the delay is 0.
                    if (msg.arg1 == getDelay()) {
                        initialize();
                    }
                // There is no break above, so after each run control falls through here and posts
                // the next run one interval later.
                case MSG_RESUME:
                    sendEmptyMessageDelayed(MSG_RUN, getInterval());
                    break;
                case MSG_RESET:
                    // Clearing the pending runs first leaves exactly one run queued when the
                    // interval restarts.
                    removeMessages(MSG_RUN);
                    sendEmptyMessageDelayed(MSG_RUN, getInterval());
                    break;
            }

            long cost = System.currentTimeMillis() - fl;
            if (cost > 1705046768991L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private Runnable getTask() {
        return task;
    }

    private long getInterval() {
        return intervalMillis;
    }

    private long getDelay() {
        return delayMillis;
    }
}
