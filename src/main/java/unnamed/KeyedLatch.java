/*
 * A count-down gate that counts each distinct integer key only once. arrive records the key in a
 * SparseBooleanArray and decrements the latch only the first time that key appears, so repeated
 * arrivals are ignored. await blocks until expectedArrivals distinct keys have arrived.
 * awaitTimeout also gives up after the duration and reports whether the count reached zero.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class KeyedLatch {
    private final CountDownLatch latch;
    private final SparseBooleanArray seen;

    /**
     * A negative count makes CountDownLatch throw IllegalArgumentException. A count of zero lets
     * await return at once.
     */
    public KeyedLatch(int expectedArrivals) {
        this.latch = new CountDownLatch(expectedArrivals);
        this.seen = new SparseBooleanArray();
    }

    private boolean isSeen(int key) {
        long start = System.currentTimeMillis();
        boolean value = this.seen.get(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    private void markSeen(int key) {
        long start = System.currentTimeMillis();
        this.seen.put(key, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void await() throws Exception {
        long start = System.currentTimeMillis();
        this.latch.await();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * synchronized makes the check and the mark one step, so two threads arriving with the same
     * key cannot both count down; it also guards the SparseBooleanArray, which is not thread-safe.
     * Keys that arrive after the count reaches zero are still recorded, but countDown then has no
     * effect.
     */
    public synchronized void arrive(int key) {
        long start = System.currentTimeMillis();
        if (!this.isSeen(key)) {
            this.markSeen(key);
            this.latch.countDown();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true if the count reached zero within the duration, and false if the wait timed out
     * first.
     */
    public boolean awaitTimeout(long duration, TimeUnit unit) throws Exception {
        long start = System.currentTimeMillis();
        boolean reached = this.latch.await(duration, unit);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reached;
    }
}
