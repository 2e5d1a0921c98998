package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Points an intent at a file of the given MIME type, granting the receiving app read (and write) access.
 */
public class FileIntentHelper {

    public static void setFileUri(Context context, Intent intent, String type, File file, boolean writable) {
        // setDataAndType sets both values in one call, because setData and setType each clear the
        // other.
        intent.setDataAndType(Uri.fromFile(file), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Write access is added only on request; read is always granted.
        if (writable) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
