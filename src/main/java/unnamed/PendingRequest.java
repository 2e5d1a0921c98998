/*
 * Process-wide holder for one pending CloseListener and one URL with its WebViewHolder class.
 * Values are handed from a set call to a later take. Each take returns the current value and
 * clears it, so a second take without a new set returns null. getInstance creates the single
 * instance lazily.
 */
package unnamed;

import android.util.Pair;

public class PendingRequest {
    private CloseListener pendingTask;
    private Pair<String, Class<? extends WebViewHolder>> pair;

    /**
     * volatile makes a fully built instance visible to threads that skip the lock in getInstance.
     */
    private volatile static PendingRequest instance;

    public static PendingRequest getInstance() {
        long startTime = System.currentTimeMillis();
        // The outer check avoids locking after creation. The inner check stops two threads that
        // both passed it from each building an instance.
        if (instance == null) {
            synchronized (PendingRequest.class) {
                if (instance == null) {
                    instance = new PendingRequest();
                }
            }
        }
        PendingRequest result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        // The timing check prints only when the measured duration is above the fixed threshold; it
        // does not change the returned instance.
        if (elapsed > 1705046769219L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Returns the stored listener and clears the slot, so a second take returns null until
     * setPendingTask is called again.
     */
    public CloseListener takePendingTask() {
        long startTime = System.currentTimeMillis();
        CloseListener result = pendingTask;
        pendingTask = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769219L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces any listener not yet taken.
     */
    public void setPendingTask(CloseListener pendingTask) {
        long startTime = System.currentTimeMillis();
        this.pendingTask = pendingTask;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769219L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same take-and-clear rule as takePendingTask, for the URL and class pair.
     */
    public Pair<String, Class<? extends WebViewHolder>> takePair() {
        long startTime = System.currentTimeMillis();
        Pair<String, Class<? extends WebViewHolder>> result = pair;
        pair = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769219L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a new Pair on each call and replaces any pair not yet taken.
     */
    public void setPair(String url, Class<? extends WebViewHolder> clazz) {
        long startTime = System.currentTimeMillis();
        this.pair = new Pair<>(url, clazz);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769219L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
