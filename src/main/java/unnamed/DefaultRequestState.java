/*
 * Schedules the next background check whatever the outcome. Error, cancel, finish, success and
 * finished download all call scheduleRestart, so the periodic cycle goes on after failures too.
 */
package unnamed;

import java.io.File;

/**
 * 默认重启处理：后台（定时）检查时，检查或下载结束后按间隔再次检查
 */
public class DefaultRequestState extends RestartingUpdater {
    @Override
    public void onError(Throwable th) {
        scheduleRestart();
    }

    @Override
    public void onFinish() {
        scheduleRestart();
    }

    @Override
    public void onCancel() {
        scheduleRestart();
    }

    @Override
    public void onSuccess(UpdateInfo result) {
        scheduleRestart();
    }

    @Override
    public void onFinish(File file) {
        scheduleRestart();
    }
}
