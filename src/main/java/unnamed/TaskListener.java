/*
 * Callbacks for an update task's stages: start, progress, success, error, cancellation and finish.
 */
package unnamed;

/**
 * 升级接口
 */
public interface TaskListener {

    void onStart();

    void onError(Throwable throwable);

    void onFinish();

    void onCancel();

    void onSuccess(UpdateInfo updateInfo);

    void onProgress(UpdateInfo progress);
}
