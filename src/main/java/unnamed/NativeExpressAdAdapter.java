/*
 * Loads, renders and shows one template-rendered feed ad from the ad SDK inside the slot's
 * container view. onLoadFinished builds an AdSlot sized from the container, loads it, keeps the
 * first ad returned and starts rendering it. onAdLoaded is reported only when rendering succeeds,
 * which is also when adView, width and height are filled in. A later showAd call depends on that
 * state: it wraps adView in a centred FrameLayout in the container. On any load or render failure
 * the code moves on via loadNext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲模板信息流广告
 */
public class NativeExpressAdAdapter extends BaseAdLoader3 {

    /**
     * The ad kept from the latest successful load; null before loading and after destroy.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Created during loading and attached to the ad again in showAd, so clicks, shows and render
     * results keep reaching adListener.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener expressListener;
    /**
     * View handed back by onRenderSuccess; it stays null until rendering succeeds, and showAd adds
     * nothing until then.
     */
    public View adView;

    /**
     * 模板渲染后的实际宽度
     */
    public int width;
    /**
     * 模板渲染后的实际高度
     */
    public int height;

    public NativeExpressAdAdapter(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem loadParam, AdListener adListener, AdSlotState adSlotContainer, String adNetworkPlatformId) {
        super(context, requestParams, loadParam, adListener, adSlotContainer, adNetworkPlatformId);
    }

    /**
     * Width is in dp. It defaults to 320 when there is no container or the container has not been
     * measured yet, since getWidth is 0 before layout. Example: a container 1080 px wide with no
     * padding on a 3x density screen gives 360 dp. A height of 0 lets the template choose its own
     * height.
     */
    public final AdSlot createAdSlot() {
        int width = 320;
        if (this.slotState != null && this.slotState.getContainer() != null) {
            ViewGroup container = this.slotState.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                width = SizeUtils.px2dp(containerWidth);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                //实际宽度参数 获取父容器的宽高来计算
                .setExpressViewAcceptedSize(width, 0)
                .setImageAcceptedSize(640, 320);
        // A non-empty bid response string is passed into the slot, so the SDK loads the ad from
        // that bid.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }
        // Extra bid settings are added last, just before the slot is built.
        applyBidParams(builder);
        return builder.build();
    }

    @Override
    public String getBidToken() {
        // The slot is built at call time, so the token reflects the container width at that
        // moment.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 5);
    }

    @Override
    public void onLoadFinished() {
        AdSlot slot = createAdSlot();

        createTtAdNative().loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Reports the error code and message together before falling back to the next
                // loader.
                reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                /**
                 * 模版渲染步骤：
                 * 1.首先通过 loadNativeExpressAd 来加载广告，在回调方法 onNativeExpressAdLoad 后即取得 NativeExpressAd 广告对象列表
                 * 2.通过以下的方法，广告可以进行渲染，只有在回调 onRenderSuccess 后，广告才成功渲染成功，可以展示出来
                 */

                if (list == null || list.isEmpty()) {
                    // An empty or null list counts as a failed load, but no error is reported
                    // before trying the next loader.
                    loadNext();
                    return;
                }

                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Only the first ad is used, matching setAdCount(1).
                expressAd = list.get(0);

                // 保存回传外部胜出模版的extra信息
                handleExtras(expressAd.getMediaExtraInfo());

                //设置下载监听
                expressAd.setDownloadListener(new AdDownloadListener());

                // This listener is stored in a field so showAd can attach it to the ad again
                // later.
                expressListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                        // A render failure counts as a load failure, because onAdLoaded has not
                        // been sent yet.
                        markLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        loadNext();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        NativeExpressAdAdapter.this.adView = view;
                        // The SDK gives the rendered size in dp; it is stored in px because showAd
                        // uses it directly in LayoutParams.
                        NativeExpressAdAdapter.this.width = DensityUtils.dpToPx(width);
                        NativeExpressAdAdapter.this.height = DensityUtils.dpToPx(height);

                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        //渲染成功后才回调加载成功
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(expressListener);
                // Rendering runs asynchronously and ends in either onRenderSuccess or
                // onRenderFail.
                expressAd.render();
            }
        });
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads into a local so the null check and the reflection use the same reference.
        TTNativeExpressAd expressAd = this.expressAd;
        if (expressAd == null) {
            return null;
        }
        // Walks two private fields and then calls a method by reflection; any missing member
        // throws out of this method.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        // Without an Activity there is no context for the dislike dialog or the wrapper layout, so
        // nothing is shown.
        if (activity == null) {
            AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (expressAd != null) {
            //设置下载监听
            expressAd.setDownloadListener(new AdDownloadListener());

            expressAd.setExpressInteractionListener(expressListener);

            //设置不喜欢
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    if (expressAd != null) {
                        // Choosing a dislike reason removes the ad view from the screen before
                        // reporting the ad as closed.
                        ViewUtils.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (NativeExpressAdAdapter.this.adListener != null) {
                        NativeExpressAdAdapter.this.adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }
        //渲染成功之后再加入容器 才能展示出来
        if (adView != null && adView.getParent() == null) {
            if (slotState != null && slotState.getContainer() != null) {
                ViewGroup container = slotState.getContainer();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A new wrapper is created on each show; it is centred and stretched to the
                // container's width.
                FrameLayout tmpParent = new FrameLayout(activity);

                layoutParams.gravity = Gravity.CENTER;
                container.addView(tmpParent, layoutParams);

                // The rendered pixel size is used only when both sides are known; otherwise the
                // view's own layout parameters apply.
                if (width > 0 && height > 0) {
                    FrameLayout.LayoutParams childLayoutParams = new FrameLayout.LayoutParams(width, height);
                    childLayoutParams.gravity = Gravity.CENTER;
                    tmpParent.addView(adView, childLayoutParams);
                } else {
                    tmpParent.addView(adView);
                }
            }
        }
    }

    @Override
    public void destroy() {
        // The base class is destroyed first; the SDK ad is then released and cleared, so
        // getRawAdInfo returns null afterwards.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
