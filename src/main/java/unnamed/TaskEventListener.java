/*
 * Abstract adapter over AdCallback2 in which every overridden callback and the two added hooks
 * have empty bodies. A subclass must implement only the three abstract progress, completion and
 * end callbacks, each receiving a ResourceInfo and two long values.
 */
package unnamed;

public abstract class TaskEventListener extends AdCallback2 {

    public TaskEventListener() {
    }

    /**
     * Passes woff unchanged to AdCallback2's int constructor; the no-argument constructor instead
     * relies on AdCallback2's no-argument one.
     */
    public TaskEventListener(int woff) {
        super(woff);
    }

    @Override
    public void onRequest(ResourceInfo cmdData, int datetime, int dtype) {
        // default ignore
    }

    @Override
    public void onFinish(ResourceInfo info, int i, int e) {

    }

    @Override
    public void onRetry(ResourceInfo cmdData, int e, int j) {
        // default ignore
    }

    public abstract void onProgress(ResourceInfo cmdData,long mdValue,long a);

    @Override
    public void onEvent(ResourceInfo cmdData, String mdValue, boolean rawData, int a, int obj) {
        // default ignore
    }

    @Override
    public void onError(ResourceInfo cmdData, Throwable cmd, int s, int dtype) {
        // default ignore
    }

    public void onException(ResourceInfo resourceInfo, Throwable throwable, int startTime, long endTime) {}

    public abstract void onComplete(ResourceInfo info, long width, long timestamp2);

    public void onLog(ResourceInfo info, String code, boolean mdValue, long resLogResult, long sSampleCount) {
        // default ignore
    }

    public abstract void onEnd(ResourceInfo cmdData, long u, long s);
}
