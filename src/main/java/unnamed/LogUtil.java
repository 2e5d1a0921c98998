/*
 * Two static helpers that take a Context and a message. getLogTag always returns the empty string
 * whatever Context it gets. logMessage writes nothing from msg or context. Both wrap their body in
 * the same timing check as the ad config accessors: two clock reads, then a print of the elapsed
 * milliseconds plus a StringDecoder.decode result to System.out only when that difference exceeds
 * a fixed constant.
 */
package unnamed;

import android.content.Context;

import java.io.PrintStream;

public class LogUtil {

    public static String getLogTag(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = "";
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769960L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return str;
    }

    public static void logMessage(Context context, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769960L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }

}
