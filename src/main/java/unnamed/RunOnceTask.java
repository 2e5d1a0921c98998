/*
 * Wraps a Runnable and clears it after a normal run, so later calls do nothing; delay is only
 * stored for the scheduler. If the task throws, it stays set and the next run retries it.
 */
package unnamed;

public class RunOnceTask implements Runnable {
    public long delay;
    private Runnable task;
    public RunOnceTask(Runnable task, long delay){
        this.task = task;
        this.delay = delay;
    }
    @Override
    public void run() {
        try {
            if(task != null){
                task.run();
                task = null;
            }
        }catch (Throwable e){
            // A NoClassDefFoundError is swallowed silently, while every other failure has its
            // stack trace printed.
            if(!(e instanceof NoClassDefFoundError)){
                e.printStackTrace();
            }
        }
    }
}
