/*
 * Collects the collaborators for one request run, each set through a chained setter or, when left
 * null, taken lazily from the Config the builder was created with. The getters that fall back to
 * Config store that value in the field, so later Config changes don't reach a builder already
 * read; getPolicy is the exception and stores nothing. One RequestConfig holds the task listener
 * and download callback and is handed out as both types. submit passes the builder to the shared
 * TaskExecutor; submitDelayed first wires a restarting updater in and marks the builder executed,
 * which is what lets cancel act.
 */
package unnamed;

/**
 *
 * 配置构建者
 *
 */
public class ConfigBuilder {

    private AdLoaderBase storage;

    private Class<? extends AsyncTask2> serviceClass;

    private PayAction listener;

    private Config config;

    private BaseUpdateTask policy;

    private BaseDialogCreator cacheStore;

    private AdStatusChecker executor;

    private Url url;

    private Class<? extends ServiceTask> taskClass;

    private ConfigLoader strategy;

    private RuleBase scheduler;

    private RestartingUpdater task;

    private DownloadTask2 parser;

    private RequestConfig requestConfig;

    private FileGenerator logger;

    /**
     * Set only by submitDelayed; cancel does nothing until it is true, so a run started through
     * submit is not cancelled here.
     */
    private boolean executed;

    /**
     * Private so instances come from create; the RequestConfig is seeded with the Config's task
     * listener and download callback, so getRequestHandler and getLogger carry those defaults
     * until a setter replaces them.
     */
    private ConfigBuilder(Config config) {
        this.config = config;
        this.requestConfig = new RequestConfig();
        this.requestConfig.setTaskListener(config.getUpdateServiceClass());
        this.requestConfig.setDownloadCallback(config.getDownloader());
    }

    public static ConfigBuilder create() {
        return create(Config.getInstance());
    }

    public static ConfigBuilder create(Config config) {
        return new ConfigBuilder(config);
    }

    public ConfigBuilder setPolicy(BaseUpdateTask policy) {
        this.policy = policy;
        return this;
    }

    public void submit() {
        // Leaves task and executed untouched, unlike submitDelayed.
        TaskExecutor.getInstance().runSimpleTask(this);
    }

    public Url getUrl() {
        // Filled from the Config check entity on first read and kept; either setUrl overload
        // called beforehand takes precedence.
        if (this.url == null) {
            this.url = this.config.getCheckEntity();
        }
        return this.url;
    }

    public ConfigBuilder setServiceClass(Class<? extends AsyncTask2> serviceClass) {
        this.serviceClass = serviceClass;
        return this;
    }

    public Class<? extends ServiceTask> getTaskClass() {
        if (this.taskClass == null) {
            this.taskClass = this.config.getDownloadServiceClass();
        }
        return this.taskClass;
    }

    public ConfigBuilder setTaskClass(Class<? extends ServiceTask> taskClass) {
        this.taskClass = taskClass;
        return this;
    }

    public ConfigBuilder setStrategy(ConfigLoader strategy) {
        this.strategy = strategy;
        return this;
    }

    /**
     * 取消
     */
    public void cancel() {
        if (this.executed) {
            // task was filled through getTask by submitDelayed before executed was set.
            this.task.clearRestartListener();
        }
    }

    public ConfigBuilder setListener(PayAction listener) {
        this.listener = listener;
        return this;
    }

    public ConfigBuilder setUrl(String url) {
        // Wraps the string in a fresh Url, replacing any Url set earlier.
        this.url = new Url().setUrl(url);
        return this;
    }

    public BaseDialogCreator getCacheStore() {
        if (this.cacheStore == null) {
            this.cacheStore = this.config.getUpdateChecker();
        }
        return this.cacheStore;
    }

    public BaseUpdateTask getPolicy() {
        BaseUpdateTask result = this.policy;
        // Unlike the other getters, the Config file saver is returned without being stored, so
        // each call reads Config again while policy stays null.
        if (this.policy == null) {
            result = this.config.getFileSaver();
        }
        return result;
    }

    public ConfigBuilder setCacheStore(BaseDialogCreator cacheStore) {
        this.cacheStore = cacheStore;
        return this;
    }

