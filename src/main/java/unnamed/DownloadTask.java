/*
 * Declares read-only accessors for a download's name, URL, byte counts, progress, state flags,
 * status byte, error, retry count, priority and id.
 */
package unnamed;

public interface DownloadTask {

    String getFileName();

    String getUrl();

    int getProgress();

    long getTotalBytes();

    long getDownloadedBytes();

    boolean isRunning();

    boolean isCompleted();

    boolean isCancelled();

    int getId();

    byte getStatus();

    Throwable getError();

    int getRetryCount();

    int getPriority();

}
