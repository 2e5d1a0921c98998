/*
 * Tracks apps that were requested but not yet installed, keyed by package name, and reports each
 * one once it shows up as installed. Records live in an in-memory map that is loaded from MMKV as
 * JSON when the singleton is built and written back on a background executor after each pass. A
 * new record or a refresh wakes one HandlerThread whose task, processEntries, drops expired and
 * installed records, reports the installed ones, and re-arms itself while any record remains. The
 * synchronized methods guard the map with the instance lock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppCacheManager {
    private static final String logTag  = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String dataKey  = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String storeKey = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Created by the first scheduleProcess call and reused for the life of the singleton, so it
     * stays null until a record is added or refresh finds records.
     */
    private DelayedTaskThread flushThread;

    /**
     * Maps package name to pending record, so a second request for the same package replaces the
     * earlier record.
     */
    private final Map<String, AppInstallRecord> entries = new HashMap<>();
    private final MMKV storage = MmkvHelper.openMmkv(StringDecoder.decode(new byte[]{},new byte[]{}));

    public static AppCacheManager getInstance() {
        long t=System.currentTimeMillis();
        try {
            return InstanceHolder.getInstance();
        } finally {
            long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Runs once, when InstanceHolder is first initialized. It restores records saved by earlier
     * runs but schedules no pass, so restored records wait for refresh or the next added record.
     */
    private AppCacheManager() {
        String raw = storage.decodeString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (!TextUtils.isEmpty(raw)) {
            Map<String, AppInstallRecord> loaded = GsonUtils.fromJson(
                    raw, new TypeToken<Map<String, AppInstallRecord>>() {}.getType()
            );
            // A blank stored string, or JSON that parses to null, leaves the map empty.
            if (loaded != null) entries.putAll(loaded);
        }
    }

    public void register(AppRequest request) {
        long t=System.currentTimeMillis();
        try {
            // The enabled check comes before the null check, so when the feature is off even a
            // null request only produces the log line.
            if (!AppBootstrap.getAppConfig().isEnabled()) {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                return;
            }
            if (request == null) return;
            addEntry(request);
        } finally {
            long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void refresh() {
        long t=System.currentTimeMillis();
        try {
            if (!AppBootstrap.getAppConfig().isEnabled()) {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                return;
            }
            // With nothing pending, no pass is scheduled and flushThread may stay null.
            if (entries.isEmpty()) {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                return;
            }
            scheduleProcess();
        } finally {
            long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private synchronized void addEntry(AppRequest request) {
        long t=System.currentTimeMillis();
        try {
            AppInstallRecord record = new AppInstallRecord();
            String pkgName = request.getPackageName();
            // An app that is already installed gets no record and no pass, so no report is ever
            // sent for it.
            if (AppUtils.isAppInstalled(pkgName)) {
                AppLog.logInfoSimple(logTag, pkgName + StringDecoder.decode(new byte[]{},new byte[]{}));
                return;
            }

            record.setPackageName(pkgName);
            record.setClickTime(request.getClickTime());
            // The payload is kept as JSON so it survives a restart in storage and can later be
            // parsed back as an AdPosition when the install is seen.
            record.setReferrer(GsonUtils.toJson(request.payload));

            entries.put(pkgName, record);
            scheduleProcess();
        } finally {
            long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private synchronized void processEntries() {
        long t=System.currentTimeMillis();
        try {
            if (entries.isEmpty()) {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                return;
            }

            AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            if (AppBootstrap.isDebugMode()) {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + entries);
            }

            // Keys to drop are gathered in a list and removed after the loop, because removing
            // from the map while iterating its key set would throw
            // ConcurrentModificationException.
            Iterator<String> iter = entries.keySet().iterator();
            List<String> expired = new ArrayList<>();

            while (iter.hasNext()) {
                String key = iter.next();
                AppInstallRecord rec = entries.get(key);

                // Expiry is checked first, so an expired record is discarded without a report even
                // if the app has since been installed.
                if (rec.isExpired()) {
                    AppLog.logInfoSimple(logTag, key + StringDecoder.decode(new byte[]{},new byte[]{}));
                    expired.add(key);
                    continue;
                }

                if (AppUtils.isAppInstalled(key)) {
                    AppLog.logInfoSimple(logTag, key + StringDecoder.decode(new byte[]{},new byte[]{}));

                    String refJson = entries.get(key).getReferrer();
                    // A record without a referrer is still removed, only without a report.
                    if (refJson != null) {
                        AdPosition pos = GsonUtils.fromJson(refJson, AdPosition.class);
                        pos.setFlagged(true);
                        EventReporter3.reportSession(pos);
                    }
                    expired.add(key);
                    continue;
                }

                AppLog.logInfoSimple(logTag, key + StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            for (String k : expired) entries.remove(k);

            // Persistence runs off this thread, and because persist takes the same lock, it saves
            // whatever the map holds when it runs, after this method has released the lock.
            saveAsync();
            // Example: with two records, one installed and one not, the first is reported and
            // removed, and the second alone triggers the recheck 60000 ms later.
            if (!entries.isEmpty()) {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                // check the remaining entries again in one minute
                DelayedTaskThread.scheduleDelayed(flushThread, 60000L);
            } else {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        } finally {
            long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void scheduleProcess() {
        long t=System.currentTimeMillis();
        try {
            // The thread is built and started only here, once; starting a HandlerThread a second
            // time would throw IllegalThreadStateException, so later calls only post.
            if (flushThread == null) {
                flushThread = new DelayedTaskThread(() -> processEntries());
                DelayedTaskThread.ensureStarted(flushThread);
            }

            if (!entries.isEmpty()) {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
                // A zero delay asks for an immediate pass, but the pass still runs on the handler
                // thread, not on the caller's.
                DelayedTaskThread.scheduleDelayed(flushThread, 0L);
            }
        } finally {
            long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void saveAsync() {
        long t=System.currentTimeMillis();
        try {
            BackgroundTasks.getInstance().execute(() -> persist());
        } finally {
            long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private synchronized void persist() {
        long t=System.currentTimeMillis();
        try {
            // The whole map is written each time, replacing the previous snapshot under storeKey.
            storage.encode(storeKey, GsonUtils.toJson(entries));
        } finally {
            long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * A HandlerThread that runs one fixed task and keeps at most one pending post of it.
     * ensureStarted must come before scheduleDelayed, since handler is null until then.
     */
    public static class DelayedTaskThread extends HandlerThread {
        private Handler handler;
        private final Runnable task;

        public DelayedTaskThread(Runnable task) {
            super(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.task = task;
        }

        public static void ensureStarted(DelayedTaskThread taskThread) {
            long t=System.currentTimeMillis();
            try {
                taskThread.initHandler();
            } finally {
                long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

        private void postTask(long delay) {
            long t=System.currentTimeMillis();
            try {
                // Clearing every pending callback first makes a new post replace the old one: if a
                // one-minute recheck is waiting and a new record posts with delay 0, only the
                // immediate run remains.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(task, delay);
            } finally {
                long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

        private void initHandler() {
            long t=System.currentTimeMillis();
            try {
                // getLooper blocks until the started thread has prepared its looper, so the
                // handler is bound to this thread's queue.
                start();
                if (handler == null) {
                    handler = new Handler(getLooper());
                }
            } finally {
                long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

        public static void scheduleDelayed(DelayedTaskThread taskThread, long delay) {
            long t=System.currentTimeMillis();
            try {
                taskThread.postTask(delay);
            } finally {
                long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * The JVM initializes this holder on the first call to getInstance, so the manager is created
     * lazily and only once, even with concurrent callers.
     */
    public static class InstanceHolder {
        private static final AppCacheManager instance = new AppCacheManager();

        private InstanceHolder() {}

        public static AppCacheManager getInstance() {
            long t=System.currentTimeMillis();
            try {
                return InstanceHolder.instance;
            } finally {
                long u=System.currentTimeMillis()-t; if(u>1705046769110L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }
}