    public ConfigBuilder setParser(DownloadTask2 parser) {
        this.parser = parser;
        return this;
    }

    public ConfigBuilder setScheduler(RuleBase scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public ConfigBuilder setDownloadCallback(DownloadCallback callback) {
        // Passing null restores the Config downloader rather than leaving no callback.
        if (callback == null) {
            this.requestConfig.setDownloadCallback(this.config.getDownloader());
        } else {
            this.requestConfig.setDownloadCallback(callback);
        }
        return this;
    }

    public AdStatusChecker getAdStatusChecker() {
        if (this.executor == null) {
            this.executor = this.config.getVerifier();
        }
        return this.executor;
    }

    public DownloadCallback getLogger() {
        // The same RequestConfig object that getRequestHandler returns as a TaskListener.
        return this.requestConfig;
    }

    public final Config getConfig() {
        return this.config;
    }

    public ConfigBuilder setTaskListener(TaskListener taskListener) {
        // Passing null restores the Config default listener, the same one the constructor set.
        if (taskListener == null) {
            this.requestConfig.setTaskListener(this.config.getUpdateServiceClass());
        } else {
            this.requestConfig.setTaskListener(taskListener);
        }
        return this;
    }

    public RuleBase getExecutor() {
        // Reads the scheduler field, filled from the Config cache strategy; setScheduler writes
        // the same field.
        if (this.scheduler == null) {
            this.scheduler = this.config.getCacheStrategy();
        }
        return this.scheduler;
    }

    public TaskListener getRequestHandler() {
        return this.requestConfig;
    }

    public boolean isExecuted() {
        return this.executed;
    }

    /**
     *  执行延时任务
     * @param delay delay
     */
    public void submitDelayed(long delay) {
        // Order matters: the updater is configured with this builder and delay, attached to
        // RequestConfig, and executed is set, all before the builder reaches TaskExecutor, so
        // cancel works from then on.
        RestartingUpdater updater = getTask();
        updater.configureRestart(this, delay);
        this.requestConfig.setTask(updater);
        this.executed = true;
        TaskExecutor.getInstance().runSimpleTask(this);
    }

    public ConfigLoader getStrategy() {
        if (this.strategy == null) {
            this.strategy = this.config.getUpdateParser2();
        }
        return this.strategy;
    }

    public ConfigBuilder setLogger(FileGenerator logger) {
        this.logger = logger;
        return this;
    }

    public ConfigBuilder setTask(RestartingUpdater task) {
        this.task = task;
        return this;
    }

    public FileGenerator getLoggerOrNull() {
        if (this.logger == null) {
            this.logger = this.config.getDataLoader();
        }
        return this.logger;
    }

    public DownloadTask2 getParser() {
        if (this.parser == null) {
            this.parser = this.config.getNotifier();
        }
        return this.parser;
    }

    public RestartingUpdater getTask() {
        if (this.task == null) {
            // The default is a new DefaultRequestState made here, not taken from Config, and kept
            // for later calls.
            this.task = new DefaultRequestState();
        }
        return this.task;
    }

    public PayAction getListener() {
        if (this.listener == null) {
            this.listener = this.config.getUpdateParser();
        }
        return this.listener;
    }

    public ConfigBuilder setStorage(AdLoaderBase storage) {
        this.storage = storage;
        return this;
    }

    public AdLoaderBase getStorage() {
        if (this.storage == null) {
            this.storage = this.config.getRequestManager();
        }
        return this.storage;
    }

    public ConfigBuilder setAdStatusChecker(AdStatusChecker checker) {
        // Writes the executor field, which getAdStatusChecker reads.
        this.executor = checker;
        return this;
    }

    public ConfigBuilder setUrl(Url url) {
        this.url = url;
        return this;
    }

    public Class<? extends AsyncTask2> getServiceClass() {
        if (this.serviceClass == null) {
            // Falls back to getUpdateServiceClass2, a different Config member from
            // getUpdateServiceClass, which seeds the task listener in the constructor.
            this.serviceClass = this.config.getUpdateServiceClass2();
        }
        return this.serviceClass;
    }
}
