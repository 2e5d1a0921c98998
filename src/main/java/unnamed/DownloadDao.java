/*
 * Declares storage operations for download tasks, keyed by an int task id, and for the
 * per-connection records of each task. It also defines a nested list type for task models.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface DownloadDao {

    void insert(FileDownloadModel model);

    boolean remove(int id);

    FileDownloadModel findModel(int id);

    DownloadModelList getModelList();

    void clear();

    void insertConnectionModel(ConnectionModel connectionModel);

    List<ConnectionModel> findConnections(int id);

    void update(FileDownloadModel model);

    void updateStatus(int id, int status);

    /**
     * Records the progress of one connection of a task, chosen by its connection index.
     */
    void updateConnectionProgress(int id, int index, long progress);

    void updateTotalBytes(int id, long totalBytes);

    void updateSoFar(int id, long soFarBytes);

    void updateTotal(int id, long total);

    void updateTaskInfo(int id, long totalBytes, String etag, String fileName);

    void insertConnection(int taskId, String url, long startOffset, long endOffset, int connectionIndex);

    void updateError(int id, Throwable error, long soFarBytes);

    void setError(int id, Throwable error);

    void deleteTask(int id);

    void deleteConnections(int id);

    void deleteConnectionsFor(int id);

    /**
     * Iterable collection of task models returned by getModelList; it supports appending,
     * inserting at a position, removing a given model and clearing.
     */
    interface DownloadModelList extends Iterable<FileDownloadModel> {

        void add(FileDownloadModel model);

        void insertAt(int index, FileDownloadModel model);

        void removeModel(FileDownloadModel model);

        void clearAll();
    }
}
