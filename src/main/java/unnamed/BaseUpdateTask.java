/*
 * Base for update steps. bind stores the update info and target file, and execute runs process
 * only when that file exists; a missing file or any exception gives false.
 */
package unnamed;

import java.io.File;

public abstract class BaseUpdateTask {
    public File targetFile;
    public UpdateInfo callback;

    public abstract boolean process() throws Exception;

    public abstract void release() throws Exception;

    public final void bind(UpdateInfo updateInfo, File file) {
        this.callback = updateInfo;
        this.targetFile = file;
    }

    public final boolean execute() {
        if (targetFile != null && targetFile.exists()) {
            try {
                return process();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
