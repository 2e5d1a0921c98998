/*
 * Adapts a com.qq.e native express (template) feed ad to the AdSourceBase contract. onLoadFinished
 * sizes and starts a one-ad request, and its anonymous listener sends SDK callbacks to the shared
 * adListener and to base-class state through the static accessors at the bottom. Those accessors
 * take the instance as an argument. The first loaded view is kept in adView, so showAd, the bid
 * callbacks and the reflective JSON read do real work only after a successful load has set it.
 * showAd renders that view into a centered wrapper inside the slot container, and a remove hook
 * destroys it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 优量汇信息流模版广告
 */
public class NativeExpressAd extends AdSourceBase {

    /**
     * Holds the first view from the latest successful load, stored through setAdView. It stays
     * null until onADLoaded gets a non-empty list. destroyAdView frees the view but does not clear
     * this field.
     */
    private NativeExpressADView adView;

    /**
     * Passes every argument to the base class; this subclass sets no state of its own here.
     */
    public NativeExpressAd(Context context, AdRequestParams params,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdListener container, AdSlotState slotState, String algorithmInfo) {
        super(context, params, positionConfigItem, container, slotState, algorithmInfo);
    }

    /**
     * Runs the load: builds the callback listener, chooses a context and width, creates the SDK
     * loader and requests one ad. The outcome arrives later through the listener, not through a
     * return value.
     */
    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        // Each callback reads and writes the outer instance through the static accessors, passing
        // NativeExpressAd.this. Because of this, the anonymous class never touches the fields
        // directly.
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                long startTime = System.currentTimeMillis();
                // Logs under the ad's codeId, which is what getLoadPosId returns.
                AppLog.logInfoSimple(getLoadPosId(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only index 0 is used, which matches loadAD(1). A null list and an empty list
                // both take the no-fill path below.
                if (views != null && !views.isEmpty()) {
                    //广告加载成功
                    setAdView(NativeExpressAd.this, views.get(0));
                    // The price is reported only when the SDK attaches bound data. Without it, no
                    // eCPM reaches notifyPrice, but the ad still counts as loaded.
                    AdData adData = getAdView(NativeExpressAd.this).getBoundData();
                    if (adData != null) {
                        notifyPrice(adData.getECPM(), adData.getECPMLevel());
                    }
                    // Hands the SDK's extra info map to the base class before the loaded flag is
                    // set.
                    handleExtras(getAdView(NativeExpressAd.this).getExtraInfo());
                    // Sets loadSucceeded before notifying, so a listener that checks the loaded
                    // state inside onAdLoaded already sees true.
                    setAdLoaded(NativeExpressAd.this, true);
                    // Both accessors return the same adListener field. The null check therefore
                    // guards the call made on the next line.
                    if (getLoadCheckListener(NativeExpressAd.this) != null) {
                        getLoadedListener(NativeExpressAd.this).onAdLoaded();
                    }
                } else {
                    //代码走入到这里说明广告为空，可能是以下原因造成：1. 无可用广告，即无填充
                    handleEmptyLoad(NativeExpressAd.this);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769484L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                // A render failure is only logged; no listener is told. Render starts from showAd,
                // so this callback and the next one follow showAd, not the load.
                AppLog.logInfoSimple(getRenderFailPosId(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769484L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                // A render success is likewise only logged.
                AppLog.logInfoSimple(getRenderSuccessPosId(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769484L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                // Exposure is the only callback that maps to onAdShowed, so "shown" means the SDK
                // counted an impression, not that showAd ran.
                AppLog.logInfoSimple(getExposurePosId(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getExposureCheckListener(NativeExpressAd.this) != null) {
                    getExposureListener(NativeExpressAd.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769484L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                // Clicks go to onAdClicked when a listener is set.
                AppLog.logInfoSimple(getClickPosId(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickCheckListener(NativeExpressAd.this) != null) {
                    getClickListener(NativeExpressAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769484L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                // The close callback forwards onAdClosed. It does not destroy the view; that
                // happens only through the remove hook set in showAd.
                AppLog.logInfoSimple(getClosePosId(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseCheckListener(NativeExpressAd.this) != null) {
                    getCloseListener(NativeExpressAd.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769484L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                long startTime = System.currentTimeMillis();
                // Leaving the app is only logged and has no listener counterpart.
                AppLog.logInfoSimple(getLeaveAppPosId(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769484L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                AppLog.logInfoSimple(getErrorPosId(NativeExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The error path runs three steps in order: a placeholder report to the base
                // class, then handleNoAd clears the ready flag, then reportError with the SDK's
                // details.
                reportWithPlaceholders("", 0, 3);
                handleNoAd(NativeExpressAd.this);
                // The error text is the numeric error code, a decoded separator, and the SDK's
                // message, joined into one string.
                reportError(NativeExpressAd.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769484L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // An Activity from the base class is preferred for the SDK. When getActivity returns null,
        // the constructor's context is used.
        Context targetContext = getActivity();
        if (targetContext == null) {
            targetContext = context;
        }
        //默认加载320*wrap_content的广告
        int dpWidth = 320;
        // If the slot container is known, the ad width is its inner width converted to dp. For
        // example, 1080 px minus 24 px padding on each side leaves 1032 px; at density 3, px2dp
        // gives 344 dp. A container that is not yet laid out reports width 0, so the 320 dp
        // default stays.
        if (slotState != null && slotState.getContainer() != null) {
            ViewGroup container = slotState.getContainer();
            final int adActualWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (adActualWidth > 0) {
                dpWidth = SizeUtils.px2dp(adActualWidth);
            }
        }
        NativeExpressAD nativeExpressAD;
        // With no slotId, the four-argument constructor is used. Otherwise slotId is passed as the
        // extra last argument. Both use the computed width with automatic height.
        if (TextUtils.isEmpty(slotId)) {
            nativeExpressAD = new NativeExpressAD(targetContext, new ADSize(dpWidth, ADSize.AUTO_HEIGHT), codeId, adListener);
        } else {
            nativeExpressAD = new NativeExpressAD(targetContext, new ADSize(dpWidth, ADSize.AUTO_HEIGHT), codeId, adListener, slotId);
        }
        // Video ads are set to autoplay muted, with the policy value passed to the SDK as it
        // stands.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayPolicy(0).setAutoPlayMuted(true)
                .build();
        nativeExpressAD.setVideoOption(option);
        // Requests one ad; onADLoaded reads only the first view it gets.
        nativeExpressAD.loadAD(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a lost bid to the SDK, passing the winning network's id and price and reason
     * argument 1. When no ad has loaded, it does nothing, not even logging.
     */
    @Override
    public void onBidReady(String twiceAdnId, int twiceAdnPrice) {
        long startTime = System.currentTimeMillis();
        if (adView != null) {
            // The debug line joins the slot's listener, codeId, and the winner's id and price,
            // with decoded labels in between.
            AppLog.logDebugFull(codeId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + twiceAdnId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + twiceAdnPrice);
            adView.sendLossNotification(twiceAdnPrice, 1, twiceAdnId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This source claims support unconditionally, with no device or config check.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Shows the loaded ad once. The getParent() == null check skips a view already attached, so a
     * second call adds nothing. A missing slotState, container or ad also makes the call do
     * nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (adView != null && adView.getParent() == null && slotState != null) {
            ViewGroup container = slotState.getContainer();
            if (container != null) {
                // Render is triggered before attaching. The render success or failure callbacks
                // above report its outcome.
                adView.render();
                //创建包裹adContainer，宽度是match，用来设置广告垂直居中
                FrameLayout.LayoutParams matchWidthParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The wrapper fills the container's width and wraps its height. This lets the
                // wrap-content ad view inside it be centered horizontally by gravity.
                FrameLayout adContainer = new FrameLayout(activity);
                matchWidthParams.gravity = Gravity.CENTER;
                container.addView(adContainer, matchWidthParams);
                //创建参数将adView居中设置
                FrameLayout.LayoutParams centerParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                centerParam.gravity = Gravity.CENTER;
                // The ad view is added with centered gravity inside the wrapper, not directly to
                // the slot container.
                adContainer.addView(adView, centerParam);
                //监控广告关闭
                AdViewUtils.attachRemoveListener(adContainer, adView, () -> {
                    destroyAdView();
                });
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Releases the SDK view's resources. It is a no-op when nothing was loaded, and it leaves the
     * adView reference in place.
     */
    private void destroyAdView() {
        long startTime = System.currentTimeMillis();
        if (adView != null) {
            adView.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the reflected raw JSON as a plain Object for the base class's generic use.
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject rawObject = getRawJsonObject();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawObject;
    }

    // Reads the raw ad JSON from the SDK's internal fields by reflection
    public JSONObject getRawJsonObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object renderer = ReflectionUtils.getFieldValue(adView, adView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object contianer = ReflectionUtils.getFieldValue(renderer, renderer.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The lookup uses getSuperclass() because the field lives on the parent type, not on the
        // runtime class of the object.
        Object baseComp = ReflectionUtils.getFieldValue(contianer, contianer.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject adObject = (JSONObject) ReflectionUtils.getFieldValue(baseComp, baseComp.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    /**
     * Reports a won bid. It passes the base-class field lossPrice as the price, and only when an
     * ad view exists.
     */
    @Override
    public void onBidEnd() {
        long startTime = System.currentTimeMillis();
        //竞胜回调
        if (adView != null) {
            adView.sendWinNotification(lossPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This and every other ...PosId accessor return the same codeId. They differ only by the
     * callback that uses them as a log tag.
     */
    public static String getClosePosId(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        String codeId = nativeExpressAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * This and every other ...Listener and ...CheckListener accessor return the one adListener
     * field. A null check through one accessor therefore covers a call made through another.
     */
    public static AdListener getCloseListener(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = nativeExpressAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getCloseCheckListener(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = nativeExpressAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used as the log tag in onNoAD.
     */
    public static String getErrorPosId(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        String codeId = nativeExpressAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Stores the loaded view and returns the same view it was given.
     */
    public static NativeExpressADView setAdView(NativeExpressAd nativeExpressAd, NativeExpressADView view) {
        long startTime = System.currentTimeMillis();
        nativeExpressAd.adView = view;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Lets the anonymous listener reach the instance's reportError with a prebuilt message.
     */
    public static void reportError(NativeExpressAd nativeExpressAd, String str) {
        long startTime = System.currentTimeMillis();
        nativeExpressAd.reportError(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the log tag for onADExposure.
     */
    public static String getExposurePosId(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        String codeId = nativeExpressAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener getClickListener(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = nativeExpressAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Writes the base field loadSucceeded and returns the value written.
     */
    public static boolean setAdLoaded(NativeExpressAd nativeExpressAd, boolean loaded) {
        long startTime = System.currentTimeMillis();
        nativeExpressAd.loadSucceeded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static AdListener getExposureCheckListener(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = nativeExpressAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reads adView for the listener. It may return null before any load, but onADLoaded calls it
     * only after setAdView.
     */
    public static NativeExpressADView getAdView(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        NativeExpressADView view = nativeExpressAd.adView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The no-fill path reports an error with an empty message. Unlike onNoAD, it does not clear
     * the ready flag.
     */
    public static void handleEmptyLoad(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        nativeExpressAd.reportError("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getLoadedListener(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = nativeExpressAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getExposureListener(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = nativeExpressAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the log tag for onADLoaded.
     */
    public static String getLoadPosId(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        String codeId = nativeExpressAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getRenderSuccessPosId(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        String codeId = nativeExpressAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getRenderFailPosId(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        String codeId = nativeExpressAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener getClickCheckListener(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = nativeExpressAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getClickPosId(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        String codeId = nativeExpressAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Used only as the null guard before the loaded notification.
     */
    public static AdListener getLoadCheckListener(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = nativeExpressAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the log tag for onADLeftApplication.
     */
    public static String getLeaveAppPosId(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        String codeId = nativeExpressAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Marks the source not ready through setReady(false). Only onNoAD calls this.
     */
    public static void handleNoAd(NativeExpressAd nativeExpressAd) {
        long startTime = System.currentTimeMillis();
        nativeExpressAd.setReady(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
