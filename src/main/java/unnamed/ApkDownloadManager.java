/*
 * Downloads APK files through the system DownloadManager, opens each finished file, and launches
 * chosen packages once the system reports them installed. A single lazily created instance
 * registers two broadcast receivers on the application context. enqueueDownload records each named
 * download in idToName and downloadNames, and pinned ones also in pinnedNames. The download
 * receiver maps the completed id back to its name and drops it from downloadNames, and the package
 * receiver drops launched names from pinnedNames. After either step the instance tears itself down
 * once both lists are empty, so the next getInstance call builds and registers a fresh one.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ApkDownloadManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before construction finishes; clearState resets it to null.
     */
    private static volatile ApkDownloadManager instance;
    /**
     * Holds the application context rather than the caller's context, so the long-lived singleton
     * and its registered receivers do not keep an Activity alive.
     */
    private Context appContext;
    /**
     * Created lazily in enqueueDownload and null until the first download, so a completion
     * broadcast arriving before that makes the receiver's query throw inside its try block.
     */
    private DownloadManager downloadManager;
    private List<String> pinnedNames;//安装完成后需要自动打开的包名
    private List<String> downloadNames;//存储下载的包名/apk标签

    /**
     * Static accessors like this one let the anonymous receivers and the posted Runnable reach
     * instance fields through ApkDownloadManager.this.
     */
    public static List getDownloadNames(ApkDownloadManager o) {
        return o.downloadNames;
    }

    public static ConcurrentHashMap getIdToName(ApkDownloadManager manager) {
        return manager.idToName;
    }

    private ConcurrentHashMap<Long, String> idToName;//存储包名/apk标签 与下载id的映射

    private BroadcastReceiver downloadReceiver;
    private BroadcastReceiver packageReceiver;
    /**
     * Relative subdirectory under the app's external Downloads files directory, computed once at
     * class load and used both to resolve the old file and as the request destination.
     */
    private static final String downloadDirPath = Environment.DIRECTORY_DOWNLOADS + File.separator
            + StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Receivers are registered here, so every instance listens from creation until clearState
     * unregisters them.
     */
    private ApkDownloadManager(Context context) {
        appContext = context.getApplicationContext();
        downloadNames = Collections.synchronizedList(new ArrayList<String>());
        pinnedNames = Collections.synchronizedList(new ArrayList<String>());
        idToName = new ConcurrentHashMap<Long, String>();
        registerReceivers();
    }

    public static List getPinnedNames(ApkDownloadManager o) {
        return o.pinnedNames;
    }

    private void registerReceivers() {

        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);
                String encoded = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String action = intent.getAction();
                // Only the decoded action is handled; the package name comes from the data URI's
                // scheme-specific part, and packages that are not pinned are ignored.
                if (action.equals(encoded)) {
                    String pkgName = intent.getData().getSchemeSpecificPart();
                    if(getPinnedNames(ApkDownloadManager.this).contains(pkgName)){
                        AppUtils3.launchApp(context, pkgName);
                        // Removing the name lets releaseIfIdle see an empty pinned list; a name
                        // added twice stays until both copies are removed.
                        getPinnedNames(ApkDownloadManager.this).remove(pkgName);
                        checkIdle(ApkDownloadManager.this);
                    }
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        String packageAction = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String schemeData = StringDecoder.decode(new byte[]{},
                new byte[]{});
        packageFilter.addAction(packageAction);
        packageFilter.addDataScheme(schemeData);
        appContext.registerReceiver(packageReceiver, packageFilter);

        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String encoded = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);

                String action = intent.getAction();
                if (action.equals(encoded)) {
                    // The id extra defaults to -1 when absent.
                    long id = intent.getLongExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}), -1);
                    //这里直接读取数据库字段
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(id);
                    String apkPath = null;
                    Cursor cursor = null;
                    // Any failure, including a null downloadManager or a missing column, is caught
                    // and only printed, leaving apkPath null so nothing is opened; the cursor is
                    // closed in every case.
                    try {
                        cursor = getDownloadManager(ApkDownloadManager.this).query(query);
                        if (cursor.moveToFirst()) {
                            int idx = cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            apkPath = cursor.getString(idx);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (apkPath != null) {
                        AppHelper.openFile(apkPath, getAppContext(ApkDownloadManager.this));

                    }
                    // The name is looked up even when the path query failed, so the download still
                    // counts as finished; the idToName entry itself is kept, and an unknown id
                    // gives null, which removes nothing from the list.
                    String downloadedName = (String) getIdToName(ApkDownloadManager.this).get(id);
                    getDownloadNames(ApkDownloadManager.this).remove(downloadedName);
                    // A finished pinned download leaves its name in pinnedNames, so the instance
                    // stays registered until the package receiver sees the install.
                    checkIdle(ApkDownloadManager.this);
                }
            }
        };


        IntentFilter downloadFilter = new IntentFilter(
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appContext.registerReceiver(downloadReceiver, downloadFilter);
    }

    /**
     * The unsynchronized check skips the lock once an instance exists, and the second check inside
     * the lock stops two threads from both constructing one; only the first caller's context is
     * used.
     */
    public static ApkDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ApkDownloadManager.class) {
                if (instance == null) {
                    instance = new ApkDownloadManager(context);
                }
            }
        }
        return instance;
    }


    /**
     * Does nothing when no instance exists, so repeated calls only tear down once.
     */
    public static void releaseInstance() {
        if (instance != null) {
            instance.clearState();
        }
    }

    /**
     * Unregisters both receivers, forgets every tracked download and nulls the singleton, so a
     * later getInstance builds a new instance with new receivers.
     */
    private void clearState() {
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(downloadReceiver);
        downloadNames.clear();
        pinnedNames.clear();
        idToName.clear();
        instance = null;
    }

    /**
     * Teardown waits for both lists: downloadNames empties as downloads complete, pinnedNames as
     * pinned packages are installed; downloads enqueued without a name are never tracked and do
     * not keep the instance alive.
     */
    private void releaseIfIdle() {
        if (downloadNames.isEmpty() && pinnedNames.isEmpty()) {
            clearState();
        }
    }

    /**
     * Runs on the thread started by downloadInBackground; appName becomes the file name and
     * notification text, name is the tracking key, and isPinned asks for a launch after install.
     */
    private void enqueueDownload(String appName, String downloadUrl, String name, boolean isPinned) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        try {
            //指定下载地址
            Uri uri = Uri.parse(downloadUrl);

            //创建请求
            DownloadManager.Request request = new DownloadManager.Request(uri);

            String encoded = StringDecoder.decode(new byte[]{},
                    new byte[]{});

            // With a null appName the current time in milliseconds becomes the file name; the
            // decoded suffix is appended only when missing, so "Game" with suffix S becomes
            // "GameS" and "GameS" stays unchanged.
            String fileName = (appName==null) ? String.valueOf(System.currentTimeMillis()) : appName;
            if(!fileName.endsWith(encoded)) {
                fileName += encoded;
            }

            // 设置下载路径
            File download = appContext.getExternalFilesDir(downloadDirPath + File.separator + fileName);
            // 如果文件已经存在则删除(新版本覆盖原来旧版本)
            if (download.exists()) {
                // Reached only when getExternalFilesDir returned a File; a null result makes
                // exists() throw, which lands in the catch and shows the failure toast.
                download.delete();
            }
            // The destination uses the same directory and file name as the path checked above.
            request.setDestinationInExternalFilesDir(appContext, downloadDirPath, fileName);
            // 设置下载中通知栏提示的描述
            final String description = appName != null ? appName  : "";
            final String encoded1 = StringDecoder.decode(new byte[]{},
                    new byte[]{}) ;
            request.setDescription( description + encoded1 );
            // 下载中及下载完成后都在通知栏显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            //设置文件类型
            final String encoded2 = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            request.setMimeType(encoded2);
            // 允许媒体扫描器扫描下载的文件
            request.allowScanningByMediaScanner();
            // 可显示在下载界面
            request.setVisibleInDownloadsUi(true);
            // enqueue returns the new id at once; the transfer runs in the system service and ends
            // in the completion broadcast handled by downloadReceiver.
            final long downloadId = downloadManager.enqueue(request);
            // Tracking happens only after a successful enqueue and only for a non-empty name; a
            // duplicate name is added again, and each completion removes one copy.
            if(!TextUtils.isEmpty(name)) {
                idToName.put(downloadId, name);
                downloadNames.add(name);
                if(isPinned) {
                    pinnedNames.add(name);
                }
            }
        } catch (Exception e) {
            // Failures show a toast of appName plus decoded text, posted to the main looper
            // because this code runs on a worker thread; a null appName prints as "null".
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    final String encoded3 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    ToastUtils2.makeToast(getAppContext(ApkDownloadManager.this), appName + encoded3, 0).show();
                }
            });
        }
    }

    /**
     * Starts a new thread on every call; the synchronized lists and the concurrent map are what
     * let these threads and the receivers share state.
     */
    public void downloadInBackground(final String appName, final String downloadUrl, final String name,
                                     final boolean isPinned) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                startDownload(ApkDownloadManager.this, appName, downloadUrl, name, isPinned);
            }
        }).start();
    }
    public static void startDownload(ApkDownloadManager manager, String appName, String downloadUrl, String name, boolean isPinned) {
        manager.enqueueDownload(appName,downloadUrl,name,isPinned);
    }

    public static DownloadManager getDownloadManager(ApkDownloadManager manager) {
        return manager.downloadManager;
    }




    public static Context getAppContext(ApkDownloadManager manager) {
        return manager.appContext;
    }

    /**
     * Called by both receivers right after they update the lists.
     */
    public static void checkIdle(ApkDownloadManager manager) {
        manager.releaseIfIdle();
    }
}
