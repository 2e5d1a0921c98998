/*
 * Queues statistics work onto a Handler and performs it one message at a time in handleMessage, so
 * database inserts, counts and uploads run in sequence on that handler's looper. The public
 * methods only post messages. Setup, single events, JSON batches and flush requests each get their
 * own code, which dispatch switches on. A flush counts stored rows, and when enough exist it reads
 * and removes them inside a Room transaction through call, then hands them to the reporter. A
 * locked database causes the message to be copied, wrapped in a MessagePayload and reposted later,
 * which is why every case unwraps its payload first.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatBatchHandler
        implements Handler.Callback, Callable {

    /**
     * These values equal the literal codes that the public methods post and that dispatch matches.
     */
    private static final int MSG_SETUP = 101;
    private static final int MSG_BATCH = 102;
    private static final int MSG_FLUSH = 103;
    private static final int MSG_STAT = 104;

    /**
     * Receives the rows taken out of the database during a flush.
     */
    private final StatReporter callback;
    private final Handler handler;
    /**
     * May be null; when present, it is set to state 2 whenever a flush finds stored rows.
     */
    private final StatusListener uploader;
    /**
     * Set only after the tracker's Runnable has been wrapped, so a skipped or failed attempt is
     * tried again on the next message; volatile makes the flag visible across threads.
     */
    private volatile boolean hookInstalled = false;

    public StatBatchHandler(JsonCallback b, StatusListener uploader) {

        this.callback = new StatReporter(b);
        this.uploader = uploader;

        // The handler is created with this object as its Handler.Callback, so every posted message
        // arrives in handleMessage.
        handler = StatHelper.createHandlerWithCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    @Override
    public Object call()
            throws Exception {

        // Invoked by runInTransaction during a flush, so reading and deleting the pending rows
        // happen in one transaction.
        return takePendingStats();
    }

    @Override
    public boolean handleMessage(Message m) {

        if (m == null) {

            return false;
        }

        // Runs before each dispatch, so the hook is attempted on the handler's thread until it
        // succeeds.
        hookInvalidationTracker();

        try {

            dispatch(m);
        } catch (SQLiteDatabaseLockedException e) {

            // The looper recycles the delivered message once this callback returns, so a copy is
            // what gets reposted.
            retryLater(Message.obtain(m), e);
        } catch (SQLiteFullException e) {
            // Full-disk and disk I/O errors are only printed; the message is dropped rather than
            // retried.
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        // Returning false lets the Handler's own handleMessage run as well, per the
        // Handler.Callback contract.
        return false;
    }

    public void requestSetup() {

        Message message = handler.obtainMessage(101);
        handler.sendMessage(message);

    }


    public void enqueueStat(String eventName, JSONObject parameters) {

        Stat stat = StatHelper.createStat(eventName, parameters);

        Message m = handler.obtainMessage(104, stat);
        handler.sendMessage(m);

    }


    public void enqueueBatch(JSONObject object) {

        JSONObject copy = JsonUtils.copy(object);

        Message m = handler.obtainMessage(102, copy);
        handler.sendMessage(m);

    }


    public void scheduleFlush(int minCount) {

        Message m = handler.obtainMessage(103, minCount);
        handler.sendMessage(m);

    }


    public void requestFlush() {

        // A minimum of 0 means any nonzero row count gets sent.
        scheduleFlush(0);
    }

    private void dispatch(Message m) {

        // Each case below unwraps MessagePayload first because retryLater replaces m.obj with that
        // wrapper.
        Object payload = m.obj;

        switch (m.what) {
            case 101:

                StatDatabase.instance().clearAll();
                StatDatabase.instance().deleteAll();

                StatHelper.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));

                break;
            case 102:

                JSONObject info = (payload instanceof MessagePayload) ? (JSONObject) ((MessagePayload) payload).payload : (JSONObject) payload;

                List<Stat> statModels = StatHelper.parseEventList(info);
                // A null or empty parse result returns without inserting or logging.
                if (statModels == null || statModels.isEmpty()) {

                    return;
                }

                StatDatabase.instance().insertAll(statModels);

                StatHelper.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + statModels);

                break;
            case 103:

                StatHelper.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The minimum count travels in obj as a boxed Integer, not in arg1.
                int minCount = ((payload instanceof MessagePayload) ? (int) ((MessagePayload) payload).payload : (int) payload);

                int count = 0;
                try {

                    // If counting throws, count stays 0 and the flush stops below.
                    count = StatDatabase.instance().count();
                } catch (Exception exception) {

                    AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), exception);
                }

                if (uploader != null && count != 0) {

                    uploader.setState(2);
                }

                // Example: minCount 10 with 4 rows returns here; with 12 rows the flush continues.
                // In both cases the uploader was already set to state 2.
                if (count == 0 || count < minCount) {

                    return;
                }

                // When isAgreed returns true, only a log entry is written and the rows stay
                // stored; otherwise they are taken and reported.
                if (ServiceRegistry.getInstance(AppInfoProvider.class).isAgreed()) {

                    StatHelper.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));

                } else {

                    //发送数据
                    try {

                        // runInTransaction calls call(), which reads all rows and passes their
                        // sessionIds to deleteByIds within the same transaction.
                        List<Stat> data = (List<Stat>) StatDatabase.getDatabase().runInTransaction(this);

                        callback.report(data);

                        StatHelper.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
                    } catch (SQLiteFullException ex) {

                        ex.printStackTrace();
                    }
                }

                break;
            case 104:

                Stat stat = (payload instanceof MessagePayload) ? (Stat) ((MessagePayload) payload).payload : (Stat) payload;

                try {

                    // A full database drops this single event after printing the error.
                    StatDatabase.instance().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }

                StatHelper.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + stat);

                break;

        }

    }

    // The first lock failure is retried after 3s; on a repeated one the transaction is ended and the message retried after 5s.
    private void retryLater(Message m, SQLiteDatabaseLockedException e) {

        Object payload = m.obj;

        if (payload instanceof MessagePayload) {
            MessagePayload mtp = (MessagePayload) payload;
            // A wrapper whose retryCount is not 1 rethrows the lock exception out of
            // handleMessage; the wrappers made below always carry 1 and the count is never raised,
            // so later lock failures keep retrying every 5s.
            if (mtp.retryCount != 1) {

                throw e;
            }
            // Ends the current transaction on this thread before the delayed retry.
            StatDatabase.getDatabase().endTransaction();

            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            handler.sendMessageDelayed(m, 5000);

        } else {

            // On the first failure the original obj is wrapped, so the next attempt is recognised
            // as a retry.
            MessagePayload mtp = new MessagePayload();
            mtp.retryCount = 1;
            mtp.payload = payload;
            m.obj = mtp;

            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            handler.sendMessageDelayed(m, 3000);
        }

    }


    // Wraps a Runnable field of the invalidation tracker so that exceptions thrown by it are logged.
    private void hookInvalidationTracker() {

        if (hookInstalled) {

            return;
        }

        try {

            InvalidationTracker tracker = StatDatabase.getDatabase().getInvalidationTracker();

            // The field name comes from StringDecoder; reflection then reads that Runnable field
            // from the tracker instance.
            Field declaredField = tracker.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredField.setAccessible(true);
            final Runnable originalTask = (Runnable) declaredField.get(tracker);

            // A null task returns without setting hookInstalled, so the hook is tried again on the
            // next message.
            if (originalTask == null) {

                return;
            }

            declaredField.set(tracker, new Runnable() {

                @Override
                public void run() {

                    // Exceptions from the original task are logged instead of propagating; Errors
                    // still propagate.
                    try {

                        originalTask.run();

                    } catch (Exception e) {

                        AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    }

                }
            });

            hookInstalled = true;
        } catch (Exception e) {

            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }

    }

    public List<Stat> takePendingStats()

            throws Exception {

        StatDatabase.instance().deleteAll();

        List<Stat> statModels = null;
        try {

            statModels = StatDatabase.instance().getAll();
        } catch (Exception e) {

            // A failed read yields an empty list, which is returned as is.
            statModels = new ArrayList();
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }

        List<String> eventUuids = new ArrayList();
        if (statModels.isEmpty()) {

            return statModels;
        }

        for (Stat eventModel : statModels) {

            // The sessionId of each returned row is collected and passed to deleteByIds.
            eventUuids.add(eventModel.sessionId);
        }

        StatDatabase.instance().deleteByIds(eventUuids);

        return statModels;
    }


    /**
     * Wrapper that retryLater puts in a message's obj: retryCount marks it as a retry, and payload
     * keeps the original obj.
     */
    public static class MessagePayload {
        public int retryCount;
        public Object payload;

    }
}
