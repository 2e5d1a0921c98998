/*
 * Keeps download records in memory and copies a task to the database only after a delay.
 * deleteConnections posts a delayed handler message carrying the task id. When it fires on the
 * background thread, syncToDb copies that task's model and connections from memory, and the id
 * joins pendingIds. Most writes update memory first and reach the database directly only for ids
 * in pendingIds. updateError and updateTotalBytes flush an untracked task before writing, while
 * updateTotal only waits out a sync already running; all three then drop the id from pendingIds.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/**
 * 下载数据的缓存：先写入内存缓存，延迟后同步到数据库缓存
 */
public class DownloadRecordCache implements DownloadDao {

    /**
     * The message what value 0 is reserved as a wake-up signal, so a handler message carrying task
     * id 0 never triggers a sync.
     */
    private static final int EMPTY_MESSAGE = 0;

    /**
     * 已提交同步db的下载任务ID。只有ID为该List中的Task，操作结果才同步更新到数据库。
     */
    private final List<Integer> pendingIds = Collections.synchronizedList(new ArrayList<>());

    /**
     * 正在同步的任务ID
     */
    private AtomicInteger activeId = new AtomicInteger();

    /**
     * 内存缓存
     */
    private final MemoryDatabase memoryCache = new MemoryDatabase();

    /**
     * 数据库缓存
     */
    private final DbDownloadDao dbCache = new DbDownloadDao();

    /**
     * 同步到数据库的延迟
     */
    private final long delayMillis;
    /**
     * Processes messages whose what holds a task id to sync; callers cancel an id's queued
     * messages with removeMessages before they sync or wait themselves.
     */
    private Handler handler;
    /**
     * The single caller waiting on a running sync; it is set before parking and cleared by the
     * handler thread once unparked, and is volatile so both threads see the change.
     */
    private volatile Thread waitingThread;

