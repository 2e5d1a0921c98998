/*
 * Builds ThreadPoolExecutors whose threads come from NamedThreadFactory, named with a prefix
 * derived from the caller's label. Fixed pools queue surplus tasks in an unbounded
 * LinkedBlockingQueue. The cached pool hands each task directly to a thread and can grow to
 * Integer.MAX_VALUE threads. Idle threads in both kinds end after 15 seconds.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
    private static final int KEEP_ALIVE_SECONDS = 15;

    public static ThreadPoolExecutor newFixedPool(int i, String str) {
        return newPool(i, new LinkedBlockingQueue<>(), str);
    }

    /**
     * With zero core threads and a SynchronousQueue, each submit either reuses an idle thread or
     * starts a new one, and nothing waits in a queue.
     */
    public static ThreadPoolExecutor newCachedPool(String str) {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(str));
    }

    public static ThreadPoolExecutor newPool(int i, LinkedBlockingQueue<Runnable> linkedBlockingQueue, String str) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(i, i, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, linkedBlockingQueue, new NamedThreadFactory(str));
        // This lets even the i core threads end after 15 idle seconds, so an unused fixed pool
        // shrinks to zero threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        public NamedThreadFactory(String str) {
            Thread currentThread = Thread.currentThread();
            this.group = currentThread.getThreadGroup();
            this.namePrefix = FileDownloadUtils.getThreadPoolName(str);
        }

        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(Runnable runnable) {
            // Names are the prefix followed by a per-factory counter starting at 1, for example
            // prefix + "1", then prefix + "2".
            Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
            // New threads are forced to non-daemon and normal priority 5, whatever the creating
            // thread's settings were.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }
            return thread;
        }
    }
}
