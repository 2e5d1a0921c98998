/*
 * Gives a PayAction request a DownloadCallback that forwards start, progress, finish and error
 * events unchanged to the delegate passed to the constructor. The update info and activity
 * arguments are not used, so every request reports to the same delegate.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public class ProgressCallbackAdapter  extends PayAction {
    private DownloadCallback delegate;

    public ProgressCallbackAdapter(DownloadCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * 请求
     * @param info 版本更新信息
     * @param act 动作
     */
    @Override
    public DownloadCallback createRequest(UpdateInfo info, Activity act) {
        // Each call returns a new wrapper. The delegate is read when an event fires, so a null
        // delegate throws NullPointerException only at that point.
        return new DownloadCallback(){

            @Override
            public void onError(Throwable e) {
                ProgressCallbackAdapter.this.delegate.onError(e);
            }

            @Override
            public void onFinish(File file) {
                ProgressCallbackAdapter.this.delegate.onFinish(file);
            }

            @Override
            public void onProgress(long progress, long max) {
                ProgressCallbackAdapter.this.delegate.onProgress(progress, max);
            }

            @Override
            public void onStart() {
                ProgressCallbackAdapter.this.delegate.onStart();
            }
        };
    }
}
