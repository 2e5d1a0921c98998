/*
 * Defines the contract of a download task: identity and URL, target path or directory and file
 * name, retry and progress-callback settings, tags, status and byte counts, and the control calls
 * start, enqueue, pause and cancel. Most setters return ResourceInfo, so settings can be chained
 * before start or enqueue. The nested interfaces cover a listener for begin, progress and started
 * events, a callback given the task when it is ready, a source of ids, and the operations run on a
 * task held by a queue.
 */
package unnamed;

public interface ResourceInfo {

    /**
     * Its three callbacks take no arguments, so a listener that needs task details must keep its
     * own reference to the task.
     */
    interface DownloadListener {
        void onBegin();

        void onProgress();

        void onStarted();
    }

    interface TaskCallback {
        /**
         * Receives the task itself, so one callback object can serve several tasks.
         */
        void onTaskReady(ResourceInfo task);
    }

    interface IdSupplier {
        int provideId();
    }

    /**
     * Operations on a task as held by a queue or list: clearing listeners, freeing, queue start
     * and end hooks, priority, state checks, and a check for whether a given AdCallback2 is
     * attached.
     */
    interface TaskOperations {
        void clearListeners();

        void free();

        DownloadTask3.SnapshotListener getStatusCallback();

        Object getTag2();

        ResourceInfo getTask();

        boolean isAlive();

        boolean isRunningById(int id);

        boolean isWaiting();

        void onQueueEnd();

        void onQueueStart();

        void resetState();

        void setPriority(int priority);

        int getSize();

        boolean isOver();

        boolean containsListener(AdCallback2 listener);
    }

    int getAutoRetryTimes();

    int getCallbackProgressTimes();

    int getCallbackProgressMinInterval();

    Throwable getErrorThrowable();

    int getId();

    AdCallback2 getListener();

    int getMaxRetryTimes();

    int getMinIntervalUpdateSpeed();

    String getPath();

    String getPathSource();

    int getPriority();

    ResourceInfo.IdSupplier getIdSupplier();

    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    int getSpeed();

    byte getStatus();

    Object getTag();

    /**
     * Tags come in two forms: one object through setTagObject and getTag, and keyed objects
     * through setTag(int, Object) and getTagById.
     */
    Object getTagById(int key);

    String getTargetFilePath();

    String getUrl();

    int getAutoRetryCount();

    ResourceInfo setAutoRetryCount(int count);

    ResourceInfo setSyncCallback(boolean syncCallback);

    ResourceInfo setAutoRetryTimes(int times);

    ResourceInfo setCallbackProgressTimes(int times);

    ResourceInfo setCallbackProgressMinInterval(int interval);

    ResourceInfo setCallback(ResourceInfo.TaskCallback callback);

    ResourceInfo setListener(AdCallback2 listener);

    int getTotalBytes();

    String getFilename();

    Throwable getThrowable();

    boolean isSyncCallback();

    boolean isInQueue();

    ResourceInfo setWifiRequired(boolean wifiRequired);

    ResourceInfo setPath(String path);

    ResourceInfo setPathWithFlag(String path, boolean flag);

    boolean isLargeFile();

    boolean isPathAsDirectory();

    boolean isResumable();

    ResourceInfo setPathAsDirectory(boolean pathAsDirectory);

    ResourceInfo setFilename(String filename);

    boolean isAttached();

    boolean isAttachedToQueue();

    ResourceInfo setUrl(String url);

    ResourceInfo setTaskCallback(ResourceInfo.TaskCallback callback);

    long getLargeSoFarBytes();

    long getLargeTotalBytes();

    boolean cancel();

    boolean pause();

    int start();

    ResourceInfo enqueue();

    boolean isCompleted();

    boolean isRunning();

    boolean isWifiRequired();

    ResourceInfo addHeader(String name, String value);

    boolean isFinishedSafely();

    boolean isForceReDownload();

    boolean isOwnedBy(ResourceInfo.TaskCallback callback);

    ResourceInfo setTag(int key, Object tag);

    ResourceInfo setTagObject(Object tag);

    public static final int DEFAULT_COUNT = 10;
    public static final String SPEED_LIMIT = "SpeedLimit";

}
