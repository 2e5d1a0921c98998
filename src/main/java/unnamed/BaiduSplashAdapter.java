/*
 * Wraps the Baidu SplashAd SDK object into the loader framework inherited from BaseAdLoader2.
 * loadAfterInit builds request parameters from the screen size and three extras, creates the
 * SplashAd with an anonymous SplashInteractionListener, sets the app sid and starts the load. The
 * listener callbacks reach the adapter's state through the static accessors, which read
 * adListener, logTag, codeId and splashAd. Cache success becomes onAdLoaded, a failure becomes
 * markLoadFailed followed by loadNext, presenting becomes onAdShowed plus a bidding-success
 * report, and clicks and dismissal map to onAdClicked and onAdClosed. showAd calls splashAd.show
 * directly, so it must run after loadAfterInit has created the ad, whereas onBidLost and destroy
 * tolerate a null splashAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度开屏广告适配器
 */
public class BaiduSplashAdapter extends BaseAdLoader2 {

    /**
     * SDK ad instance; it stays null until loadAfterInit runs, and each call to loadAfterInit
     * replaces it with a new instance. showAd, onBidLost, destroy, loadConfigObject and the
     * listener (through getSplashAd) all read this field.
     */
    private SplashAd splashAd;

    public BaiduSplashAdapter(Context context, AdRequestParams requestParams
            , PositionConfigBean.PositionConfigItem positionConfigItem
            , AdListener adListener, AdSlotState adState, String placementId) {
        // Only stores the arguments in the base class; no SDK request is made until loadAfterInit.
        super(context, requestParams, positionConfigItem, adListener, adState, placementId);
    }

    // 以下静态访问器供匿名监听器读取本适配器的字段与方法

