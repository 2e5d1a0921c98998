/*
 * Static entry point that passes each ReportTask to BackgroundTasks.executeTimed unchanged.
 */
package unnamed;

/**
 * 在后台线程发出页面使用时长的上报
 */
public final class UsageReporter {

    private UsageReporter() {
    }

    public static void report(ReportTask task) {
        BackgroundTasks.executeTimed(task);
    }
}
