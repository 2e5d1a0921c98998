/*
 * Works out the app's channel string and caches it in a static field. getChannel tries the cache
 * first, then ApkChannelReader, then a one-time scan of the installed APK's zip entry names. If
 * the result does not parse as an integer, it falls back to a debug-only key-value store, and
 * finally to an int kept in the default SharedPreferences. setChannel writes that int, so a later
 * getChannel can return it whenever the other sources give nothing numeric.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelReader3 {

    /**
     * Shared by loadSavedValue and saveValue, so both read and write the same preference slot.
     */
    private static final String prefKey = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Once this holds a non-empty value, getChannel returns it at once without repeating any
     * lookup.
     */
    public static String cachedChannel;

    /**
     * Stays null until scanApkEntries runs, and that method always leaves it non-null (empty when
     * nothing matched). getChannel therefore scans only while it is null.
     */
    private static String apkEntryName;

    /**
     * Returned by loadSavedValue when nothing has been saved, and written by setChannel when it is
     * given -1.
     */
    private static int defaultValue = ConfigKeys2.configNumber02;

    private static int loadSavedValue(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(prefKey, defaultValue);
    }

    /**
     * Walks every entry of the APK opened as a zip. A later match overwrites an earlier one, so
     * the last entry whose name starts with channelPrefix wins.
     */
    private static synchronized void scanApkEntries(Context context) {
        // 以zip方式打开当前应用的apk文件
        ApplicationInfo appInfo = context.getApplicationInfo();
        String sourceDir = appInfo.sourceDir;
        String channelPrefix = StringDecoder.decode(new byte[] {}, new byte[] {});
        ZipFile zipFile = null;
        try {
            try {
                zipFile = new ZipFile(sourceDir);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String entryName = entry.getName();
                    if (entryName.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        // Throwing here leaves the loop early. The catch below only prints the
                        // error, so any match found before this entry is kept.
                        throw new Exception(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    if (entryName.startsWith(channelPrefix)) {
                        apkEntryName = entryName;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs even after an exception, so getChannel can always call split on a non-null
            // string.
            if (apkEntryName == null) {
                apkEntryName = "";
            }
        }
    }

    private static void saveValue(Context context, int value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(prefKey, value);
        editor.apply();
    }

    /**
     * 获取渠道值
     */
    public static String getChannel(Context context) {
        // 已读取则直接获取返回
        if (!TextUtils.isEmpty(cachedChannel)) {
            return cachedChannel;
        }
        cachedChannel = ApkChannelReader.getChannel(context);
        if (TextUtils.isEmpty(cachedChannel)) {
            if (apkEntryName == null)
                scanApkEntries(context);
            // split takes a regular expression, and the second piece is the channel. A name made
            // of pieces A, B and C joined by the separator gives B; a name with no separator gives
            // one piece and leaves the channel empty.
            String[] split = apkEntryName.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
            cachedChannel = "";
            if (split.length >= 2) {
                cachedChannel = split[1];
            }
        }
        try {
            // The parsed number is discarded; this only tests that the channel is numeric. Empty
            // or non-numeric text throws and sends control to the fallbacks.
            Integer.parseInt(cachedChannel);
        } catch (Exception e) {

            if (DebugConfig.isDebug()) {
                // Only debug builds read the override store, with "" as its default.
                cachedChannel = MediaStoreKvStore.getInstance().get(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
            }
            if (TextUtils.isEmpty(cachedChannel)) {
                // Last fallback: the saved int, or defaultValue, as a decimal string. It is also
                // cached, so later calls return it directly.
                cachedChannel = String.valueOf(loadSavedValue(context));
            }
        }
        return cachedChannel;
    }

    /**
     * 保存渠道号，传入 -1 时保存默认值
     */
    public static void setChannel(Context context, int channel) {
        // -1 stands for "use the default", so defaultValue is stored instead of -1.
        if (channel == -1) {
            saveValue(context, defaultValue);
        } else {
            saveValue(context, channel);
        }
    }

}
