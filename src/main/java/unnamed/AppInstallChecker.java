/*
 * Static helpers start activities from a Context or Activity and report the outcome as a boolean
 * instead of letting exceptions escape. openScheme and openUrlSafely build an Intent from a
 * decoded action and a parsed Uri, add FLAG_ACTIVITY_NEW_TASK and route it through
 * startIntentSafely. openFallbackLink tries one decoded link first and hands a second decoded
 * value to openScheme only when that first start fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class AppInstallChecker {

    public static void warmUp(){
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Any exception thrown while looking up the launch intent or starting it is printed and turned
     * into false.
     */
    public static boolean launchApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses the same catch-and-report pattern as startIntentSafely, but goes through the Activity
     * so the result comes back to it under requestCode.
     */
    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode){
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * URL-encodes url with a decoded charset name. It then fills a decoded format string with the
     * encoded value, activity and the five flags, in that order. Any encoding or formatting
     * exception is swallowed.
     */
    public static void formatUrl(String url, String activity, boolean show, boolean onlyPortrait, boolean onlyLandscape, boolean fadeJoin, boolean vip) {
        String fmt = StringDecoder.decode(new byte[]{}, new byte[]{});
        String deep = "";
        try {
            deep = URLEncoder.encode(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
            deep = String.format(fmt, deep, activity, show, onlyPortrait, onlyLandscape, fadeJoin, vip);
        } catch (Exception e) {}
    }

    /**
     * The decoded prefix is joined directly to value before parsing, so value must already fit
     * after that prefix. A null context or an empty value returns false without starting anything.
     */
    public static boolean openScheme(Context context, String value) {
        if (context != null && !TextUtils.isEmpty(value)) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            Uri uri = Uri.parse(str + value);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            // NEW_TASK lets the start work from a non-Activity context such as the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            return startIntentSafely(context, intent);
        }
        return false;

    }

    public static boolean startIntentSafely(Context context, Intent intent){
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void primeDecoder(){
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Returns false for a null context, an empty url or a null parse result; otherwise it returns
     * whatever startIntentSafely reports.
     */
    public static boolean openUrlSafely(Context context, String url) {
        if (context != null && !TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                Intent bi = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                bi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return startIntentSafely(context, bi);
            }
        }
        return false;
    }

    /**
     * The fallback runs only when the first start throws. Its own result is ignored, so this
     * method reports nothing to its caller.
     */
    public static void openFallbackLink(Context context) {
        String primaryLink = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(primaryLink));
        boolean result = startIntentSafely(context, intent);
        if (!result) {
            String fallbackLink = StringDecoder.decode(new byte[]{}, new byte[]{});
            openScheme(context, fallbackLink);
        }
    }
}
