/*
 * PlatformAdLoader subclass that adds logging around loading. loadAfterInit runs the parent's step
 * first and then logs the codeId through AppLog.logInfoSimple. logEvent writes an error-level line
 * naming the class, positionId, source name and the code id chosen. Both methods read codeId and
 * positionId from the parent and change no state.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class LoggingAdLoader extends PlatformAdLoader {
    /**
     * All six arguments pass unchanged to PlatformAdLoader.
     */
    public LoggingAdLoader(Context context, AdRequestParams requestContext, PositionConfigBean.PositionConfigItem item, AdListener listener, AdSlotState slotState, String sourceId) {
        super(context, requestContext, item, listener, slotState, sourceId);
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        // The parent runs before the log line, so the codeId logged is the value after the
        // parent's step.
        super.loadAfterInit();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String codeId = this.codeId;
        AppLog.logInfoSimple(tag, prefix + codeId);
        codeId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String currentCodeId = this.codeId;
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fallbackCodeId = this.positionId;
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String summary = codeId + currentCodeId + separator + fallbackCodeId + suffix;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void logEvent(String message) {
        long startTime = System.currentTimeMillis();
        String codeId = this.codeId;
        String shownCodeId;
        // Falls back to positionId when codeId is null, empty or equal to one decoded string.
        // TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(codeId) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(codeId)) {
            shownCodeId = codeId;
        } else {
            shownCodeId = this.positionId;
        }

        // Locale.CHINA fixes how the message is formatted, whatever the device locale is.
        Locale locale = Locale.CHINA;
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        String className = LoggingAdLoader.class.getSimpleName();
        String position = this.positionId;
        String source = getSourceName();
        // Format arguments go in this order: class simple name, positionId, source name, chosen
        // code id.
        String text = String.format(locale, format, className, position, source, shownCodeId);

        AppLog.logErrorMessage(this.logTag, text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
