/*
 * Bridges download callbacks from AdCallback2 to a TaskRegistry of NotificationItem entries. Retry
 * and restoreTask create an item through the subclass's createTask and add it. Finish pushes byte
 * progress, while error, ready and retry push the task's status. Request, exception and success
 * write a final status and then take the item out of the registry. The saving, progress, status
 * and completion paths first ask isIgnored, which returns false here, so a subclass can filter
 * tasks. After removal the item's notification is cancelled unless isCompletionHandled returns
 * true for it.
 */
package unnamed;

public abstract class AbstractDownloadListener extends AdCallback2 {
    private final TaskRegistry store;

    /**
     * Every write path goes through the registry, so a missing helper fails here at construction
     * and not on the first callback.
     */
    public AbstractDownloadListener(TaskRegistry helper) {
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.store = helper;
    }

    @Override
    public void onRequest(ResourceInfo proxyTask, int responseCode, int serverIp) {
        completeTask(proxyTask);
    }

    @Override
    public void onFinish(ResourceInfo task, int requestMethod, int responseCode) {
        updateProgress(task, requestMethod, responseCode);
    }

    @Override
    public void onRetry(ResourceInfo task, int method, int response) {
        // The item is saved before the status write because the registry's updateStatus only
        // reaches items it already holds.
        saveTask(task);
        updateStatus(task);
    }

    public void saveTask(ResourceInfo task) {
        if (isIgnored(task)) {
            return;
        }
        // A null item from createTask is skipped, so a subclass can decline a task; add replaces
        // any item already stored under the same notification id.
        NotificationItem item = createTask(task);
        if (item != null) {
            this.store.add(item);
        }
    }

    public void updateProgress(ResourceInfo task, int method, int response) {
        if (isIgnored(task)) {
            return;
        }
        this.store.updateProgress(task.getId(), task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
    }

    @Override
    public void onError(ResourceInfo task, Throwable serverIp, int sofarBytes,
                        int totalBytes) {
        super.onError(task, serverIp, sofarBytes, totalBytes);
        updateStatus(task);
    }

    @Override
    public void onException(ResourceInfo task, Throwable throwable) {
        completeTask(task);
    }

    @Override
    public void onSuccess(ResourceInfo task) {
        completeTask(task);
    }

    public void updateStatus(ResourceInfo task) {
        if (isIgnored(task)) {
            return;
        }
        this.store.updateStatus(task.getId(), task.getStatus());
    }

    public void completeTask(ResourceInfo task) {
        if (isIgnored(task)) {
            return;
        }
        // The status is written before take, while the item can still be found by id; once taken
        // it is no longer reachable for updates.
        this.store.updateStatus(task.getId(), task.getStatus());
        NotificationItem item = this.store.take(task.getId());
        // The item is null when nothing was registered for the id, for example after an earlier
        // completion, and cancellation is skipped then.
        if (!isCompletionHandled(task, item) && item != null) {
            item.cancelNotification();
        }
    }

    public TaskRegistry getStore() {
        return this.store;
    }

    public void restoreTask(int id) {
        // Zero is treated as no task and returns early.
        if (id == 0) {
            return;
        }

        // The id is looked up in TaskManager2's shared instance and its task is registered again
        // through saveTask, so createTask runs once more.
        ResourceInfo.TaskOperations proxy = TaskManager2.getInstance().findTask(id);
        if (proxy != null) {
            saveTask(proxy.getTask());
        }
    }

    @Override
    public void onReady(ResourceInfo task) {
        super.onReady(task);
        updateStatus(task);
    }

    @Override
    public void onLoad(ResourceInfo task) {
    }

    public boolean isIgnored(ResourceInfo task) {
        return false;
    }

    public boolean isCompletionHandled(ResourceInfo task, NotificationItem item) {
        return false;
    }

    @Override
    public void onClose(ResourceInfo task) {
    }

    public abstract NotificationItem createTask(ResourceInfo task);
}
