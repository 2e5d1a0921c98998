/*
 * Finds a numeric channel string for the app and caches it in a static field. A call first returns
 * the cached value, then asks ApkChannelReader2, and only then falls back to the installed APK.
 * There it takes the matching zip entry name, splits it on a decoded separator and uses the second
 * piece. The APK scan runs only while apkEntryName is null, and the scan always leaves it
 * non-null. A piece that is missing or not numeric leaves the channel empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelReader4 {

    private static final String ENTRY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Name of the matching APK entry. It is null until the first scan and "" when nothing matched
     * or the archive could not be read.
     */
    private static String apkEntryName;
    /**
     * Shared cache. An empty value counts as not found, so the next call repeats the
     * ApkChannelReader2 lookup and the split.
     */
    public static String channel;

    public static String getChannel(Context context) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(channel)) {
            String result = channel;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769220L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            // The fallback result goes straight into the cache, so a non-empty answer here ends
            // every later lookup at the first check.
            channel = ApkChannelReader2.getChannel(context);
            if (!TextUtils.isEmpty(channel)) {
                String result = channel;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769220L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                // Once scanApkEntries has run, apkEntryName is never null, so the split below
                // cannot meet a null name.
                if (apkEntryName == null) {
                    scanApkEntries(context);
                }

                // String.split treats its argument as a regular expression. If the name splits
                // into three pieces, index 1 is used; with fewer than two pieces the channel stays
                // empty.
                String[] parts = apkEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                channel = "";
                if (parts.length >= 2) {
                    channel = parts[1];
                }

                // only a numeric channel is accepted
                try {
                    // parseInt rejects non-digit text and values outside the int range. For
                    // example, "12345678901" overflows and is reset to empty.
                    Integer.parseInt(channel);
                }
                catch (Exception e) {
                    channel = "";
                }

                String result = channel;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769220L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }
        }
    }

    // Remembers the last APK entry whose name starts with the prefix; "" when none is found.
    private static synchronized void scanApkEntries(Context context) {
        long startTime = System.currentTimeMillis();
        String sourceDir = context.getApplicationInfo().sourceDir;
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;

        try {
            // sourceDir is the path of the installed APK. An IOException while opening or reading
            // it is printed and leaves no name set, and the finally block then stores "".
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(prefix)) {
                    apkEntryName = name;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The close call sits in finally so the archive is released even after a read failure.
            if (zipFile != null) {
                try {
                    zipFile.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (apkEntryName == null) {
                apkEntryName = "";
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769220L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
