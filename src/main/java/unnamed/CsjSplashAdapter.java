/*
 * Loads and shows a splash ad through the ad SDK's TTAdNative and CSJSplashAd API, and forwards
 * each stage to the shared AdListener. onLoadFinished builds an AdSlot with createAdSlot and
 * requests the ad. On render success the ad is stored in splashAd, onAdLoaded fires, and show,
 * click and close callbacks are attached. showAd must come after that, because it does nothing
 * while splashAd is null; it renders into the slot's container and, when useIcon is set, registers
 * SplashClickEyeHelper and fills the SplashAdAnimator singleton with the view's position and the
 * small-window size. Close callbacks clear that singleton's references once the small-window
 * animation is no longer needed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * @Description: 穿山甲开屏广告实现
 */
public class CsjSplashAdapter extends BaseAdLoader3 {

    /**
     * Set in showAd to the SplashAdAnimator singleton only when useIcon is on and the SDK returned
     * a splash view; handleSplashClose treats null as "click-eye never set up" and logs nothing in
     * that case.
     */
    public SplashAdAnimator clickEyeManager;
    /**
     * Null until onSplashRenderSuccess runs; showAd, getSplashAd and getRawAdInfo all read it.
     */
    public CSJSplashAd splashAd;
    /**
     * Holds the helper registered with the ad in showAd; it is replaced on each showAd that sets
     * up click-eye.
     */
    public SplashClickEyeHelper clickEyeListener;
    // 为 true 时启用开屏点睛小窗
    public final boolean useIcon;

    /**
     * useIcon is read once from the position config and is final, so it chooses both the
     * slot-building path in createAdSlot and the click-eye setup for this adapter's lifetime.
     */
    public CsjSplashAdapter(Context context, AdRequestParams adRequestContext, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String logTag) {
        super(context, adRequestContext, positionConfigItem, adListener, adSlotState, logTag);
        useIcon = positionConfigItem.isUseIcon();
    }

