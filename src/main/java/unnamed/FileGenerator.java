package unnamed;

import java.io.File;

/**
 * 生成下载文件
 */
public abstract class FileGenerator {
    /** The file a download of this update goes to. */
    public abstract File generateFile(UpdateInfo downloadInfo);

    /** The file a background (daemon) download of this update goes to. */
    public abstract File generateTempFile(UpdateInfo downloadInfo);
}
