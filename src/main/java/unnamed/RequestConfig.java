/*
 * Implements both TaskListener and DownloadCallback and forwards each event to whichever of three
 * targets are non-null: the task listener, the download callback and the RestartingUpdater. The
 * updater receives every event. taskListener receives onStart, onError, onFinish(), onCancel,
 * onSuccess and onProgress(UpdateInfo). downloadCallback receives onStart, onError, onFinish(File)
 * and the byte-count onProgress. The order is always task listener, then download callback, then
 * updater, so the updater reacts last. Setters may be called at any time, and passing null drops
 * that target.
 */
package unnamed;

import java.io.File;

/**
 * 回调分发：把更新检查与下载的回调同时交给使用者的监听和重启处理
 * (onStart/onError are shared by both callback kinds, so they go to both listeners)
 */
public final class RequestConfig implements TaskListener, DownloadCallback {
    private TaskListener taskListener;
    private DownloadCallback downloadCallback;
    private RestartingUpdater task;

    public void setTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
    }

    public void setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public void setTask(RestartingUpdater task) {
        this.task = task;
    }

    /**
     * The one start event reaches all three targets, because both callback kinds declare it.
     */
    @Override
    public void onStart() {
        if (taskListener != null) {
            taskListener.onStart();
        }
        if (downloadCallback != null) {
            downloadCallback.onStart();
        }
        if (task != null) {
            task.onStart();
        }
    }

    /**
     * The same throwable reaches all three targets unchanged.
     */
    @Override
    public void onError(Throwable throwable) {
        if (taskListener != null) {
            taskListener.onError(throwable);
        }
        if (downloadCallback != null) {
            downloadCallback.onError(throwable);
        }
        if (task != null) {
            task.onError(throwable);
        }
    }

    /**
     * The no-argument finish is not forwarded to downloadCallback; that target's finish is the
     * File overload below.
     */
    @Override
    public void onFinish() {
        if (taskListener != null) {
            taskListener.onFinish();
        }
        if (task != null) {
            task.onFinish();
        }
    }

    @Override
    public void onCancel() {
        if (taskListener != null) {
            taskListener.onCancel();
        }
        if (task != null) {
            task.onCancel();
        }
    }

    @Override
    public void onSuccess(UpdateInfo updateInfo) {
        if (taskListener != null) {
            taskListener.onSuccess(updateInfo);
        }
        if (task != null) {
            task.onSuccess(updateInfo);
        }
    }

    /**
     * The UpdateInfo overload, separate from the byte-count progress below, and not sent to
     * downloadCallback.
     */
    @Override
    public void onProgress(UpdateInfo progress) {
        if (taskListener != null) {
            taskListener.onProgress(progress);
        }
        if (task != null) {
            task.onProgress(progress);
        }
    }

    /**
     * Download completion carrying the saved file; taskListener does not receive it.
     */
    @Override
    public void onFinish(File file) {
        if (downloadCallback != null) {
            downloadCallback.onFinish(file);
        }
        if (task != null) {
            task.onFinish(file);
        }
    }

    /**
     * Byte counts pass through unchanged and no percentage is computed here. For example, 512 of
     * 2048 reaches each target as those two numbers.
     */
    @Override
    public void onProgress(long completeBytes, long totalBytes) {
        if (downloadCallback != null) {
            downloadCallback.onProgress(completeBytes, totalBytes);
        }
        if (task != null) {
            task.onProgress(completeBytes, totalBytes);
        }
    }
}
