/*
 * Acts as a banner source in an ad loader chain that never produces an ad. Construction hands
 * everything to AdLoader. When the chain calls loadAfterInit, it reports a failure and passes
 * control on with loadNext. isReady always answers false, so the chain moves past this source.
 * showAd only makes the slot container visible, and destroy defers to the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BannerAdLoader extends AdLoader {


    private AdView adView;

    private final AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * Adds no setup of its own; all arguments go to AdLoader, which the methods here rely on for
     * slotState.
     */
    public BannerAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String positionId) {
        super(context, adRequestParams, positionConfigItem, adListener, adSlotState, positionId);
    }

    private void addAdViewToContainer() {
        long startTime = System.currentTimeMillis();
        slotState.getContainer().setVisibility(View.GONE);
        slotState.getContainer().addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769389L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Only reveals the container; this class loads nothing into it, so whatever the container
        // already holds is what becomes visible.
        slotState.getContainer().setVisibility(View.VISIBLE);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769389L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.BANNER;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769389L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Hard-wired to false, so callers checking readiness before showAd never see this source
        // as ready.
        return false;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769389L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        // This loader no longer loads: report a failure and move on to the next one
        markLoadFailed(-100 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Runs after the failure is marked, so the next loader starts only once this one is
        // recorded as failed; the reported failure text starts with the code -100.
        loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769389L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
