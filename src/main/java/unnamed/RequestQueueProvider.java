/*
 * Builds and caches Volley RequestQueues that send requests over OkHttp through OkHttpStack.
 * createQueue makes a new, started queue on every call. getContextQueue and getAppQueue each build
 * their own queue lazily on the first call and return that same queue afterwards. Both are
 * synchronized on the class, so concurrent first calls create only one queue each.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueueProvider {
    private static RequestQueue defaultQueue;
    private static RequestQueue mainQueue;
    private static RequestQueue ktQueue;

    private RequestQueueProvider() {
    }

    /**
     * 创建一个请求队列
     *
     * @param context        使用的上下文
     * @param threadPoolSize 网络线程数
     * @return 按要求创建的请求队列
     */
    public static RequestQueue createQueue(Context context, int threadPoolSize) {
        // The disk cache lives in a subfolder of the context's cache directory.
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        OkHttpClient client = (new OkHttpClient.Builder()).build();
        OkHttpStack stack = new OkHttpStack(client);
        BasicNetwork network = new BasicNetwork(stack);
        // Volley's ExecutorDelivery posts results through AsyncTask.SERIAL_EXECUTOR, so responses
        // are delivered one at a time and in order rather than on the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, threadPoolSize, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        // The queue is started before it is returned, so callers can add requests right away.
        queue.start();
        return queue;
    }

    /**
     * 获取使用给定上下文的请求队列。
     *
     * @param context 使用的上下文
     * @return 按要求创建的请求队列
     */
    public static synchronized RequestQueue getContextQueue(Context context) {
        // The thread count is processors minus one but at least 6: an 8-core device gets 7
        // threads, and a 4-core device gets 6.
        int threads = Runtime.getRuntime().availableProcessors() - 1;
        // The context only matters on the first call. Later calls return the existing queue,
        // whatever context they pass.
        if (ktQueue == null) {
            ktQueue = createQueue(context, Math.max(6, threads));
        }

        return ktQueue;
    }

    /**
     * 获取一个用于应用程序级操作的请求队列。
     *
     * @return 按要求创建的请求队列
     */
    public static synchronized RequestQueue getAppQueue() {
        int threads = Runtime.getRuntime().availableProcessors() - 1;
        if (mainQueue == null) {
            Application application = AppHelper.getApplication();
            // The thread count is clamped to 1 through 4: 8 cores gives min(4,7)=4, 3 cores gives
            // 2, and 1 core gives max(1,0)=1.
            mainQueue = createQueue(application, Math.max(1, Math.min(4, threads)));
        }

        return mainQueue;
    }
}
