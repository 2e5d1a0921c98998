/*
 * Collects settings for a batch of ResourceInfo download tasks through chained setters, then
 * copies them onto each task and hands the batch to QueueDispatcher. The boxed setting fields stay
 * null until set, and applySettings skips null ones so each task keeps its own value there. A task
 * list must be given through one of the four list setters before start or applySettings, since
 * both loop over tasks; the last list setter called also decides whether the queue runs serially.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FileDownloadQueueSet {

    /**
     * Given to every task as its listener and passed to startQueue for the whole batch; the
     * constructor rejects null, so it is never null.
     */
    private AdCallback2 queueTarget;
    /**
     * Boxed so that null can mean never set; only non-null values reach the tasks in
     * applySettings.
     */
    private Integer priority;
    private Boolean forceReload;
    private ResourceInfo[] tasks;
    private Boolean autoStart;

    // Whether the tasks are dispatched one after another
    private boolean serial;

    /**
     * Created on the first addListener call, so it stays null when no listener was added and the
     * listener step is then skipped.
     */
    private List<ResourceInfo.TaskCallback> listeners;
    private String savePath;
    private Integer retryInterval;
    private Object tag;
    private Boolean autoRetry;
    private Integer threadCount;

    public FileDownloadQueueSet(AdCallback2 target) {
        if (target == null) {
            throw new IllegalArgumentException("create FileDownloadQueueSet must with valid target!");
        }
        this.queueTarget = target;
    }

    public FileDownloadQueueSet setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Listeners are kept in call order and duplicates are not filtered, so a listener added twice
     * is passed to each task twice.
     */
    public FileDownloadQueueSet addListener(ResourceInfo.TaskCallback listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    public FileDownloadQueueSet setSavePath(String savepath) {
        this.savePath = savepath;
        return this;
    }

    /**
     * Copies the list into a new array sized to it, so later changes to the list do not reach the
     * queued tasks; a null list throws NullPointerException.
     */
    public FileDownloadQueueSet setParallelTaskList(List<ResourceInfo> queueTasks) {
        this.serial = false;
        tasks = new ResourceInfo[queueTasks.size()];
        tasks = queueTasks.toArray(tasks);
        return this;
    }

    /**
     * Keeps the given array itself, so when the caller passes an existing array, later writes to
     * that array show up in the batch.
     */
    public FileDownloadQueueSet setParallelTasks(ResourceInfo... queueTasks) {
        this.serial = false;
        this.tasks = queueTasks;
        return this;
    }

    public FileDownloadQueueSet setTag(Object obj) {
        this.tag = obj;
        return this;
    }

    /**
     * Example: setPriorityLowest stores -1, while setPriorityDefault stores 0.
     */
    public FileDownloadQueueSet setPriorityLowest() {
        return setPriority(-1);
    }

    public FileDownloadQueueSet setAutoStart(boolean isAutoStart) {
        this.autoStart = isAutoStart;
        return this;
    }

    public FileDownloadQueueSet setAutoRetry(boolean isAutoRetry) {
        this.autoRetry = isAutoRetry;
        return this;
    }

    public FileDownloadQueueSet setSerialTaskList(List<ResourceInfo> queueTasks) {
        this.serial = true;
        tasks = new ResourceInfo[queueTasks.size()];
        tasks = queueTasks.toArray(tasks);
        return this;
    }

    public FileDownloadQueueSet setRetryInterval(int interval) {
        this.retryInterval = interval;
        return this;
    }

    public FileDownloadQueueSet setSerialTasks(ResourceInfo... queueTasks) {
        this.serial = true;
        this.tasks = queueTasks;
        return this;
    }

    public FileDownloadQueueSet setThreadCount(int count) {
        this.threadCount = count;
        return this;
    }

    /**
     * Settings are applied task by task in array order, and the queue starts only after every task
     * has been configured and has had provideId called.
     */
    public void applySettings() {

        // Throws NullPointerException if no task list was set.
        for (ResourceInfo task : tasks) {
            task.setListener(queueTarget);
            if (retryInterval != null) {
                task.setAutoRetryTimes(this.retryInterval);
            }
            if (forceReload != null) {
                task.setWifiRequired(forceReload);
            }
            if (autoStart != null) {
                task.setSyncCallback(autoStart);
            }
            if (priority != null) {
                task.setAutoRetryCount(priority);
            }
            if (threadCount != null) {
                task.setCallbackProgressMinInterval(threadCount);
            }
            if (tag != null) {
                task.setTagObject(tag);
            }
            if (listeners != null) {
                for (ResourceInfo.TaskCallback listener : listeners) {
                    task.setTaskCallback(listener);
                }
            }
            if (savePath != null) {
                task.setPathWithFlag(savePath, true);
            }
            if (autoRetry != null) {
                task.setPathAsDirectory(autoRetry);
            }
            task.getIdSupplier().provideId();
        }

        // Runs serially only when the last list setter was setSerialTaskList or setSerialTasks,
        // since serial is a primitive that defaults to false.
        QueueDispatcher.getInstance().
            startQueue(queueTarget, serial);
    }

    public FileDownloadQueueSet setPriorityDefault() {
        return setPriority(0);
    }

    public FileDownloadQueueSet setForceReload(boolean isForceReload) {
        this.forceReload = isForceReload;
        return this;
    }

    /**
     * Walks the task array once before applySettings, so an unset task list fails here first.
     */
    public void start() {
        for (ResourceInfo Task : tasks) {
            Task.isPathAsDirectory();
        }
        applySettings();
    }

}
