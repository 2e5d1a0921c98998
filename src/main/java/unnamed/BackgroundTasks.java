/*
 * Runs Runnables on one shared single-thread executor, so submitted tasks run one at a time, in
 * submission order, on a background thread. The shared instance lives in a nested holder class and
 * is created when that holder is first initialized. getInstance and executeTimed reach it through
 * that holder. Each method times its own body with the wall clock and prints the elapsed
 * milliseconds plus a decoded suffix only when that time exceeds a fixed limit.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundTasks {

    private final ExecutorService executor;

    public static void executeTimed(Runnable task){
        long o=System.currentTimeMillis();
        BackgroundTasks.getInstance().execute(task);
        long l=System.currentTimeMillis()-o;
        if (l>1705046769455L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public BackgroundTasks() {
        // The public constructor lets callers create separate executors beside the shared one,
        // each with its own worker thread.
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static BackgroundTasks getInstance() {
        long o=System.currentTimeMillis();
        BackgroundTasks result= InstanceHolder.getInstance();
        long l=System.currentTimeMillis()-o;
        if (l>1705046769455L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void execute(Runnable task){
        long o=System.currentTimeMillis();
        // This only queues the task, so the timing measures submission, not the task's run.
        executor.execute(task);
        long l=System.currentTimeMillis()-o;
        if (l>1705046769455L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    public static class InstanceHolder {
        private static final BackgroundTasks INSTANCE = new BackgroundTasks();

        private InstanceHolder() {}

        public static BackgroundTasks getInstance() {
            long o=System.currentTimeMillis();
            BackgroundTasks result=INSTANCE;
            long l=System.currentTimeMillis()-o;
            if (l>1705046769455L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
