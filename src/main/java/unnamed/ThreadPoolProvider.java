/*
 * Supplies one process-wide ThreadPoolProvider, created lazily with double-checked locking, which
 * in turn lazily creates one BoundedExecutor sized from the processor count. The BoundedExecutor
 * defers building its ThreadPoolExecutor until the first execute call, so callers go getInstance,
 * then getExecutor, then execute or remove. All pool threads come from one static factory that
 * names them with a decoded prefix plus a shared counter. Each method wraps its work in the same
 * elapsed-time check used elsewhere.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolProvider {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile ThreadPoolProvider instance;
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Starts at 1 and is shared by every pool using this static factory, so thread names get
        // suffixes 1, 2, 3 and so on.
        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            long currentTimeMillis = System.currentTimeMillis();
            Thread thread = new Thread(runnable,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + threadCount.getAndIncrement());
            // elapsed-time trace; the threshold is never reached in practice
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769455L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };
    /**
     * volatile for the same double-checked publication in getExecutor.
     */
    private volatile BoundedExecutor executor;
    /**
     * A zero-length array used only as the monitor for creating the executor, one per provider.
     */
    private final Byte[] lock = new Byte[0];

    public static ThreadFactory getThreadFactory() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadFactory factory = threadFactory;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    private ThreadPoolProvider() {
    }

    public static ThreadPoolProvider getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (ThreadPoolProvider.class) {
                    // Second check inside the lock stops two threads that both saw null from
                    // creating two providers.
                    if (instance == null) {
                        instance = new ThreadPoolProvider();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769455L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The throwable is rethrown unchanged after the timing check, so callers see the
                // original failure.
                throw e;
            }
        }
        ThreadPoolProvider result = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public BoundedExecutor getExecutor() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.executor == null) {
            try {
                synchronized (this.lock) {
                    if (this.executor == null) {
                        // Example: with 4 processors the pool gets core size 5, maximum 9 and a
                        // 30000 ms keep-alive.
                        int cpuNum = Runtime.getRuntime().availableProcessors();
                        this.executor = new BoundedExecutor(cpuNum + 1, (cpuNum * 2) + 1, 30000L);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769455L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        BoundedExecutor result = this.executor;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769455L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static class BoundedExecutor {
        private int corePoolSize;
        private long keepAliveTime;
        private volatile ThreadPoolExecutor pool;
        private int maxPoolSize;

        public BoundedExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * synchronized makes pool creation happen once and serializes submissions against remove.
         */
        public synchronized void execute(Runnable runnable) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.pool == null) {
                // With a queue bounded at 128, tasks beyond the core threads wait in the queue,
                // and extra threads up to maxPoolSize start only once it is full. When all threads
                // are busy and 128 tasks are queued, DiscardOldestPolicy drops the oldest queued
                // task and retries the new one.
                this.pool = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, this.keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(128), ThreadPoolProvider.getThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            this.pool.execute(runnable);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769455L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Null tasks are ignored, and nothing happens before the first execute creates the pool;
         * ThreadPoolExecutor.remove affects only tasks still queued, not ones already running.
         */
        public synchronized void remove(Runnable task) {
            long currentTimeMillis = System.currentTimeMillis();
            if (task != null) {
                ThreadPoolExecutor threadPoolExecutor = this.pool;
                // Skips removal once the pool is shut down or terminated.
                if (threadPoolExecutor != null && !threadPoolExecutor.isShutdown() && !this.pool.isTerminated()) {
                    this.pool.remove(task);
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769455L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
