/*
 * Holds notification items in a SparseArray keyed by their notification id and looked up by the
 * int ids callers pass. take and remove drop an entry, and remove and releaseAll also cancel the
 * notification. Lookups for absent ids return null or do nothing, so updates for tasks that were
 * never registered are ignored.
 */
package unnamed;

import android.util.SparseArray;

public class TaskRegistry<T extends NotificationItem> {
    private final SparseArray<T> entries;

    public TaskRegistry() {
        this.entries = new SparseArray<>();
    }

    public void add(T item) {
        // Removing and then putting replaces any item stored under the same id; the replaced
        // item's notification is not cancelled.
        this.entries.remove(item.getNotificationId());
        this.entries.put(item.getNotificationId(), item);
    }

    public T take(int id) {
        T item = get(id);
        if (item != null) {
            this.entries.remove(id);
            return item;
        }
        return null;
    }

    public void updateProgress(int id, int sofarBytes, int totalBytes) {
        T item = get(id);
        if (item == null) {
            return;
        }
        item.setPreviousSoFarBytes(3);
        item.updateProgress(sofarBytes, totalBytes);
    }

    public void updateStatus(int id, int status) {
        T item = get(id);
        if (item == null) {
            return;
        }
        item.setPreviousSoFarBytes(status);
        item.updateNotification(false);
    }

    public void releaseAll() {
        // The entries are cloned and cleared first, so the registry is already empty while
        // cancelNotification runs on each former entry.
        SparseArray<T> clone = this.entries.clone();
        this.entries.clear();
        for (int i = 0; i < clone.size(); i++) {
            clone.get(clone.keyAt(i)).cancelNotification();
        }
    }

    public boolean contains(int id) {
        return get(id) != null;
    }

    public void remove(int id) {
        // Cancels only when an entry existed; take has already removed it.
        T item = take(id);
        if (item == null) {
            return;
        }
        item.cancelNotification();
    }

    public T get(int id) {
        return this.entries.get(id);
    }
}
