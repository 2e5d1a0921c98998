/*
 * When asked to load, this loader logs the position id, records a failure message built from
 * positionId, platformVersion and platformName, and then calls loadNext. getSource returns the
 * adapter kept in sdkAdapter. showAd does nothing apart from measuring its own elapsed time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Loader that reports an error source type and fails its load right away.
 */
public class PlatformAdLoader extends AdLoader {

    /**
     * Set non-null by the constructor: a missing adapter is replaced with a
     * DefaultPermissionHandler, which getSource then returns.
     */
    public AdRequestParams sdkAdapter;
    public String platformVersion;
    public String platformName;

    public PlatformAdLoader(Context context, AdRequestParams adapter, PositionConfigBean.PositionConfigItem configItem,
                             AdListener listener, AdSlotState sliderConfig, String positionId) {
        super(context, adapter, configItem, listener, sliderConfig, positionId);
        // A null adapter gives an empty platformVersion rather than null, so the failure message
        // never contains the word "null" for it.
        platformVersion = adapter != null ? adapter.getSourceName() : "";
        // configItem is dereferenced without a null check, so it must be non-null.
        this.platformName = configItem.getAdPlatform();
        // super still receives the original, possibly null, adapter. Only this field gets the
        // default.
        this.sdkAdapter = adapter == null ? new DefaultPermissionHandler() : adapter;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType sourceType = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            String timeStr = StringDecoder.decode(new byte[]{}, new byte[]{});

            System.out.println(elapsed + timeStr);
        }
        return sourceType;
    }

    @Override
    public AdRequestParams getSource() {
        long startTime = System.currentTimeMillis();
        AdRequestParams adapter = sdkAdapter;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return adapter;
    }

    @Override
    protected void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        // The position id is logged before the failure is recorded.
        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        // The failure is marked before loadNext is called, so this loader's reason is recorded
        // before control moves on. The message is the decoded pieces joined with positionId,
        // platformVersion and platformName, in that order.
        markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformVersion + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName + StringDecoder.decode(new byte[]{}, new byte[]{}));

        loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
    }

    @Override
    public void showAd(Activity clz) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
    }
}
