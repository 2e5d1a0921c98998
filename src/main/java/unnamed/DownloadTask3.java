/*
 * Describes a download task that reports its id, status, byte counts, file name and error, and
 * offers pause, resume, reset and free. It extends the speed contract from PlaybackControls.
 * TaskStarter accepts an AdCallback2 and then starts. SnapshotListener turns a throwable into an
 * error snapshot and receives progress, pause, retry and completion snapshots for a
 * DownloadMessageListener.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask3 extends PlaybackControls.SpeedControl{
    int getId();

    boolean isRunning();

    Throwable getThrowable();

    void free();

    byte getStatus();

    long getTotalBytes();

    String getFileName();

    boolean isCompleted();

    long getDownloadedBytes();

    boolean isPaused();

    void resume();

    boolean pause();

    void reset();

    interface TaskStarter {
        boolean accept(AdCallback2 callback2);

        void start();
    }

    interface SnapshotListener {
        MessageSnapshot toErrorSnapshot(Throwable throwable);

        boolean onProgress(MessageSnapshot messageSnapshot);

        DownloadMessageListener getListener();

        boolean onPaused(MessageSnapshot messageSnapshot);

        boolean onRetry(MessageSnapshot messageSnapshot);

        boolean onCompleted(MessageSnapshot messageSnapshot);
    }
}
