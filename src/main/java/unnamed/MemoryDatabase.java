/*
 * Keeps download records in memory only: one SparseArray maps a task id to its FileDownloadModel,
 * another maps a task id to the list of that task's ConnectionModel entries. Each map is guarded
 * by synchronizing on the map itself, so model operations and connection operations use separate
 * locks. No method shown here holds both locks. Nothing is persisted, the model list returned by
 * getModelList yields no elements, and createFactory supplies new instances through
 * FileSinkModule.DatabaseFactory.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MemoryDatabase implements DownloadDao {
    /**
     * Keyed by the model's id; a later insert with the same id replaces the earlier entry.
     */
    public final SparseArray<FileDownloadModel> modelMap = new SparseArray<>();
    /**
     * Keyed by ConnectionModel.getId(), the owning task id. A list is created on the first insert
     * for a task and appended to after that, so duplicate connections are kept.
     */
    public final SparseArray<List<ConnectionModel>> listMap = new SparseArray<>();

    public static FileSinkModule.DatabaseFactory createFactory() {
        return new MemoryDatabaseFactory();
    }

    @Override
    public void insert(FileDownloadModel fileDownloadModel) {
        synchronized(this.modelMap) {
            this.modelMap.put(fileDownloadModel.getId(), fileDownloadModel);
        }
    }

    @Override
    public void clear() {
        synchronized(this.modelMap) {
            // Clears only the models; the connection lists in listMap stay.
            this.modelMap.clear();
        }
    }

    @Override
    public void updateConnectionProgress(int taskId, int connectionIndex, long newProgress) {
        synchronized(this.listMap) {
            List<ConnectionModel> connectionList = this.listMap.get(taskId);
            if (connectionList == null) {
                return;
            }

            for(ConnectionModel connection : connectionList) {
                if (connection.getIndex() == connectionIndex) {
                    connection.setCurrentOffset(newProgress);
                    return;
                }
            }
        }
    }

    @Override
    public DownloadModelList getModelList() {
        return new ModelList();
    }

    @Override
    public void update(FileDownloadModel fileDownloadModel) {
        if (fileDownloadModel == null) {
            DownloadLog.warn(this, "update but model == null!");
        } else {
            // findModel takes the modelMap lock on its own. Both branches end with the model
            // stored under its id, and remove followed by put replaces any existing entry.
            if (this.findModel(fileDownloadModel.getId()) != null) {
                synchronized(this.modelMap) {
                    this.modelMap.remove(fileDownloadModel.getId());
                    this.modelMap.put(fileDownloadModel.getId(), fileDownloadModel);
                }
            } else {
                this.insert(fileDownloadModel);
            }

        }
    }

    @Override
    public void deleteConnectionsFor(int taskId) {
        synchronized(this.listMap) {
            this.listMap.remove(taskId);
        }
    }

    @Override
    public List<ConnectionModel> findConnections(int taskId) {
        // Returns a new list, so callers can iterate or change it without holding listMap's lock,
        // though the ConnectionModel objects inside are shared. For an unknown task id the result
        // is an empty list, never null.
        List<ConnectionModel> resultList = new ArrayList();
        List connectionList;
        synchronized(this.listMap) {
            connectionList = this.listMap.get(taskId);
        }

        if (connectionList != null) {
            resultList.addAll(connectionList);
        }

        return resultList;
    }

    @Override
    public FileDownloadModel findModel(int taskId) {
        synchronized(this.modelMap) {
            return this.modelMap.get(taskId);
        }
    }

    @Override
    public void insertConnectionModel(ConnectionModel connectionModel) {
        int taskId = connectionModel.getId();
        synchronized(this.listMap) {
            List<ConnectionModel> connectionList = this.listMap.get(taskId);
            if (connectionList == null) {
                connectionList = new ArrayList();
                this.listMap.put(taskId, connectionList);
            }

            connectionList.add(connectionModel);
        }
    }

    @Override
    public boolean remove(int taskId) {
        // Reports true whether or not a model existed for taskId.
        synchronized(this.modelMap) {
            this.modelMap.remove(taskId);
            return true;
        }
    }

    @Override public void deleteTask(int id) { }
    @Override public void deleteConnections(int id) { }
    @Override public void updateError(int id, Throwable error, long totalBytes) { }
    @Override public void updateStatus(int id, int status) { }
    @Override public void setError(int id, Throwable error) { }
    @Override public void updateSoFar(int id, long soFarBytes) { }
    @Override public void insertConnection(int taskId, String url, long startOffset, long endOffset, int connectionIndex) { }
    @Override public void updateTaskInfo(int id, long totalBytes, String path, String fileName) { }
    @Override public void updateTotalBytes(int id, long totalBytes) { }
    /**
     * Does not store the new total; it drops the task's model, so a later findModel(taskId)
     * returns null.
     */
    @Override public void updateTotal(int taskId, long newTotal) {
        this.remove(taskId);
    }

    public static class MemoryDatabaseFactory implements FileSinkModule.DatabaseFactory {
        public MemoryDatabaseFactory() {
        }

        @Override
        public DownloadDao createDatabase() {
            return new MemoryDatabase();
        }
    }

    /**
     * Its mutators do nothing, and the iterator it returns reports no elements.
     */
    public class ModelList implements DownloadDao.DownloadModelList {
        @Override
        public Iterator<FileDownloadModel> iterator() {
            return new ModelIterator();
        }

        @Override
        public void clearAll() {
        }

        @Override
        public void removeModel(FileDownloadModel model) {
        }

        @Override
        public void add(FileDownloadModel model) {
        }

        @Override
        public void insertAt(int index, FileDownloadModel model) {
        }
    }

    public class ModelIterator implements Iterator<FileDownloadModel> {
        @Override
        public boolean hasNext() {
            // Always false, so a for-each loop over getModelList() runs zero times.
            return false;
        }

        @Override
        public FileDownloadModel next() {
            return null;
        }

        @Override
        public void remove() {
        }
    }
}
