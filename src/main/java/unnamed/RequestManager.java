/*
 * Holds process-wide Volley request queues and the executors behind them. A bounded thread pool
 * sized from the CPU count runs work, and SerialExecutor feeds tasks to that pool one at a time.
 * newRequestQueue hands that serial executor to ExecutorDelivery, so the main queue's responses
 * are delivered in order. getRequestQueue and getCacheQueue each build one started queue lazily
 * under the class lock, with disk caches under the app cache directory. Most methods time
 * themselves and print the elapsed time when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestManager {
    private static final int DEFAULT_PRIORITY = 1;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors this gives 5 core threads and at most 9 threads.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * At most 128 tasks can wait. The pool adds threads beyond the core count only once this queue
     * is full, and it rejects submissions when both the queue and the maximum are full.
     */
    private static final BlockingQueue<Runnable> POOL_QUEUE = new LinkedBlockingQueue<>(128);
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            long startTime = System.currentTimeMillis();
            // Thread names are a prefix from StringDecoder followed by a counter that starts at 1.
            Thread wrapper = new Thread(runnable, StringDecoder.decode(new byte[]{},
                new byte[]{}) + count.getAndIncrement());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769432L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
            return wrapper;
        }
    };

    /**
     * Runs tasks strictly one after another on the shared pool. Each task is wrapped so that its
     * end, normal or thrown, schedules the next one, and active holds the task handed to the pool,
     * or null when the chain is idle.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        public synchronized void scheduleNext() {
            long startTime = System.currentTimeMillis();
            // When the deque is empty, active becomes null, and the next execute call restarts the
            // chain.
            if ((active = tasks.poll()) != null) {
                getExecutor().execute(active);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769432L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
        }

        @Override
        public synchronized void execute(final Runnable r) {
            long startTime = System.currentTimeMillis();
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    try {
                        r.run();
                    } finally {
                        // This call sits in finally so that a throwing task still passes control
                        // on; without it, active would stay set and later tasks would wait
                        // forever.
                        scheduleNext();
                        long runElapsed = System.currentTimeMillis() - runStartTime;
                        if (runElapsed > 1705046769432L) {
                            System.out.println(runElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        }
                    }
                }
            });
            // The chain is started only when nothing is in flight; otherwise the running wrapper
            // reaches this task through scheduleNext.
            if (active == null) {
                scheduleNext();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769432L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public final static Executor SERIAL_EXECUTOR = new SerialExecutor();

    /**
     * Idle threads above the core count are released after 1 second.
     */
    private static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, POOL_QUEUE, THREAD_FACTORY);

    public static Executor getExecutor() {
        long startTime = System.currentTimeMillis();
        Executor executor = THREAD_POOL_EXECUTOR;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769432L) {
            System.out.println(elapsed
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return executor;
    }

    private static RequestQueue newCacheQueue(Context context) {
        long startTime = System.currentTimeMillis();
        BaseHttpStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{},
            new byte[]{}));
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network,
            Math.min(6, Math.max(MAX_POOL_SIZE, 4)));
        // start launches the cache and network dispatcher threads; queued requests would not run
        // without it.
        queue.start();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769432L) {
            System.out.println(elapsed +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    private static void toggleFile(final File dir) {
        long startTime = System.currentTimeMillis();

        // The background task deletes the named file if it exists and otherwise creates it empty,
        // so each call flips whether the file is present; a failed create is only printed.
        AsyncHandlerUtil.postBackground(() -> {
            long taskStartTime = System.currentTimeMillis();
            File testFile = new File(dir, StringDecoder.decode(new byte[]{},
                new byte[]{}));
            if (testFile.exists()) {
                testFile.delete();
            } else {
                try {
                    testFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1705046769432L) {
                System.out.println(taskElapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769432L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }

    }

    /**
     * Each queue is built once and reused afterwards, so the Context passed on later calls is
     * ignored.
     */
    private static RequestQueue requestQueue;
    private static RequestQueue cacheQueue;
    private static int networkThreads = 3;

    synchronized
    public static RequestQueue getRequestQueue(Context context) {
        long startTime = System.currentTimeMillis();
        // The class lock ensures that concurrent first calls create only one queue.
        if (requestQueue == null) {
            requestQueue = newRequestQueue(context, networkThreads);
        }
        RequestQueue queue = requestQueue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769432L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return queue;
    }

    synchronized
    public static RequestQueue getCacheQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (cacheQueue == null) {
            cacheQueue = newCacheQueue(context);
        }
        RequestQueue queue = cacheQueue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769432L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return queue;
    }

    /**
     * Creates a default instance of the request queue and calls {@link RequestQueue#start()} on it.
     *
     * @param context             A {@link Context} to use for creating the cache dir.
     * @param threadPoolSize      The number of threads in threadpool.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context, int threadPoolSize) {
        long startTime = System.currentTimeMillis();
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{},
            new byte[]{}));
        BaseHttpStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);
        // Responses go through SERIAL_EXECUTOR, so listeners run one at a time on pool threads
        // instead of the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network,
            threadPoolSize, new ExecutorDelivery(SERIAL_EXECUTOR));
        queue.start();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769432L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        }
        return queue;
    }




    private RequestManager() {
    }
}
