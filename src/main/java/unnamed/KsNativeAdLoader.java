/*
 * Loads a Kuaishou native ad on top of KsRewardBidAd. onLoadFinished hands requestNativeAd to
 * runWhenSdkReady. That method sends a scene from buildSceneBuilder to the SDK load manager. On
 * error, or on an empty result, the loader records the failure and calls loadNext. On success it
 * keeps the first ad, passes its media extra info to handleCallbackData, wraps it in a
 * KsNativeAdWrapper and notifies the listener. getKsAdInfo then reads a private field of the
 * stored ad by reflection, so it depends on a prior successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手原生广告加载实现
 * 负责处理快手原生广告的加载逻辑
 */
public class KsNativeAdLoader extends KsRewardBidAd {

    // 快手原生广告对象
    private KsNativeAd nativeAd;

    /**
     * 构造函数
     *
     * @param context           上下文
     * @param adRequestParams   广告请求参数
     * @param positionConfigItem 位置配置项
     * @param adListener        广告监听器
     * @param adSlotState       广告槽状态
     * @param dioName           广告代码标识
     */
    public KsNativeAdLoader(Context context, AdRequestParams adRequestParams, 
                           PositionConfigBean.PositionConfigItem positionConfigItem, 
                           AdListener adListener, AdSlotState adSlotState, String dioName) {
        super(context, adRequestParams, positionConfigItem, adListener, adSlotState, dioName);
    }

    /**
     * 触发广告请求
     */
    @Override
    public AdSourceType getAdSourceType() {
        // Always reports FEED, whatever the position config says.
        return AdSourceType.FEED;
    }

    @Override
    public void onLoadFinished() {
        // The request goes through runWhenSdkReady rather than running directly, so the parent
        // class decides when it starts.
        runWhenSdkReady(this::requestNativeAd);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Only calls markUsed; the activity argument is not used.
        markUsed();
    }

    /**
     * 请求原生广告
     */
    private void requestNativeAd() {
        // 使用KsLoadManager加载原生广告
        KsAdSDK.getLoadManager().loadNativeAd(
                buildSceneBuilder().build(),
                new KsLoadManager.NativeAdListener() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // 加载错误回调
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The failure reason joins the SDK error code and message; loadNext runs
                        // only after the failure has been recorded.
                        markLoadFailed(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                        loadNext();
                    }

                    @Override
                    public void onNativeAdLoad(@Nullable List<KsNativeAd> nativeAds) {
                        // 广告加载成功回调
                        if (null != nativeAds && !nativeAds.isEmpty() && nativeAds.get(0) != null) {
                            // 设置广告对象
                            nativeAd = nativeAds.get(0);

                            // 处理广告回调数据
                            handleCallbackData(nativeAd.getMediaExtraInfo());

                            // 创建包装对象并设置
                            nativeAdData = new KsNativeAdWrapper(nativeAd, adListener);

                            // 触发广告加载成功回调
                            if (adListener != null) {
                                // adListener is null-checked before this call, but it is passed to
                                // the wrapper above as is.
                                adListener.onAdLoaded();
                            }
                        } else {
                            // 广告数据为空
                            markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A null list, an empty list or a null first element counts as a
                            // failure and takes the same path as onError.
                            loadNext();
                        }
                    }
                });
    }

    @Override
    public Object getKsAdInfo() throws Throwable{
        // nativeAd is set only after a successful load, so calling this earlier throws
        // NullPointerException; getDeclaredField searches only the runtime class itself, not its
        // superclasses.
        final Field sourceField = nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sourceField.setAccessible(true);
        // The cast assumes the field holds an AdInfo; otherwise a ClassCastException propagates
        // through the throws clause.
        AdInfo adInfo = (AdInfo) sourceField.get(nativeAd);
        return adInfo;
    }
}
