/*
 * Two-hook contract: a boolean check of a FileDownloadModel and an int status mapping keyed by an
 * md5 string.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface DownloadFilter {

    boolean filter(FileDownloadModel dti);

    int transformStatus(String md5, int status);

}