    /**
     * Called from onSplashAdClose before the listener callbacks, so it sees the animator state as
     * it was at close time. With useIcon on it logs isRunning as a warning and, in debug mode,
     * also toasts it when the animation has not started; with useIcon off it only writes a debug
     * log.
     */
    public static void handleSplashClose(CsjSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean useIcon = adapter.useIcon;
        SplashAdAnimator animator;
        if (useIcon && (animator = adapter.clickEyeManager) != null) {
            boolean isRunning = animator.isRunning;
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + isRunning;
            AppLog.logWarn(null, message);
            if (AppBootstrap.isDebugMode() && !isRunning) {
                Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            AppLog.logDebugFull(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046768948L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports SPLASH, whatever the position config holds.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046768948L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Starts the load; nothing is returned here, and the result arrives only through the listener
     * below.
     */
    @Override
    public void onLoadFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();
        // The trailing 5000 is passed as the SDK's load timeout in milliseconds.
        createTtAdNative().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError e) {
                long currentTimeMillis = System.currentTimeMillis();
                // Readiness is cleared before reporting, and the error text is the SDK code, a
                // separator and the SDK message joined into one string.
                setReady(false);
                reportError(e.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMsg());
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046768950L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError e) {
                long currentTimeMillis = System.currentTimeMillis();
                // A render failure is handled exactly like a load failure, even though the SDK
                // handed over an ad object; that object is not stored.
                setReady(false);
                reportError(e.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMsg());

                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046768950L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                long currentTimeMillis1 = System.currentTimeMillis();
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Stored before onAdLoaded so a listener that calls showAd straight away finds the
                // ad.
                CsjSplashAdapter.this.splashAd = csjSplashAd;
                // Passes the SDK's media extra info to handleExtras before the listener is told
                // the ad is loaded.
                handleExtras(csjSplashAd.getMediaExtraInfo());

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                //设置下载监听（交互类型 4 为下载类）
                if (csjSplashAd.getInteractionType() == 4) {
                    csjSplashAd.setDownloadListener(new AdDownloadListener());
                }
                // These callbacks only fire once the ad is shown, so attaching them after
                // onAdLoaded is early enough for any later showAd.
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705046768929L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705046768929L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + type);
                        // Runs for every close type before any listener callback.
                        handleSplashClose(CsjSplashAdapter.this);
                        // 按关闭类型回调：2、4 先回调跳过再回调关闭
                        if (type == 1) {
                            AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (type != 2 && type != 4) {
                            if (type == 3) {
                                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                            } else if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            if (adListener != null) {
                                adListener.onSkippedVideo();
                                adListener.onAdClosed();
                            }
                        }
                        // References are cleared only when click-eye is enabled and its animation
                        // has not started; once onSplashClickEyeReadyToShow has set isRunning,
                        // clearing is left to onSplashClickEyeClose.
                        boolean isRunning = SplashAdAnimator.getInstance().isRunning;
                        if (CsjSplashAdapter.this.useIcon && !isRunning) {
                            SplashAdAnimator.getInstance().clearReferences();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1705046768929L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1705046768950L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Nothing is done here: readiness and onAdLoaded are tied to render success, not to
            // load success.
            @Override
            public void onSplashLoadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046768950L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }, 5000);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046768948L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取竞价token
     *
     * @return 返回竞价token
     */
    @Override
    public String getBidToken() {
        // Builds the same AdSlot as a real load, so the bidding token matches the slot later
        // requested; the fixed arguments true and 3 are passed to the SDK unchanged.
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();
        String token = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 3);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046768948L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    public void showAd(Activity activity) {
        // Returns silently without showing anything if splashAd, slotState or its container is
        // null.
        long currentTimeMillis = System.currentTimeMillis();
        // 开始渲染开屏
        if (this.splashAd != null) {
            AdSlotState slotState = this.slotState;
            if (slotState != null && slotState.getContainer() != null) {
                this.splashAd.showSplashView(this.slotState.getContainer());
                // Click-eye setup happens only after showSplashView has put the splash view into
                // the container.
                if (useIcon) {
                    AppLog.logWarn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CSJSplashAd splashAd = this.splashAd;
                    View splashView = splashAd.getSplashView();
                    // With no splash view from the SDK, the ad still shows but no click-eye helper
                    // or animator state is set up.
                    if (splashView != null) {
                        //设置SplashClickEye的监听,如果不需要使用此功能，可以不设置
                        splashAd.setSplashClickEyeListener(clickEyeListener = new SplashClickEyeHelper(activity, splashAd,
                                this.slotState.getContainer(), splashView, this.slotState.isShown()));
                        // The animator is a process-wide singleton, so each show overwrites the
                        // view, location, decor size and click-eye size left by any earlier ad.
                        SplashAdAnimator animator = SplashAdAnimator.getInstance();
                        clickEyeManager = animator;
                        View decorView = activity.getWindow().getDecorView();
                        // A SoftReference lets the ad object be collected under memory pressure,
                        // which is why every later read rechecks reference.get() for null.
                        animator.splashAdRef = new SoftReference<>(splashAd);
                        animator.splashView = splashView;
                        // Records the splash view's on-screen coordinates and the window's decor
                        // size into the animator.
                        splashView.getLocationOnScreen(animator.splashLocation);
                        animator.decorWidth = decorView.getWidth();
                        animator.decorHeight = decorView.getHeight();
                        Context context = AppBootstrap.getApplication();
                        // min is the shorter side of the display in pixels, e.g. 1080 on a
                        // 1080x2400 screen; it is used only when the SDK gives no click-eye size.
                        int min = Math.min(context.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                                context.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                        SoftReference<CSJSplashAd> reference = animator.splashAdRef;
                        // When the SDK supplies a size, index 0 is the width and index 1 the
                        // height, both in dp and converted to pixels. Otherwise, with min 1080,
                        // width is round(324.0) = 324 px and height round(324 * 16 / 9.0) = 576
                        // px.
                        if (reference != null && reference.get() != null
                                && animator.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                            animator.clickEyeWidth = DisplayUtils.dpToPx(animator.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                            animator.clickEyeHeight = DisplayUtils.dpToPx(animator.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                        } else {
                            // 未给出点睛尺寸时，宽取屏幕短边的 30%，高按 16:9 计算
                            animator.clickEyeHeight = Math.round((animator.clickEyeWidth = Math.round(min * 0.3F)) * 16 / 9.0F);
                        }
                    }
                } else {
                    // Without click-eye the only extra step after showing is this log line.
                    AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046768948L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回已加载的开屏广告对象
     */
    public Object getSplashAd() {
        // Returned as Object so callers need no SDK type; it is null before render success.
        long currentTimeMillis = System.currentTimeMillis();
        CSJSplashAd splashAd = this.splashAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046768948L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads a field of splashAd, then a field of that value, then calls a method on the
        // result, with member names supplied by StringDecoder. A missing member, a null splashAd
        // or a result that is not a JSONObject all throw to the caller, as the throws Throwable
        // clause allows.
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get()).field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046768948L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * 创建与平台对应的广告对象
     */
    public final AdSlot createAdSlot() {
        // Used by both onLoadFinished and getBidToken, so a load and its bid token always come
        // from the same slot settings.
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot resultSlot;
        // Only the click-eye path builds its own slot; otherwise the base class's buildAdSlot is
        // used unchanged.
        if (useIcon) {
            // 1080x1920 is the default accepted image size and stays in effect when the container
            // is null.
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);
            // 广告容器
            ViewGroup adContainer = slotState.getContainer();
            if (adContainer != null) {
                // 根据控件大小重置广告的图片大小
                int adWidth = adContainer.getWidth();
                int adHeight = adContainer.getHeight();
                // A container that is not yet laid out reports 0, so, for example, a 1080x0
                // container falls back to the app screen size instead.
                if (adWidth > 0 && adHeight > 0) {
                    builder.setImageAcceptedSize(adWidth, adHeight);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // 带上竞价参数
            if (!TextUtils.isEmpty(adm)) {
                builder.withBid(adm);
            }
            // Extra bid parameters are applied after withBid and before build, so they end up in
            // the built slot.
            applyBidParams(builder);
            resultSlot = builder.build();
        } else {
            resultSlot = buildAdSlot();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046768948L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultSlot;
    }


    /**
     * Receives the SDK's click-eye events for one shown ad and drives the SplashAdAnimator
     * singleton from them.
     */
    public static class SplashClickEyeHelper implements CSJSplashAd.SplashClickEyeListener {

        /**
         * Held softly so the helper does not keep the activity alive; the ready callback skips the
         * animation once it is gone.
         */
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;
        /**
         * Taken from slotState.isShown() at the moment showAd ran; when false, the animation is
         * never started.
         */
        public boolean canShowClickEye = false;

        public SplashClickEyeHelper(Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashView, boolean canShowClickEye) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.canShowClickEye = canShowClickEye;
        }

        @Override
        public void onSplashClickEyeClick() {
            // A click on the small window is only logged; no AdListener callback is made here.
            long currentTimeMillis = System.currentTimeMillis();
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046768955L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            // Clears the animator's references whether or not its animation is running, since the
            // small window is gone.
            long currentTimeMillis = System.currentTimeMillis();
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashAdAnimator animator = SplashAdAnimator.getInstance();
            boolean isRunning = animator.isRunning;
            animator.clearReferences();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046768955L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            // isRunning is set before the checks, so even when the animation is skipped,
            // onSplashAdClose no longer clears the animator. The animation runs only if the
            // activity, the ad, the container and canShowClickEye are all present, and when it
            // finishes the SDK is told through the ad passed to this callback.
            long currentTimeMillis = System.currentTimeMillis();
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashAdAnimator.getInstance().isRunning = true;
            if (activityRef.get() != null && this.splashAd != null && container != null && canShowClickEye) {
                SplashAdAnimator.getInstance().animateToContainer(splashView, container, new SplashAdAnimator.OnAnimationFinishListener() {
                    @Override
                    public void animationFinish() {
                        splashAd.splashClickEyeAnimationFinish(splashView);
                    }
                });
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046768955L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

}
