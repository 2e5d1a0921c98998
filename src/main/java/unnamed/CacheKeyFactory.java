/*
 * Supplies the downloader library with integer download ids by formatting namespace and id into a
 * string, taking its MD5 digest string and returning that string's hashCode, so equal inputs
 * always give the same int.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class CacheKeyFactory implements FileDownloadHelper.IdGenerator {
    @Override
    public int generateId(String namespace, String id, boolean weak) {
        if (weak) {
            String path = FileDownloadUtils.formatString("%sp%s@dir", namespace, id);
            String fileName = FileDownloadUtils.md5(path);
            return fileName.hashCode();
        }
        String path = FileDownloadUtils.formatString("", namespace, id);
        String fileName = FileDownloadUtils.md5(path);
        return fileName.hashCode();
    }

    @Override
    public int transOldId(int flag, String namespace, String id, boolean weak) {
        // The flag is ignored and the id is recomputed exactly as generateId does, so migrated ids
        // match newly generated ones.
        return generateId(namespace, id, weak);
    }
}
