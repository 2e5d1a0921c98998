/*
 * Runs one update check on whatever thread executes it. A subclass fetches the check address's
 * text, the config's strategy parses it, and the config's executor decides whether it is a new
 * version. The outcome is posted to the progress on the main thread. setConfig and setProgress
 * must both be called before run.
 */
package unnamed;

/**
 * 更新检查任务：请求检查地址，解析结果，判断是否有新版本
 */
public abstract class ServiceTask implements Runnable {
    public ConfigBuilder config;
    public TaskProgress progress;

    public final void setConfig(ConfigBuilder config) {
        this.config = config;
    }

    public final void setProgress(TaskProgress progress) {
        this.progress = progress;
    }

    /** Requests the check address and returns the answer's text. */
    public abstract String request(Url url) throws Exception;

    @Override
    public final void run() {
        try {
            String response = request(config.getUrl());
            UpdateInfo updateInfo = config.getStrategy().load(response);
            // A null parse result becomes an exception so that it reaches onError like any other
            // failure.
            if (updateInfo == null) {
                throw new IllegalArgumentException("update parser returned no update info");
            }
            if (config.getExecutor().check(updateInfo)) {
                ActivityUtils2.getMainHandler().post(() -> progress.onProgress(updateInfo));
            } else {
                ActivityUtils2.getMainHandler().post(() -> progress.onFinish());
            }
        } catch (Throwable t) {
            // Any Throwable from the request, parsing or check ends here, so the progress always
            // gets exactly one callback.
            ActivityUtils2.getMainHandler().post(() -> progress.onError(t));
        }
    }
}