    public static AdListener getCloseListener(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Returns the shared adListener field, which may be null. onAdDismissed checks it through
        // getDismissListener and then calls it through this accessor; since both read the same
        // field, the null check covers this call.
        final AdListener result = adapter.adListener;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void reportLoadFailure(BaiduSplashAdapter adapter, String message) {
        final long startTime = System.currentTimeMillis();

        // Records the SDK's failure message in the base state. onAdFailed calls this before
        // handleLoadFailure, so the failure is stored before the next source is tried.
        adapter.markLoadFailed(message);

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getPresentListener(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Same adListener field as the other listener accessors; onAdPresent guards it with
        // getAdListener before calling onAdShowed.
        final AdListener result = adapter.adListener;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPresentSlotId(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Despite the name, this returns the adapter's logTag, and callers pass it as the tag for
        // AppLog. Every get...SlotId accessor below returns this same field.
        final String result = adapter.logTag;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLpClosedSlotId(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Log tag for the landing-page-closed callback.
        final String result = adapter.logTag;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getDismissSlotId(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Log tag for the dismiss callback.
        final String result = adapter.logTag;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void reportEcpm(BaiduSplashAdapter adapter, Double ecpm) {
        final long startTime = System.currentTimeMillis();

        // Takes a boxed Double; onAdCacheSuccess passes the primitive double from parseRate, which
        // is autoboxed here before setEcpm stores it.
        adapter.setEcpm(ecpm);

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getClickSlotId(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Log tag for the click callback.
        final String result = adapter.logTag;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener getLoadedListener(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Used only as the null check before getSuccessListener fires onAdLoaded; both read
        // adListener.
        final AdListener result = adapter.adListener;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getCacheSlotId(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Log tag for the cache-success callback.
        final String result = adapter.logTag;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static SplashAd getSplashAd(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Returns the current SDK instance; it is null if loadAfterInit has not run yet, which is
        // why onAdPresent checks it before use.
        final SplashAd result = adapter.splashAd;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener getAdListener(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Null check used before onAdShowed is fired in onAdPresent.
        final AdListener result = adapter.adListener;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void handleLoadFailure(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Advances the base loader to its next attempt; this is the second step of the failure
        // path in onAdFailed, after reportLoadFailure.
        adapter.loadNext();

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getFailedSlotId(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Log tag for the failure callback.
        final String result = adapter.logTag;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener getDismissListener(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Null check guarding the onAdClosed call in onAdDismissed.
        final AdListener result = adapter.adListener;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener getClickListener(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Listener that receives onAdClicked.
        final AdListener result = adapter.adListener;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener getSuccessListener(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Listener that receives onAdLoaded after a cache success.
        final AdListener result = adapter.adListener;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLoadedSlotId(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Log tag for the ECPM debug line written when the ad is presented.
        final String result = adapter.logTag;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPlacementId(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Returns codeId, the placement id this adapter passed to the SplashAd constructor, so the
        // present-time debug log names the requested placement.
        final String result = adapter.codeId;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener getClickCheckListener(BaiduSplashAdapter adapter) {
        final long startTime = System.currentTimeMillis();

        // Null check guarding the click forward in onAdClick.
        final AdListener result = adapter.adListener;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdSourceType getAdSourceType() {
        final long startTime = System.currentTimeMillis();

        // Always reports SPLASH; this adapter never returns another source type.
        final AdSourceType result = AdSourceType.SPLASH;

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onBidLost(AdLoader adLoader) {
        final long startTime = System.currentTimeMillis();

        // The base class handles its own bid-loss bookkeeping first; the SDK is told afterwards.
        super.onBidLost(adLoader);
        // Only an ad that was actually created can report a lost bid; before loadAfterInit there
        // is nothing to notify.
        if (splashAd != null) {
            final String rateLabel = getRateLabel();
            // Built from the loader that won the auction. The same rate label and map are logged
            // and then passed to biddingFail, so the log shows exactly what the SDK received.
            final HashMap statsMap = buildStatsMap(adLoader);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rateLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + statsMap.toString());
            splashAd.biddingFail(rateLabel, statsMap);
        }

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        final long startTime = System.currentTimeMillis();

        // Availability is decided entirely by the base class; this adapter adds no check of its
        // own.
        final boolean result = super.isAvailable();

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 通过反射读取开屏广告对象的内部字段
     */
    @Override
    public Object loadConfigObject() throws Throwable {
        final long startTime = System.currentTimeMillis();

        // Two-step reflection: it reads a named field from splashAd, then reads a second named
        // field from that result. If either field is missing, ReflectUtils throws, and the
        // method's throws Throwable passes that to the caller.
        final Object fieldValue = ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(splashAd)
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .get()
        )
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fieldValue;
    }

    @Override
    public void showAd(Activity activity) {
        final long startTime = System.currentTimeMillis();

        // Without a container the ad has nowhere to render, so the error is logged and the load is
        // marked failed. Unlike onAdFailed, this path does not call loadNext.
        if (slotState.getContainer() == null) {
            AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769379L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Renders into the slot's container; this requires splashAd to have been created by
        // loadAfterInit.
        splashAd.show(slotState.getContainer());

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        final long startTime = System.currentTimeMillis();

        // The base state is torn down first, and then the SDK object is destroyed if one was ever
        // created.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAfterInit() {
        final long startTime = System.currentTimeMillis();

        // Size is taken from the configuration in dp, not pixels. For example, a device reporting
        // screenWidthDp 360 and screenHeightDp 800 gets setWidth(360) and setHeight(800). The
        // three addExtra pairs are added to the builder from buildRequestParameters.
        final RequestParameters.Builder paramsBuilder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passes the application context, not the adapter's context, to the SDK. The listener
        // below is the only route by which load results reach this adapter.
        splashAd = new SplashAd(context.getApplicationContext(), codeId, paramsBuilder.build(), new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                final long startTime = System.currentTimeMillis();

                // Logs the dismissal, then forwards it as onAdClosed when a listener is set.
                AppLog.logInfoSimple(getDismissSlotId(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getDismissListener(BaiduSplashAdapter.this) != null) {
                    getCloseListener(BaiduSplashAdapter.this).onAdClosed();
                }

                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046769389L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String message) {
                final long startTime = System.currentTimeMillis();

                // Failure order: log the SDK message, record it through markLoadFailed, then move
                // on through loadNext.
                AppLog.logErrorMessage(getFailedSlotId(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                reportLoadFailure(BaiduSplashAdapter.this, message);
                handleLoadFailure(BaiduSplashAdapter.this);

                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046769389L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                final long startTime = System.currentTimeMillis();

                // Only logs; a landing-page close is not forwarded to adListener.
                AppLog.logInfoSimple(getLpClosedSlotId(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046769389L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdPresent() {
                final long startTime = System.currentTimeMillis();

                // Logs first, then tells the app the ad is showing.
                AppLog.logInfoSimple(getPresentSlotId(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListener(BaiduSplashAdapter.this) != null) {
                    getPresentListener(BaiduSplashAdapter.this).onAdShowed();
                }
                // After showing, it logs the SDK's ECPM level and reports biddingSuccess with that
                // same level. The level is read again for the call rather than stored.
                if (getSplashAd(BaiduSplashAdapter.this) != null) {
                    AppLog.logDebugFull(getLoadedSlotId(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId(BaiduSplashAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                    getSplashAd(BaiduSplashAdapter.this).biddingSuccess(getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                }

                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046769389L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                final long startTime = System.currentTimeMillis();

                // This callback, not onADLoaded, is the load-success signal to the app.
                AppLog.logInfoSimple(getCacheSlotId(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // ECPM is parsed and recorded only when the base status is ready; onAdLoaded fires
                // in either case once a listener exists.
                if (isStatusReady()) {
                    final double rate = parseRate(getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                    reportEcpm(BaiduSplashAdapter.this, rate);
                }
                if (getLoadedListener(BaiduSplashAdapter.this) != null) {
                    getSuccessListener(BaiduSplashAdapter.this).onAdLoaded();
                }

                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046769389L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                final long startTime = System.currentTimeMillis();

                // No action is taken; load success is reported from onAdCacheSuccess instead.
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046769389L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                final long startTime = System.currentTimeMillis();

                // Logs the click, then forwards it as onAdClicked when a listener is set.
                AppLog.logInfoSimple(getClickSlotId(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickCheckListener(BaiduSplashAdapter.this) != null) {
                    getClickListener(BaiduSplashAdapter.this).onAdClicked();
                }

                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046769389L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                final long startTime = System.currentTimeMillis();

                // No action is taken here; listener-visible failures come only through onAdFailed.
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046769389L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // The app sid is read from the app config's resolved id and set on the new instance before
        // load() is called.
        splashAd.setAppSid(AppBootstrap.getAppConfig().getResolvedBannerId());
        // Starts the request; its results come back only through the listener callbacks defined
        // above.
        splashAd.load();

        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
