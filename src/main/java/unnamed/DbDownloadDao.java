/*
 * Exposes the FileDownloader SQLite store under this app's own method names. Each public method
 * forwards its arguments, unchanged and in order, to one inherited SqliteDatabaseImpl call, so
 * what gets written is decided by the called method, not by the wrapper's name. loadModelList
 * builds the library's maintainer over two sparse arrays the caller supplies and keeps. It wraps
 * that maintainer in a DownloadDao.DownloadModelList, so iterating or editing the list drives the
 * maintainer directly.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.database.SqliteDatabaseImpl;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.Iterator;
import java.util.List;

/**
 * 下载数据的数据库缓存（DownloadRecordCache 的持久层），即 FileDownloader 的 SQLite 数据库
 */
public class DbDownloadDao extends SqliteDatabaseImpl {

    public void deleteTask(int id) {
        updatePending(id);
    }

    public void deleteConnectionsFor(int id) {
        removeConnections(id);
    }

    public void updateStatus(int id, int status) {
        updateConnectionCount(id, status);
    }

    public void setError(int id, Throwable throwable) {
        updateRetry(id, throwable);
    }

    public void updateSoFar(int id, long sofar) {
        updateProgress(id, sofar);
    }

    public void updateConnectionProgress(int id, int index, long increaseBytes) {
        updateConnectionModel(id, index, increaseBytes);
    }

    public void updateTotal(int id, long total) {
        updateCompleted(id, total);
    }

    public void insertConnection(int id, String url, long start, long end, int offset) {
        updateOldEtagOverdue(id, url, start, end, offset);
    }

    public void updateTaskInfo(int id, long total, String etag, String fileName) {
        updateConnected(id, total, etag, fileName);
    }

    public void updateTotalBytes(int id, long totalBytes) {
        updatePause(id, totalBytes);
    }

    public DownloadDao.DownloadModelList loadModelList(SparseArray<FileDownloadModel> modelMap,
                                                       SparseArray<List<ConnectionModel>> listMap) {
        // The maintainer is built over modelMap and listMap as given; the returned list holds only
        // this maintainer, not its own copy of the data.
        final FileDownloadDatabase.Maintainer maintainer = maintainer(modelMap, listMap);
        return new DownloadDao.DownloadModelList() {
            @Override
            public Iterator<FileDownloadModel> iterator() {
                return maintainer.iterator();
            }

            @Override
            public void add(FileDownloadModel model) {
                // add hands the model to the maintainer as refreshed valid data; it does not
                // insert a row itself.
                maintainer.onRefreshedValidData(model);
            }

            @Override
            public void insertAt(int index, FileDownloadModel model) {
                // index goes through as the first, id, argument of changeFileDownloadModelId.
                maintainer.changeFileDownloadModelId(index, model);
            }

            @Override
            public void removeModel(FileDownloadModel model) {
                // removeModel reports the model to the maintainer as invalid data.
                maintainer.onRemovedInvalidData(model);
            }

            @Override
            public void clearAll() {
                // clearAll calls nothing but onFinishMaintain, which ends the maintainer's pass,
                // so it belongs after all iterating and editing.
                maintainer.onFinishMaintain();
            }
        };
    }
}
