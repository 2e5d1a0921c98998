package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class LoggingAdLoader extends BaseAdLoader {
    public LoggingAdLoader(Context context, AdRequestContext requestContext, PositionConfigBean.PositionConfigItem item, AdListener listener, AdSlotState slotState, String sourceId) {
        super(context, requestContext, item, listener, slotState, sourceId);
    }

    @Override
    public void onLoad() {
        long startTime = System.currentTimeMillis();
        super.onLoad();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String codeId = this.adCodeId;
        AppLog.logInfoSimple(tag, prefix + codeId);
        codeId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String currentCodeId = this.adCodeId;
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fallbackCodeId = this.defaultCodeId;
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String summary = codeId + currentCodeId + separator + fallbackCodeId + suffix;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void logEvent(String message) {
        long startTime = System.currentTimeMillis();
        String codeId = this.adCodeId;
        String shownCodeId;
        if (!TextUtils.isEmpty(codeId) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(codeId)) {
            shownCodeId = codeId;
        } else {
            shownCodeId = this.defaultCodeId;
        }

        Locale locale = Locale.CHINA;
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        String className = LoggingAdLoader.class.getSimpleName();
        String position = this.positionId;
        String source = this.sourceName;
        String text = String.format(locale, format, className, position, source, shownCodeId);

        AppLog.logErrorMessage(this.logTag, text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
