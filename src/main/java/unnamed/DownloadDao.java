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

    void updateConnectionProgress(int id, int index, long progress);

    void updateTotalBytes(int id, long totalBytes);

    void updateProgress(int id, long soFarBytes);

    void updateOffset(int id, long offset);

    void update(int id, long totalBytes, String etag, String fileName);

    void updateEtag(int id, String etag, long soFarBytes, long totalBytes, int connectionCount);

    void updateError(int id, Throwable error, long soFarBytes);

    void updateRetry(int id, Throwable error);

    void deleteTask(int id);

    void deleteConnections(int id);

    void markPending(int id);

    interface DownloadModelList extends Iterable<FileDownloadModel> {

        void add(FileDownloadModel model);

        void insertAt(int index, FileDownloadModel model);

        void removeModel(FileDownloadModel model);

        void clearAll();
    }
}
