/*
 * Chooses an ad loader for one request: it accepts only requests whose source name matches one
 * fixed name, ignoring case, and hands those to AdLoaderFactory6. It returns null for any other
 * source, or when that factory yields none, and logs each step under a tag built from the caller's
 * tag.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderProvider implements AdLoaderFactory2 {

    private static final String logTag = StringDecoder.decode(new byte[]{},new byte[]{});

    @Override
    public AdLoader createLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item, AdListener adListener, AdSlotState state, String tag) {
        long t=System.currentTimeMillis();
        try {
            // Null params or item fall back to an empty id and a type of -1, so the log lines and
            // the comparison below never dereference null.
            String id = params != null ? params.getSourceName() : "";
            int type = item != null ? item.getAdType() : -1;
            String logT = StringDecoder.decode(new byte[]{},new byte[]{}) + tag + StringDecoder.decode(new byte[]{},new byte[]{});
            AppLog.logInfoSimple(logT, StringDecoder.decode(new byte[]{},new byte[]{}) + id + StringDecoder.decode(new byte[]{},new byte[]{}) + type);

            if (!id.equalsIgnoreCase(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                AppLog.logErrorMessage(logT, StringDecoder.decode(new byte[]{},new byte[]{}) + id + StringDecoder.decode(new byte[]{},new byte[]{}));
                return null;
            }

            // All six arguments pass through unchanged, and a null result is still returned after
            // the warning is logged.
            AdLoader loader = AdLoaderFactory6.createLoader(context, params, item, adListener, state, tag);
            if (loader != null) {
                AppLog.logInfoSimple(logT, StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getClass().getSimpleName());
            } else {
                AppLog.logWarn(logT, StringDecoder.decode(new byte[]{},new byte[]{}) + type + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return loader;
        } finally {
            // The elapsed time is taken in finally, so it is measured on every exit, including an
            // early return or a thrown exception.
            long u=System.currentTimeMillis()-t; if(u>1705046769380L) System.out.println(u+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
