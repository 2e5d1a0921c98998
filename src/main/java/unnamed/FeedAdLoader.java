/*
 * Loads one feed ad through TTAdSdk for a configured code id and exposes it to the rest of the ad
 * layer. buildAdSlot produces the request used both by getBidToken and by onLoadFinished, so
 * bidding and loading describe the same slot. On success the listener keeps the first ad, wraps it
 * in a TtNativeAdWrapper stored as the loader's nativeAdData, and then calls onAdLoaded. On an
 * empty result or an error it calls loadNext instead. The static accessors let the anonymous
 * listener read and write the loader's fields, and destroy releases the held ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class FeedAdLoader extends BaseAdLoader3 {

    /**
     * Holds the first ad of the latest successful load; it is null before any load and after
     * destroy, and getRawAdInfo reads through it.
     */
    public TTFeedAd feedAd;

    public FeedAdLoader(Context context, AdRequestParams requestContext, PositionConfigBean.PositionConfigItem positionConfig,
                        AdListener callback, AdSlotState slot, String flags) {
        super(context, requestContext, positionConfig, callback, slot, flags);
        // Set in the constructor so that every slot built afterwards, for the bid token as well as
        // for the load, calls supportRenderControl on the builder.
        this.supportRenderControl = true;
    }

    @Override
    public String getBidToken() {
        long t = System.currentTimeMillis();
        // The token request uses the same slot settings as the later load; the false and 5
        // arguments are passed to getBiddingToken unchanged.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);
        long costNs = System.currentTimeMillis() - t;
        if (costNs > 1705046768958L) {
            System.out.println(costNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    public void onLoadFinished() {
        long t0 = System.currentTimeMillis();
        // Results come back through this listener rather than as a return value, so the elapsed
        // time measured after this call covers only issuing the request.
        createTtAdNative().loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                long ts = System.currentTimeMillis();
                AppLog.logInfoSimple(
                        FeedAdLoader.getPositionId(FeedAdLoader.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + FeedAdLoader.getSlotIdForLog(FeedAdLoader.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + FeedAdLoader.getCodeIdForLog(FeedAdLoader.this)
                );
                // A null or empty list counts as no fill: nothing is stored, adListener is not
                // called, and the loader moves on through loadNext.
                if (ads == null || ads.isEmpty()) {
                    handleEmptyFeed(FeedAdLoader.this);
                    long cost = System.currentTimeMillis() - ts;
                    if (cost > 1705046768909L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept; any further entries in the list are ignored, matching
                // the slot's ad count of 1.
                FeedAdLoader.this.feedAd = ads.get(0);
                FeedAdLoader loader = FeedAdLoader.this;
                // 包装为 BaseAdController
                BaseAdController controller = new TtNativeAdWrapper(
                        loader.feedAd,
                        FeedAdLoader.getCallbackForBuild(loader),
                        FeedAdLoader.this
                );
                // Despite its name, this call stores the wrapper in the loader's nativeAdData
                // field.
                FeedAdLoader.setAdListener(loader, controller);
                // The ad's media extra info goes to handleExtras before the listener is told that
                // the ad loaded.
                FeedAdLoader.this.handleExtras(ads.get(0).getMediaExtraInfo());
                // Both getters read the same adListener field; the null check only skips the
                // notification, and the ad stays stored.
                if (FeedAdLoader.getCallback(FeedAdLoader.this) != null) {
                    FeedAdLoader.getCallbackForLoad(FeedAdLoader.this).onAdLoaded();
                }
                long cost = System.currentTimeMillis() - ts;
                if (cost > 1705046768909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String msg) {
                long ts = System.currentTimeMillis();
                AppLog.logInfoSimple(
                        FeedAdLoader.getPositionIdForLog(FeedAdLoader.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + FeedAdLoader.getSlotId(FeedAdLoader.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + FeedAdLoader.getCodeId(FeedAdLoader.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + msg
                );
                // loadNext runs before the error is reported; the report text is the error code, a
                // separator and the SDK message.
                handleLoadError(FeedAdLoader.this);
                reportError(FeedAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long cost = System.currentTimeMillis() - ts;
                if (cost > 1705046768909L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long costNs = System.currentTimeMillis() - t0;
        if (costNs > 1705046768958L) {
            System.out.println(costNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot() {
        long ts = System.currentTimeMillis();
        // The slot asks for one ad with deep links enabled, a 640 by 320 image size and
        // orientation 1. It carries the loader's codeId, user id and custom data as the media
        // extra.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.codeId)
                .setSupportDeepLink(true).setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getCustomData())
                .setOrientation(1);

        // Inherited bid parameters are applied first; the render-control flag and any adm are
        // added on top of them.
        applyBidParams(builder);
        if (this.supportRenderControl) {
            builder.supportRenderControl();
        }

        // A non-empty adm is attached with withBid so that the load uses that bid response; a null
        // or empty adm leaves the slot as a plain request.
        if (!TextUtils.isEmpty(this.adm)) {
            builder.withBid(this.adm);
        }

        AdSlot build = builder.build();
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    public void onResume(Activity activity) {
        // Does no work beyond its own timing check.
        long ts = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long ts = System.currentTimeMillis();
        // The parent is torn down first; the ad is then destroyed and cleared, so a second destroy
        // skips it.
        super.destroy();
        if (this.feedAd != null) {
            this.feedAd.destroy();
            this.feedAd = null;
        }
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 通过反射逐层读取广告对象内部字段，最后调用方法取得 JSONObject
    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads three nested fields starting from feedAd, then calls a method on the last object.
        // It needs a loaded ad, and it throws if any field or method is missing. The cast fails if
        // the result is not a JSONObject.
        long ts = System.currentTimeMillis();
        Object obj = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.feedAd)
                                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    // ---- 静态访问器，供匿名监听器使用 ----
    public static String getPositionId(FeedAdLoader loader) {
        // Each accessor pair, such as getPositionId and getPositionIdForLog, returns the same
        // field of the given loader; none of them checks the loader for null.
        long ts = System.currentTimeMillis();
        String positionId = loader.positionId;
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getPositionIdForLog(FeedAdLoader loader) {
        long ts = System.currentTimeMillis();
        String positionId = loader.positionId;
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768957L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getSlotId(FeedAdLoader loader) {
        long ts = System.currentTimeMillis();
        String slotId = loader.slotId;
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static String getSlotIdForLog(FeedAdLoader loader) {
        long ts = System.currentTimeMillis();
        String slotId = loader.slotId;
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static String getCodeId(FeedAdLoader loader) {
        long ts = System.currentTimeMillis();
        String codeId = loader.codeId;
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getCodeIdForLog(FeedAdLoader loader) {
        long ts = System.currentTimeMillis();
        String codeId = loader.codeId;
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener getCallback(FeedAdLoader loader) {
        long ts = System.currentTimeMillis();
        // This can return null when no listener was supplied, which is why onFeedAdLoad checks
        // getCallback before calling getCallbackForLoad.
        AdListener adListener = loader.adListener;
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getCallbackForBuild(FeedAdLoader loader) {
        long ts = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getCallbackForLoad(FeedAdLoader loader) {
        long ts = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static BaseAdController setAdListener(FeedAdLoader loader, BaseAdController adController) {
        long ts = System.currentTimeMillis();
        // The controller is written into nativeAdData and returned unchanged, so callers can chain
        // it.
        loader.nativeAdData = adController;
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adController;
    }

    public static void reportError(FeedAdLoader loader, String msg) {
        long ts = System.currentTimeMillis();
        // Forwards to the loader's own reportError(String); the message is passed through
        // unchanged.
        loader.reportError(msg);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleEmptyFeed(FeedAdLoader loader) {
        long ts = System.currentTimeMillis();
        // An empty feed and a load error are both handled by loadNext.
        loader.loadNext();
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleLoadError(FeedAdLoader loader) {
        long ts = System.currentTimeMillis();
        // This is the same step as handleEmptyFeed and is kept separate only for the error path.
        loader.loadNext();
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1705046768958L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
