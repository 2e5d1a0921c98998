/*
 * Gives empty callbacks for update tasks and downloads, and can schedule a delayed resubmission.
 * configureRestart stores a ConfigBuilder and a delay, and scheduleRestart posts a single
 * RestartTask on the main handler. When that task runs, it calls submitDelayed with the same delay
 * if the listener is still set.
 */
package unnamed;

import java.io.File;

public abstract class RestartingUpdater implements TaskListener, DownloadCallback {
    private RestartTask restartTask;

    public long delaySeconds;

    public ConfigBuilder restartListener;


    public final void scheduleRestart() {
        if (this.restartListener == null) {
            return;
        }

        if (this.restartTask == null) {
            this.restartTask = new RestartTask();
        }
        // Removing any pending task first keeps at most one restart queued, so repeated calls push
        // the deadline back instead of stacking runs.
        ActivityUtils2.getMainHandler().removeCallbacks(this.restartTask);
        ActivityUtils2.getMainHandler().postDelayed(this.restartTask, this.delaySeconds * 1000);
    }

    public final void configureRestart(ConfigBuilder builder, long delaySeconds) {
        this.restartListener = builder;
        // Delays below one second are raised to one, e.g. 0 becomes 1, so the post waits 1000 ms.
        this.delaySeconds = Math.max(1, delaySeconds);
    }

    public final void clearRestartListener() {
        this.restartListener = null;
    }

    public void onUpdateStart() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onFinish(File file) {

    }

    @Override
    public void onProgress(long current, long max) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(UpdateInfo result) {

    }

    @Override
    public void onProgress(UpdateInfo result) {

    }

    public void onFailure(Throwable e) {

    }

    public class RestartTask implements Runnable {
        private RestartTask() {
        }

        @Override
        public void run() {
            // Checked again at run time, so calling clearRestartListener after scheduling turns
            // the pending run into a no-op.
            if (RestartingUpdater.this.restartListener != null) {
                UpdateLogger.debug("Restart update for daemon");
                RestartingUpdater.this.restartListener.submitDelayed(RestartingUpdater.this.delaySeconds);
            }
        }
    }
}
