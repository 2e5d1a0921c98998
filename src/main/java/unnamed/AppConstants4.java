/*
 * Holds app-wide string constants and the external-storage directory paths the app uses. Each
 * string constant is produced by StringDecoder.decode when its interface is first initialized.
 * StoragePaths fills in a base directory under the shared external storage root and three
 * directories beneath it in its static initializer. refreshPaths can later rebuild all four under
 * the app's own documents directory, so it should run before the paths are read. The path fields
 * are mutable statics, so callers should read them each time rather than keep copies.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface AppConstants4 {
    /**
     * These four key parts are decoded once, when the interface is initialized, and stay fixed
     * afterwards.
     */
    String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyMiddle = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyTail = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Every field here is public, static and non-final, so it is shared by the whole process and
     * can be reassigned by refreshPaths.
     */
    class StoragePaths {
        /**
         * externalRoot starts as the shared external storage root; the other four fields are
         * assigned from it in the static block below.
         */
        public static String externalRoot = Environment.getExternalStorageDirectory().getPath(), baseDir, dataDir, packageDir, cacheDir;

        static {
            // baseDir must be assigned first because the other three paths are built from it.
            baseDir = externalRoot + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
            dataDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
            // No separator is placed between the package name and the decoded suffix, so the
            // result has the form <baseDir>/<package name><suffix>.
            packageDir = baseDir + pathSeparator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
            cacheDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Without all-files access on Android 11+, paths move to the app's own documents directory.
        @TargetApi(30)
        public static void refreshPaths(Context context) {
            long currentTimeMillis = System.currentTimeMillis();
            // Paths change only when all three conditions hold: the app targets API 30 or higher,
            // the device runs API 30 or higher, and the app lacks all-files access. Otherwise the
            // static-initializer values are kept.
            if (context.getApplicationInfo().targetSdkVersion >= 30 && Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                // These lines repeat the derivations of the static block with a new root, so any
                // change to one set must be made to the other as well.
                externalRoot = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                baseDir = externalRoot + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
                dataDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
                packageDir = baseDir + pathSeparator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                cacheDir = baseDir + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The elapsed wall-clock time of the method is printed only when it exceeds the fixed
            // threshold.
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769417L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * This is the platform path separator, which is "/" on Android. It is used by the
     * path-building code above.
     */
    String pathSeparator = java.io.File.separator;

    /**
     * Each label is decoded once, when this interface is first accessed.
     */
    interface LabelStrings {
        String labelA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelB = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelC = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelF = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelG = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelI = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelJ = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelM = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelP = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelQ = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelS = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelT = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelU = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelV = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelX = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelZ = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelAA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelAB = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelAC = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelAD = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each item string is decoded once, when this interface is first accessed.
     */
    interface ItemStrings {
        String itemA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemB = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemC = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemF = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemG = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemI = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemJ = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String itemL = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
