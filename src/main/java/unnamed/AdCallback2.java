/*
 * Abstract callback base for one resource load, passed a ResourceInfo at each stage. Subclasses
 * must implement the request, finish, retry, exception, success and close hooks. The load, event,
 * error and ready hooks do nothing unless overridden, and isCancelled reports false.
 */
package unnamed;

public abstract class AdCallback2 {
    public AdCallback2() {
    }

    // priority 参数已不再使用
    public AdCallback2(int priority) {
        // This constructor only logs a warning through DownloadLog, so the object it builds
        // behaves like one from the no-argument constructor.
        DownloadLog.warn(this, "not handle priority any more");
    }

    public void onLoad(ResourceInfo resourceInfo) throws Throwable {
    }

    public abstract void onRequest(ResourceInfo resourceInfo, int width, int height);

    public abstract void onFinish(ResourceInfo resourceInfo, int width, int height);

    public abstract void onRetry(ResourceInfo resourceInfo, int param1, int param2);


    public void onEvent(ResourceInfo resourceInfo, String paramName, boolean isConfig, int paramC, int eventType) {
    }

    public void onError(ResourceInfo resourceInfo, Throwable th, int param1, int param2) {
    }

    public abstract void onException(ResourceInfo resourceInfo, Throwable e);

    public abstract void onSuccess(ResourceInfo resourceInfo);

    public abstract void onClose(ResourceInfo resourceInfo);


    public void onReady(ResourceInfo resourceInfo) {

    }

    /**
     * Subclasses that support cancellation must override this; the base version never reports a
     * cancelled load.
     */
    public boolean isCancelled() {
        return false;
    }
}
