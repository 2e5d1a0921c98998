/*
 * Receives the DownloadConfig2 produced when an account sync completes.
 */
package unnamed;

/**
 * 账号同步结果回调。
 */
public interface ResultListener {
    void onResult(DownloadConfig2 config);
}
