/*
 * Holds the pluggable collaborators of the update and download flow, set through chainable setters
 * that return this. Most getters build a default implementation on first call when nothing was set
 * and keep it, so later calls return the same object until a setter replaces it. getCheckEntity
 * and getUpdateParser2 instead throw when their value is missing. getDownloader and
 * getUpdateServiceClass return whatever was set, null by default. getInstance lazily creates one
 * shared instance, while newInstance returns an independent one.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Config {

    private static Config config;
    private DownloadTask2 notifier;
    private DownloadCallback promptListener;
    private Class<? extends AsyncTask2> updateServiceClass;
    private AdLoaderBase requestManager;
    private Class<? extends ServiceTask> downloadServiceClass;
    private BaseDialogCreator updateChecker;
    private FileGenerator dataLoader;
    private TaskListener installer;
    private ConfigLoader updateParser;
    private PayAction downloader;
    private BaseUpdateTask fileSaver;
    private Url checkEntity;
    private ExecutorService executor;
    private RuleBase cacheStrategy;
    private AdStatusChecker verifier;

    /**
     * Writes the static UpdateLogger.enabled flag, so it affects logging for every Config
     * instance, not just the shared one.
     */
    public static void setDebug(boolean debuggable) {
        UpdateLogger.enabled = debuggable;
    }

    /**
     * Creates the shared instance on first call and returns that same object afterwards, so
     * configuration set on it is seen by every caller of getInstance.
     */
    public static Config getInstance() {
        if (config == null) {
            config = new Config();
        }
        return config;
    }

    public static Config newInstance() {
        return new Config();
    }

    public Config setRequestManager(AdLoaderBase requestManager) {
        this.requestManager = requestManager;
        return this;
    }

    public Class<? extends ServiceTask> getDownloadServiceClass() {
        if (downloadServiceClass == null) {
            this.downloadServiceClass = DefaultDownloadService.class;
        }
        return downloadServiceClass;
    }

    public Config setNotifier(DownloadTask2 notifier) {
        this.notifier = notifier;
        return this;
    }

    /**
     * Returns the value stored by setPromptListener, not setDownloader. It has no default, so it
     * is null until that setter is called.
     */
    public DownloadCallback getDownloader() {
        return promptListener;
    }

    public Config setDataLoader(FileGenerator dataLoader) {
        this.dataLoader = dataLoader;
        return this;
    }

    public FileGenerator getDataLoader() {
        if (dataLoader == null) {
            dataLoader = new DiskFileGenerator();
        }
        return dataLoader;
    }

    public Config setDownloader(PayAction downloader) {
        this.downloader = downloader;
        return this;
    }

    /**
     * Returns the TaskListener stored by setInstaller, with no default.
     */
    public TaskListener getUpdateServiceClass() {
        return installer;
    }

    public Config setUpdateParser(ConfigLoader updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public Config setFileSaver(BaseUpdateTask fileSaver) {
        this.fileSaver = fileSaver;
        return this;
    }

    public Config setCheckEntity(Url checkEntity) {
        this.checkEntity = checkEntity;
        return this;
    }

    /**
     * Returns the PayAction stored by setDownloader, creating and keeping an AppUpdateDialog when
     * none was set. The parser set by setUpdateParser is read through getUpdateParser2 instead.
     */
    public PayAction getUpdateParser() {
        if(downloader == null){
            downloader = new AppUpdateDialog();
        }
        return downloader;
    }

    public Config setDownloadServiceClass(Class<? extends ServiceTask> downloadServiceClass) {
        this.downloadServiceClass = downloadServiceClass;
        return this;
    }

    public RuleBase getCacheStrategy() {
        if (cacheStrategy == null) {
            cacheStrategy = new VersionCheckFilter();
        }
        return cacheStrategy;
    }

    public Config setUpdateChecker(BaseDialogCreator updateChecker) {
        this.updateChecker = updateChecker;
        return this;
    }

    /**
     * TextUtils.isEmpty treats a null URL like an empty one, so either case, or no entity at all,
     * throws IllegalArgumentException. Set a URL with setUrl or setCheckEntity before calling
     * this.
     */
    public Url getCheckEntity() {
        if (checkEntity == null || TextUtils.isEmpty(checkEntity.getUrl())) {
            throw new IllegalArgumentException("Do not set url in CheckEntity");
        }
        return checkEntity;
    }

    public AdStatusChecker getVerifier() {
        if (verifier == null) {
            verifier = new WifiConditionCheck();
        }
        return verifier;
    }

    public Config setInstaller(TaskListener installer) {
        this.installer = installer;
        return this;
    }

    public Config setCacheStrategy(RuleBase cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    /**
     * Replaces any entity passed to setCheckEntity with a new Url holding only this address.
     */
    public Config setUrl(String url) {
        this.checkEntity = new Url().setUrl(url);
        return this;
    }

    public AdLoaderBase getRequestManager() {
        if (requestManager == null) {
            requestManager = new DefaultRequestManager();
        }
        return requestManager;
    }

    /**
     * Has no default and throws IllegalStateException until setUpdateParser is called.
     */
    public ConfigLoader getUpdateParser2() {
        if (updateParser == null) {
            throw new IllegalStateException("update parser is null");
        }
        return updateParser;
    }

    /**
     * The pool is created once with two threads, so extra submitted tasks wait in its queue until
     * a thread is free.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2);
        }
        return executor;
    }

    public Config setVerifier(AdStatusChecker verifier) {
        this.verifier = verifier;
        return this;
    }

    public Config setPromptListener(DownloadCallback promptListener) {
        this.promptListener = promptListener;
        return this;
    }

    public BaseUpdateTask getFileSaver() {
        if (fileSaver == null) {
            fileSaver = new ApkVerifier();
        }
        return fileSaver;
    }

    public Class<? extends AsyncTask2> getUpdateServiceClass2() {
        if (updateServiceClass == null) {
            updateServiceClass = DefaultUpdateService.class;
        }
        return updateServiceClass;
    }

    public BaseDialogCreator getUpdateChecker() {
        if (updateChecker == null) {
            updateChecker = new UpdateDialog();
        }
        return updateChecker;
    }

    public Config setUpdateServiceClass(Class<? extends AsyncTask2> updateServiceClass) {
        this.updateServiceClass = updateServiceClass;
        return this;
    }

    public DownloadTask2 getNotifier() {
        if (notifier == null) {
            notifier = new DefaultNotifier();
        }
        return notifier;
    }
}
