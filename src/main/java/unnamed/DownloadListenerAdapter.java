/*
 * Overrides seven callbacks of AdCallback2 with empty bodies, so a subclass overrides only the
 * events it needs and the rest do nothing.
 */
package unnamed;

public class DownloadListenerAdapter extends AdCallback2 {
    @Override
    public void onLoad(ResourceInfo task) {}

    @Override
    public void onRequest(ResourceInfo task, int soFarBytes, int totalBytes) {}

    @Override
    public void onFinish(ResourceInfo task, int bytesWritten, int totalBytes) {}

    @Override
    public void onRetry(ResourceInfo task, int retryCount, int maxRetries) {}

    @Override
    public void onException(ResourceInfo task, Throwable exception) {}

    @Override
    public void onSuccess(ResourceInfo task) {}

    @Override
    public void onClose(ResourceInfo task) {}
}
