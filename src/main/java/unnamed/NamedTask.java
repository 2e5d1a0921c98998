/*
 * Base for tasks that carry a fixed name and an optional Runnable callback, which stays null until
 * a caller sets it.
 */
package unnamed;

public abstract class NamedTask {
    public final String name;
    public Runnable callback = null;

    public NamedTask(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * order 不再生效
     */
    public NamedTask(String format, boolean warning) {
        // The flag only decides whether to log a warning; it does not change how the task behaves.
        this.name = format;
        if (warning) {
            DownloadLog.warn(this, "do not handle ORDER any more, %s", format);
        }
    }
}
