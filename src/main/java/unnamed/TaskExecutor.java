/*
 * A lazily created singleton that builds a task by reflection from a class supplied by a
 * ConfigBuilder. It wires the task to its info, config and dispatcher or progress object, then
 * hands it to the executor held by the config. runTask serves AsyncTask2 classes with a
 * DownloadCallbackDispatcher, and runSimpleTask serves ServiceTask classes with a TaskProgress.
 */
package unnamed;

public final class TaskExecutor {

    private static TaskExecutor instance;

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {

        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }


    public void runTask(UpdateInfo info, ConfigBuilder config) {
        DownloadCallbackDispatcher dispatcher = new DownloadCallbackDispatcher();
        dispatcher.setConfig(config);
        dispatcher.setDownloadInfo(info);

        AsyncTask2 task = null;
        try {
            // The service class needs an accessible no-argument constructor and must be an
            // AsyncTask2. Any failure, including a wrong type, is rethrown unchecked with the
            // class name.
            task = (AsyncTask2) config.getServiceClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format("Could not create instance for %s",
                    config.getServiceClass().getCanonicalName()), e);
        }
        task.setInfo(info);
        task.setConfig(config);
        task.setDispatcher(dispatcher);

        // The task only runs after all three setters, so it never starts without its dispatcher.
        config.getConfig().getExecutor().execute(task);
    }


    public void runSimpleTask(ConfigBuilder config) {
        TaskProgress itaskProgress = new TaskProgress();
        itaskProgress.setSource(config);
        // onStart is signalled before the task class is even instantiated.
        itaskProgress.onStart();
        // Create the ServiceTask instance directly
        ServiceTask task = null;
        try {
            task = (ServiceTask) config.getTaskClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format("Could not create instance for %s", config.getTaskClass().getCanonicalName()), e);
        }
        task.setConfig(config);
        task.setProgress(itaskProgress);
        config.getConfig().getExecutor().execute(task);
    }
}
