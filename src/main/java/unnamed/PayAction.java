/*
 * Base for an action that carries an UpdateInfo and a ConfigBuilder. withRequest stores both and
 * returns this for chaining. execute hands both to the shared TaskExecutor.
 */
package unnamed;

import android.app.Activity;

public abstract class PayAction {
    public UpdateInfo request;

    public ConfigBuilder handler;

    public abstract DownloadCallback createRequest(UpdateInfo request, Activity activity);


    public final PayAction withRequest(ConfigBuilder handler, UpdateInfo request) {
        this.request = request;
        this.handler = handler;
        return this;
    }

    /**
     * Call withRequest first; otherwise null fields are passed to runTask.
     */
    public final void execute() {
        TaskExecutor.getInstance().runTask(request, handler);
    }
}
