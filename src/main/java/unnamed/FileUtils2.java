/*
 * File helpers for copying one stream into another and for deleting directory trees.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils2 {

    /**
     * Copies in 512-byte chunks until read returns -1, and closes both streams only after reaching
     * end of input.
     */
    public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[512];
        while (true) {
            int read = inputStream.read(bArr);
            if (read != -1) {
                outputStream.write(bArr, 0, read);
            } else {
                inputStream.close();
                outputStream.close();
                return;
            }
        }
    }

    /**
     * Deletes every file below str depth-first. The top directory itself goes only when z is true,
     * so false empties it but keeps it. Empty or nonexistent paths do nothing.
     */
    public static void deleteDir(String str, boolean z) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        File file = new File(str);
        if (!file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or on an I/O error; the empty array turns the
        // loop into a no-op.
        for (File file2 : files != null ? files : new File[0]) {
            if (file2.isDirectory()) {
                deleteDir(file2.getAbsolutePath(), z);
            } else {
                file2.delete();
            }
        }
        if (z) {
            file.delete();
        }
    }
}
