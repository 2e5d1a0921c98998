/*
 * Receives a download's start, progress and outcome, and decides per exception whether to retry.
 */
package unnamed;

public interface DownloadCallback2 {
    void onStart();
    void onProgress(long downloaded);
    void onSuccess(DownloadResult result, long speed, long totalSize);
    boolean shouldRetry(Exception e);
    void onError(Exception e);

    void onFailure(Exception e);
}
