/*
 * Listener for one download: start, byte progress, the finished file, or an error.
 */
package unnamed;

import java.io.File;

/**
 * 下载回调
 */
public interface DownloadCallback {

    void onStart();

    void onFinish(File file);

    void onProgress(long completeBytes, long totalBytes);

    void onError(Throwable e);
}