    public DownloadRecordCache() {
        delayMillis = FileDownloadProperties.getImpl().downloadMinProgressTime;
        HandlerThread handlerThread = new HandlerThread(FileDownloadUtils.getThreadPoolName("RemitHandoverToDB"));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int id = msg.what;
                // A wake-up message is queued behind any sync in progress, so when it runs that
                // sync has finished and the parked caller can continue.
                if (id == EMPTY_MESSAGE) {
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                    return false;
                }

                // activeId is set before copying so that waitAndSync or updateTotal on another
                // thread can see this id is mid-sync and wait rather than copy at the same time.
                try {
                    activeId.set(id);
                    syncToDb(id);
                    // The id joins pendingIds only after the snapshot is written, so direct
                    // database writes for it start from a complete copy.
                    pendingIds.add(id);
                } finally {
                    // Runs even if the copy throws, so a caller parked on this id is still
                    // released.
                    activeId.set(EMPTY_MESSAGE);
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Brings the database up to date for an untracked id before a final write. A queued delayed
     * sync is cancelled; then the handler's running sync for this id is waited out, or the copy
     * runs on the caller's thread. Example: id 7 with a queued message and activeId 0 is copied
     * here directly.
     */
    private void waitAndSync(int id) {
        handler.removeMessages(id);

        if (activeId.get() == id) {
            waitingThread = Thread.currentThread();
            // Either the sync's finally block or this queued message unparks the caller, whichever
            // sees waitingThread set first.
            handler.sendEmptyMessage(EMPTY_MESSAGE);
            LockSupport.park();
        } else {
            syncToDb(id);
        }
    }

    /**
     * The model row is updated, then the connection rows are replaced: all rows for the id are
     * deleted before each cached connection is inserted, so no stale or duplicate rows remain.
     */
    private void syncToDb(int id) {
        if (FileDownloadLog.NEED_LOG) {
            FileDownloadLog.d(this, "sync cache to db %d", id);
        }

        dbCache.update(memoryCache.findModel(id));

        List<ConnectionModel> connectionModels = memoryCache.findConnections(id);
        dbCache.deleteConnectionsFor(id);
        for (ConnectionModel connectionModel : connectionModels) {
            dbCache.insertConnectionModel(connectionModel);
        }
    }

    /**
     * True while no delayed sync has completed for the id since its tracking last ended; writes
     * for such ids stay in memory.
     */
    private boolean isUntracked(int id) {
        return !pendingIds.contains(id);
    }

    @Override
    public void deleteTask(int id) {
        memoryCache.deleteTask(id);

        if (isUntracked(id)) {
            return;
        }
        dbCache.deleteTask(id);
    }

    /**
     * Deletes nothing at once; it schedules the delayed memory-to-database sync, and a second call
     * before the delay adds another message instead of restarting the timer.
     */
    @Override
    public void deleteConnections(int id) {
        handler.sendEmptyMessageDelayed(id, delayMillis);
    }

    @Override
    public void updateError(int id, Throwable ex, long total) {
        memoryCache.updateError(id, ex, total);

        // An untracked task is flushed first so the error lands on a complete database row.
        if (isUntracked(id)) {
            waitAndSync(id);
        }
        dbCache.updateError(id, ex, total);

        // The error ends tracking: later writes stay in memory until another delayed sync adds the
        // id again.
        pendingIds.remove((Integer) id);
    }

    @Override
    public void insert(FileDownloadModel model) {
        memoryCache.insert(model);

        if (isUntracked(model.getId())) {
            return;
        }
        dbCache.insert(model);
    }

    @Override
    public void updateStatus(int id, int status) {
        memoryCache.updateStatus(id, status);

        if (isUntracked(id)) {
            return;
        }
        dbCache.updateStatus(id, status);
    }

    @Override
    public void setError(int id, Throwable throwable) {
        memoryCache.setError(id, throwable);

        if (isUntracked(id)) {
            return;
        }
        dbCache.setError(id, throwable);
    }

    @Override
    public void clear() {
        memoryCache.clear();
        dbCache.clear();
    }

    @Override
    public void updateSoFar(int id, long sofar) {
        memoryCache.updateSoFar(id, sofar);

        if (isUntracked(id)) {
            return;
        }
        dbCache.updateSoFar(id, sofar);
    }

    @Override
    public void updateConnectionProgress(int id, int index, long increaseBytes) {
        memoryCache.updateConnectionProgress(id, index, increaseBytes);

        if (isUntracked(id)) {
            return;
        }

        dbCache.updateConnectionProgress(id, index, increaseBytes);
    }

    @Override
    public void updateTotal(int id, long total) {
        memoryCache.updateTotal(id, total);

        // Unlike updateError, an untracked id that is not mid-sync is not flushed; its queued sync
        // is cancelled and the new total stays in memory only.
        if (isUntracked(id)) {
            handler.removeMessages(id);
            if (activeId.get() == id) {
                waitingThread = Thread.currentThread();
                handler.sendEmptyMessage(EMPTY_MESSAGE);
                LockSupport.park();
                dbCache.updateTotal(id, total);
            }
        } else {
            dbCache.updateTotal(id, total);
        }

        // Tracking ends on every path, even when nothing was written to the database.
        pendingIds.remove((Integer) id);
    }

    @Override
    public DownloadModelList getModelList() {
        return dbCache.loadModelList(memoryCache.modelMap, memoryCache.listMap);
    }

    @Override
    public void update(FileDownloadModel model) {
        memoryCache.update(model);

        if (isUntracked(model.getId())) {
            return;
        }

        dbCache.update(model);
    }

    @Override
    public void insertConnection(int id, String url, long start, long end, int offset) {
        memoryCache.insertConnection(id, url, start, end, offset);

        if (isUntracked(id)) {
            return;
        }

        dbCache.insertConnection(id, url, start, end, offset);
    }

    @Override
    public void deleteConnectionsFor(int id) {
        memoryCache.deleteConnectionsFor(id);

        if (isUntracked(id)) {
            return;
        }
        dbCache.deleteConnectionsFor(id);
    }

    @Override
    public List<ConnectionModel> findConnections(int id) {
        return memoryCache.findConnections(id);
    }

    @Override
    public FileDownloadModel findModel(int id) {
        return memoryCache.findModel(id);
    }

    @Override
    public void updateTaskInfo(int id, long total, String etag, String fileName) {
        memoryCache.updateTaskInfo(id, total, etag, fileName);

        if (isUntracked(id)) {
            return;
        }

        dbCache.updateTaskInfo(id, total, etag, fileName);
    }

    @Override
    public void insertConnectionModel(ConnectionModel connectionModel) {
        memoryCache.insertConnectionModel(connectionModel);

        if (isUntracked(connectionModel.getId())) {
            return;
        }
        dbCache.insertConnectionModel(connectionModel);
    }

    @Override
    public void updateTotalBytes(int id, long totalBytes) {
        memoryCache.updateTotalBytes(id, totalBytes);

        if (isUntracked(id)) {
            waitAndSync(id);
        }
        dbCache.updateTotalBytes(id, totalBytes);
        pendingIds.remove((Integer) id);
    }

    @Override
    public boolean remove(int id) {
        // The database delete runs whether or not the id is tracked; the return value comes from
        // the memory store.
        dbCache.remove(id);
        return memoryCache.remove(id);
    }

    public static class CacheFactory implements FileSinkModule.DatabaseFactory {

        @Override
        public DownloadDao createDatabase() {
            return new DownloadRecordCache();
        }
    }
}
