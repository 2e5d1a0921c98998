/*
 * Delivers the finish callbacks of DownloadMessageListener objects, either on a fixed thread pool
 * or through a Handler on the main looper. dispatch finishes running listeners at once, hands
 * reusable ones to the pool, and otherwise either posts them one by one or, when delayMillis is
 * positive, queues them. Queued listeners move under the lock into pendingBatch, which is posted
 * as a single MSG_BATCH message. After the main thread runs and clears that list, it calls flush
 * to take the next batch; a new batch is taken only while pendingBatch is empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskDispatcher {

    public static final int DEFAULT_DELAY_MILLIS = 10;
    public static final int DEFAULT_BATCH_SIZE = 5;
    /**
     * A pool of five threads that runs the listeners whose isReusable() returns true.
     */
    private static final Executor callbackExecutor = ThreadPools.newFixedPool(5, "BlockCompleted");

    /**
     * Mutable statics shared by every caller; a delayMillis of zero or less turns batching off.
     */
    public static int delayMillis = DEFAULT_DELAY_MILLIS;
    public static int batchSize = DEFAULT_BATCH_SIZE;

    public static final int MSG_SINGLE = 1;
    public static final int MSG_BATCH = 2;

    private final Object lock = new Object();
    /**
     * The same list object is posted as msg.obj and cleared by runBatch, and while it holds
     * entries no further batch is taken.
     */
    private final ArrayList<DownloadMessageListener> pendingBatch = new ArrayList<>();
    private final Handler handler;
    private final LinkedBlockingQueue<DownloadMessageListener> queue = new LinkedBlockingQueue<>();

    public static void flush(TaskDispatcher dispatcher){
        dispatcher.dispatchPending();
    }

    private static boolean tryRunAsync(final DownloadMessageListener listener){
        if (listener.isReusable()) {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onFinished();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Moves queued listeners into pendingBatch: all of them when the delay is off, otherwise up to
     * batchSize. For example, 12 queued listeners with batchSize 5 send 5 now and the rest on
     * later flushes. The message is sent outside the lock, using the chosen delay.
     */
    private void dispatchPending(){
        int delay = 0;
        synchronized (lock) {
            if (!pendingBatch.isEmpty()) {
                return;
            }

            if (queue.isEmpty()) {
                return;
            }

            if (!isDelayEnabled()) {
                queue.drainTo(pendingBatch);
            } else {
                delay = delayMillis;

                int numPop = Math.min(queue.size(), batchSize);
                for (int i = 0; i < numPop; i++) {
                    pendingBatch.add(queue.remove());
                }
            }
        }
        handler.sendMessageDelayed(handler.obtainMessage(MSG_BATCH, pendingBatch), delay);
    }

    public static boolean isDelayEnabled(){
        return delayMillis > 0;
    }

    private void enqueue(DownloadMessageListener listener){
        synchronized (lock) {
            queue.offer(listener);
        }
        dispatchPending();
    }

    public static TaskDispatcher getInstance(){
        return SingletonHolder.getInstance();
    }

    public static boolean runIfReady(DownloadMessageListener listener){
        return tryRunAsync(listener);
    }

    private void postSingle(DownloadMessageListener listener){
        handler.sendMessage(handler.obtainMessage(MSG_SINGLE, listener));
    }

    public void submit(DownloadMessageListener listener){
        dispatch(listener, false);
    }

    /**
     * Setting force skips the queue and posts the listener directly, even when the delay is on.
     */
    public void dispatch(DownloadMessageListener listener, boolean force){
        if (listener.isRunning()) {
            listener.onFinished();
            return;
        }

        if (tryRunAsync(listener)) {
            return;
        }

        // When the delay is off, leftover queued listeners are posted first so they reach the main
        // thread ahead of this one. The emptiness test is repeated under the lock because the
        // queue can change between the two checks.
        if (!isDelayEnabled() && !queue.isEmpty()) {
            synchronized (lock) {
                if (!queue.isEmpty()) {
                    for (DownloadMessageListener ml : queue) {
                        postSingle(ml);
                    }
                }

                queue.clear();
            }
        }

        if (!isDelayEnabled() || force) {
            postSingle(listener);
        } else {
            enqueue(listener);
        }
    }

    /**
     * The Handler uses the main looper, so both message kinds call onFinished on the main thread.
     */
    private TaskDispatcher(){
        handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    }

    public static class MessageCallback implements Handler.Callback{
        private void runBatch(ArrayList<DownloadMessageListener> batch){
            for (DownloadMessageListener listener: batch) {
                // Reusable listeners in a batch still go to the pool, and only the rest run on the
                // main thread.
                boolean async = tryRunAsync(listener);
                if (!async) {
                    listener.onFinished();
                }
            }
            batch.clear();
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_SINGLE) {
                DownloadMessageListener listener = (DownloadMessageListener) msg.obj;
                listener.onFinished();
            } else if (msg.what == MSG_BATCH) {
                ArrayList<DownloadMessageListener> batch = (ArrayList<DownloadMessageListener>) msg.obj;
                runBatch(batch);
                // Takes the next batch now that this one has been cleared.
                TaskDispatcher.flush(TaskDispatcher.getInstance());
            }
            return true;
        }
    }



    public static final class SingletonHolder

    {
        private static final TaskDispatcher INSTANCE = new TaskDispatcher();
        public static TaskDispatcher getInstance(){
            return INSTANCE;
        }
    }

}
