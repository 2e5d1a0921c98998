/*
 * Adapts a Baidu NativeResponse, held as adObject by the base controller, to the app's ad
 * controller interface. Most getters read a single field from the response. getImageUrls caches
 * its list, and createAdView builds and caches a video view once a context is set. onExposed
 * registers the container and clickable views with the SDK, and its listener turns exposure and
 * click callbacks into postAdLoad and postAdClick. onAdViewAttached falls back to onExposed when a
 * reflective check finds no matching method declared on BaseAdController. Each method times itself
 * and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 在构造函数传递 Baidu 广告实例
 */
public class NativeAdWrapper extends BaseAdController<NativeResponse> {

    /**
     * Set by the constructor through setContext; createAdView returns null while it is null.
     */
    private Context context;
    /**
     * Created lazily by the first successful createAdView, and returned by later calls that pass
     * its checks, so the render setup runs once per wrapper.
     */
    public XNativeView nativeView;

    public NativeAdWrapper(Context context, NativeResponse response, AdListener listener) {
        super(response, listener);
        this.setContext(context);
    }

    /**
     * getDeclaredMethod sees only methods declared directly on BaseAdController, not inherited
     * ones, and a missing method is caught and only printed. When the method is missing, the
     * attached view is wrapped in a one-element list and passed to onExposed with the container.
     * When it exists, this method registers nothing itself.
     */
    @Override
    public void onAdViewAttached(@NonNull ViewGroup container, @NonNull View view) {
        long start = System.currentTimeMillis();
        boolean hasNewInterface = false;
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            BaseAdController.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            hasNewInterface = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!hasNewInterface) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> claView = new ArrayList<>();
            claView.add(view);
            onExposed(container, claView);
        }
        long finalTime = System.currentTimeMillis() - start;
        // Elapsed milliseconds are printed only when they exceed this fixed threshold, as in every
        // method below.
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the logo URL twice: once for the log line and once for the returned value.
     */
    @Override
    public String getAdLogoUrl() {
        long start = System.currentTimeMillis();
        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adObject.getBaiduLogoUrl());
        String baiduLogoUrl = adObject.getBaiduLogoUrl();
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    /**
     * Returns null for a non-video ad, meaning an empty video URL or a duration of zero or less,
     * and also when no context was set. Otherwise it returns the cached view, building it on first
     * use.
     */
    @Override
    public View createAdView() {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(adObject.getVideoUrl()) || adObject.getDuration() <= 0) {
            AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long finalTime = System.currentTimeMillis() - start;
            if (finalTime > 1705046769386L) {
                System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The context is checked after the video check, so a non-video ad logs the info message
        // and returns before a missing context is noticed.
        if (context == null) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long finalTime = System.currentTimeMillis() - start;
            if (finalTime > 1705046769386L) {
                System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // This null check stops repeat calls from creating a second view; for example, two calls
        // on a valid video ad both return the same XNativeView.
        if (nativeView == null) {
            nativeView = new XNativeView(context);

            // 设置播放视频前是否显示进度条
            nativeView.setShowProgress(true);
            // 设置全屏状态进度条的颜色
            nativeView.setProgressBarColor(Color.GRAY);
            // 设置进度条背景颜色
            nativeView.setProgressBackgroundColor(Color.BLACK);
            //设置全屏状态进度条的高度，单位dp
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(adObject);

            // 调用render完成渲染
            nativeView.render();
        }
        XNativeView view = nativeView;
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Built once into the inherited extraStrings field and returned as that same list afterwards.
     * A non-empty single image URL wins, and only otherwise is the multi-picture list copied in;
     * with neither, the result is an empty list. Example: an empty image URL and three
     * multi-picture URLs give a list of those three.
     */
    @Override
    public List<String> getImageUrls() {
        long start = System.currentTimeMillis();
        if (extraStrings == null) {
            extraStrings = new ArrayList<>();
            if(!TextUtils.isEmpty(adObject.getImageUrl())) {
                extraStrings.add(adObject.getImageUrl());
            } else if (adObject.getMultiPicUrls() != null && adObject.getMultiPicUrls().size() > 0){
                extraStrings.addAll(adObject.getMultiPicUrls());
            }
        }
        List<String> urls = extraStrings;
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return urls;
    }

    /**
     * Chooses the download label when isAdAvailable reports action type 2, and the detail label
     * for any other type, resolved through the application's resources.
     */
    @Override
    public String getCallToAction() {
        long start = System.currentTimeMillis();
        final int res;
        if (isAdAvailable()) {
            res = R.string.baidu_ad_btn_ad_download;
        } else {
            res = R.string.baidu_ad_btn_ad_detail;
        }
        String text = AppBootstrap.getApplication().getResources().getString(res);
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    @Override
    public String getAdvertiser() {
        long start = System.currentTimeMillis();
        String brandName = adObject.getBrandName();
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    /**
     * Only stores the reference; a later call changes the context for the next createAdView that
     * still has to build its view.
     */
    public void setContext(Context context) {
        long start = System.currentTimeMillis();
        this.context = context;
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless adObject is set and at least one clickable view is given. A null
     * container is replaced by the first clickable view if that view is a ViewGroup, otherwise by
     * its parent; with no parent the container stays null.
     */
    @Override
    public void onExposed(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        long start = System.currentTimeMillis();
        if (adObject != null && clickableViews != null && clickableViews.size() > 0) {
            ViewGroup finalContainer = container;
            if (container == null) {
                View view = clickableViews.get(0);
                if (view instanceof ViewGroup) {
                    finalContainer = (ViewGroup) view;
                } else if (view.getParent() != null){
                    finalContainer = (ViewGroup) view.getParent();
                }
            }
            // A final copy so the anonymous listener can capture the chosen container for
            // impression recording.
            final View exposeView = finalContainer;
            NativeResponse.AdInteractionListener listener = new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long start = System.currentTimeMillis();
                    AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The impression is recorded against the resolved container before the load is
                    // reported to the base controller.
                    adObject.recordImpression(exposeView);
                    postAdLoad();
                    long finalTime = System.currentTimeMillis() - start;
                    if (finalTime > 1705046769385L) {
                        System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Status changes and union clicks are only logged; neither triggers a base
                // controller report.
                @Override
                public void onADStatusChanged() {
                    long start = System.currentTimeMillis();
                    AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long finalTime = System.currentTimeMillis() - start;
                    if (finalTime > 1705046769385L) {
                        System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long start = System.currentTimeMillis();
                    AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only this click callback reports a click, through postAdClick.
                    postAdClick();
                    long finalTime = System.currentTimeMillis() - start;
                    if (finalTime > 1705046769385L) {
                        System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long start = System.currentTimeMillis();
                    AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long finalTime = System.currentTimeMillis() - start;
                    if (finalTime > 1705046769385L) {
                        System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Exposure failures are ignored apart from the timing check, and errCode is not
                // used.
                @Override
                public void onADExposureFailed(int errCode) {
                    long start = System.currentTimeMillis();
                    long finalTime = System.currentTimeMillis() - start;
                    if (finalTime > 1705046769385L) {
                        System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // The same clickable list is passed for both view-list parameters of the SDK call.
            adObject.registerViewForInteraction(finalContainer, clickableViews, clickableViews, listener);
        }
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long start = System.currentTimeMillis();
        String title = adObject.getTitle();
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public boolean isAdAvailable() {
        long start = System.currentTimeMillis();
        // Here availability means only that the response's action type equals 2; getCallToAction
        // relies on it to pick its label.
        boolean available = adObject.getAdActionType() == 2;
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public String getIconUrl() {
        long start = System.currentTimeMillis();
        String iconUrl = adObject.getIconUrl();
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getDescription() {
        long start = System.currentTimeMillis();
        String desc = adObject.getDesc();
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    /**
     * Always the Baidu logo mipmap, whatever the response holds.
     */
    @Override
    public int getPlaceholderRes() {
        long start = System.currentTimeMillis();
        int res = R.mipmap.ygsdk_baidu_ad_logo;
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Frees nothing: the cached view and image list are not cleared here.
     */
    @Override
    public void release() {
        long start = System.currentTimeMillis();
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The landing URL is a fixed decoded string, not read from the response.
     */
    @Override
    public String getLandingUrl() {
        long start = System.currentTimeMillis();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        long finalTime = System.currentTimeMillis() - start;
        if (finalTime > 1705046769386L) {
            System.out.println(finalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }
}
