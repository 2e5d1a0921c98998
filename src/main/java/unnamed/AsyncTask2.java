/*
 * Runs one update-file job: it picks the target file, lets the configured policy decide whether
 * that file already suffices, and otherwise downloads into it. Every outcome reaches the
 * dispatcher through posts to the main handler, so dispatcher callbacks run on the UI thread. The
 * three setters must be called before run.
 */
package unnamed;

import java.io.File;

/**
 * apk 下载任务：已有有效文件时直接完成，否则下载；完成后校验文件
 */
public abstract class AsyncTask2 implements Runnable {
    /**
     * These fields are filled by the setters before run, and run reads all three.
     */
    public UpdateInfo info;
    public ConfigBuilder config;
    public DownloadCallbackDispatcher dispatcher;

    public final void setInfo(UpdateInfo info) {
        this.info = info;
    }

    public final void setConfig(ConfigBuilder config) {
        this.config = config;
    }

    public final void setDispatcher(DownloadCallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Downloads url to file, reporting through the send methods. */
    public abstract void download(String url, File file) throws Exception;

    @Override
    public final void run() {
        try {
            FileGenerator generator = config.getLoggerOrNull();
            // isExecuted selects a temporary file over the final one, both taken from the same
            // generator.
            File file = config.isExecuted() ? generator.generateTempFile(info) : generator.generateFile(info);
            BaseUpdateTask checker = config.getPolicy();
            checker.bind(info, file);
            // True skips the download and finishes straight away with the existing file; in that
            // case onStart is never sent.
            if (checker.execute()) {
                sendFinish(file);
            } else {
                sendStart();
                download(info.getUpdateUrl(), file);
                sendFinish(file);
            }
        } catch (Throwable t) {
            // Any failure, including one thrown by download or the file generator, ends as a
            // single onError.
            sendError(t);
        }
    }

    public final void sendStart() {
        ActivityUtils2.getMainHandler().post(() -> dispatcher.onStart());
    }

    public final void sendProgress(long current, long total) {
        ActivityUtils2.getMainHandler().post(() -> dispatcher.onProgress(current, total));
    }

    public final void sendError(Throwable t) {
        ActivityUtils2.getMainHandler().post(() -> dispatcher.onError(t));
    }

    private void sendFinish(File file) {
        try {
            // The policy is released before onFinish is posted; if release throws, onError goes
            // out instead of onFinish.
            config.getPolicy().release();
            ActivityUtils2.getMainHandler().post(() -> dispatcher.onFinish(file));
        } catch (Throwable t) {
            sendError(t);
        }
    }
}
