/*
 * Wraps one native unified ad object from the ad SDK as a BaseAdController, exposing its title,
 * description, icon and image URLs and binding it to host views. A caller can get the optional
 * video view from createAdView, then calls onExposed, directly or through onAdViewAttached, with a
 * container and clickable views. onExposed binds the ad into a NativeAdContainer, registers the
 * exposure, click and error listener and, if a media view was created, binds video playback.
 * Exposure and click go to postAdLoad and postAdClick, errors are reported through EventTracker2
 * with the stored ids, and release destroys the ad object.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdItem extends BaseAdController<NativeUnifiedADData> {
    private final String appId;
    private final String placementId;
    private final String slotId;
    /**
     * Side length in pixels of the small click target placed inside a newly created container,
     * computed once from 15 dp when the class initializes.
     */
    private static final int viewSizePx = DensityUtil.dpToPx(15.0F);
    /**
     * Null until supplied by the six-argument constructor or defaulted on the first video binding
     * in onExposed.
     */
    private VideoOption videoOption;
    /**
     * Created lazily by createAdView and reused; onExposed binds video only when this is non-null.
     */
    private MediaView mediaView;

    /**
     * Delegates with a null VideoOption, so onExposed later builds a default one.
     */
    public NativeAdItem(NativeUnifiedADData adObject, String appId,
                        String placementId, String adSlot, AdListener listener) {
        this(adObject, null, appId, placementId, adSlot, listener);
    }

    public NativeAdItem(NativeUnifiedADData adObject, VideoOption videoOption, String appId, String placementId,
                        String adSlot, AdListener listener) {
        super(adObject, listener);
        this.appId = appId;
        this.placementId = placementId;
        slotId = adSlot;
        this.videoOption = videoOption;
    }

    /**
     * Looks up, by a decoded name, a method declared directly on BaseAdController taking a
     * ViewGroup and a List; only when that lookup fails does it fall back to exposing the ad
     * itself. When the method is found this override does nothing further.
     */
    @Override
    public void onAdViewAttached(@NonNull ViewGroup viewGroup, @NonNull View adView) {
        //优先找Base类
        boolean notFound = false;
        try {
            BaseAdController.class.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            notFound = true;
        }
        if (notFound) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Wraps adView in a one-element list because onExposed returns early on an empty list.
            List<View> l = new ArrayList<>();
            l.add(adView);
            onExposed(viewGroup, l);
        }
    }

    @Override
    public View createAdView() {
        // Only ad pattern type 2 gets a MediaView; any other type returns null and no video is
        // bound later.
        if (adObject.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(
                        AppBootstrap.getApplication()
                );
            }
            return mediaView;
        }
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        // Builds the list once and caches it in the inherited extraStrings field, so later calls
        // return the same list. With no image list, it holds just whatever getImgUrl returns, null
        // included.
        if (extraStrings == null) {
            extraStrings = new ArrayList<>();
            List<String> imgList = adObject.getImgList();
            if (imgList == null || imgList.isEmpty()) {
                extraStrings.add(adObject.getImgUrl());
            } else {
                extraStrings.addAll(imgList);
            }
        }
        return extraStrings;
    }

    @Override
    public String getCallToAction() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdvertiser() {
        // Uses the ad title, the same value getTitle falls back to.
        return adObject.getTitle();
    }

    @Override
    public void onExposed(@NonNull ViewGroup viewGroup, @NonNull List<View> clickableViews) {
        // Nothing is bound when either argument is null or the clickable list is empty.
        if (viewGroup == null || clickableViews == null || clickableViews.size() <= 0) {
            return;
        }
        Context context = viewGroup.getContext();
        // Searches only the view group's ancestors for an existing container, not its children.
        NativeAdContainer clickContainer = findAdContainer(viewGroup);
        List<View> boundViews;
        // Without an existing container, a full-size container holding one small view is added to
        // viewGroup, and that view becomes the only view bound to the ad. Only the caller's first
        // clickable view forwards clicks to it, so with three clickable views, indexes 1 and 2 get
        // no listener. With an existing container, the caller's views are bound directly.
        if (clickContainer == null) {
            clickContainer = new NativeAdContainer(context);
            viewGroup.addView(clickContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View clickView = new View(context);
            boundViews = new ArrayList<>();
            boundViews.add(clickView);
            clickContainer.addView(clickView, viewSizePx, viewSizePx);
            // clicks on the caller's first view are forwarded to the view bound inside the container
            clickableViews.get(0).setOnClickListener(v -> {
                clickView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            boundViews = clickableViews;
        }

        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clickableViews.size());

        // Binds using the container and bound views chosen above, passing null as the third
        // argument.
        adObject.bindAdToView(context, clickContainer, null, boundViews);

        // Exposure maps to postAdLoad and click to postAdClick, while status changes are ignored.
        adObject.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                postAdLoad();
            }

            @Override
            public void onADClicked() {
                postAdClick();
            }

            @Override
            public void onADError(AdError adError) {
                // The error text joins the numeric code, a decoded string and the SDK message.
                String errorMsg = adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                // Reported as event type 1 with this item's ids read through the static accessors.
                EventTracker2.getInstance(AppBootstrap.getApplication())
                        .reportEvent(1,
                        getAppId(NativeAdItem.this), getPlacementId(NativeAdItem.this),
                        getSlotId(NativeAdItem.this), errorMsg);
            }

            @Override
            public void onADStatusChanged() {

            }
        });

        // Video binding runs only when createAdView already made a media view, that is, for
        // pattern type 2 ads whose view was requested before exposure.
        if (mediaView != null) {
            if (videoOption == null) {
                // Default options are built once and kept in the field for later bindings.
                videoOption = new VideoOption.Builder().build();
            }
            // Every media callback is empty, so playback progress and video errors are not
            // reported anywhere.
            adObject.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int videoDuration) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoError(AdError error) {

                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }
            });
        }
    }

    /**
     * Walks up from viewGroup's parent, checking at most six ancestors for a NativeAdContainer,
     * and returns null at the top of the tree or after six levels. For example, a container that
     * is the seventh ancestor is not found, so onExposed adds a new one.
     */
    private NativeAdContainer findAdContainer(ViewGroup viewGroup) {
        ViewParent parent = viewGroup.getParent();

        for (int i = 0; i <= 5; i++) {
            if (parent instanceof NativeAdContainer) {
                return (NativeAdContainer) parent;
            } else if (parent != null) {
                parent = parent.getParent();
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public String getTitle() {

        // Prefers the app name from getAppMiitInfo when it is present and non-empty, otherwise the
        // ad title.
        if (adObject.getAppMiitInfo() != null && !TextUtils.isEmpty(adObject.getAppMiitInfo().getAppName()))
            return adObject.getAppMiitInfo().getAppName();

        return adObject.getTitle();
    }

    @Override
    public boolean isAdAvailable() {
        // Availability is just the ad's isAppAd flag, so other ad kinds report unavailable.
        return adObject.isAppAd();
    }

    @Override
    public void release() {
        // Exceptions from destroy are swallowed, and the null check lets release run on an item
        // without an ad object.
        try {
            if (adObject != null)
                adObject.destroy();
        } catch (Exception e) {
        }
    }

    @Override
    public String getLandingUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getIconUrl() {
        return adObject.getIconUrl();
    }

    @Override
    public String getDescription() {
        return adObject.getDesc();
    }

    @Override
    public int getPlaceholderRes() {
        // No placeholder resource id is supplied, so callers always get 0.
        return 0;
    }

    /**
     * Static accessors used by the error listener in onExposed to read this item's ids for
     * reporting.
     */
    public static String getSlotId(NativeAdItem item) {
        return item.slotId;
    }

    public static String getAppId(NativeAdItem item) {
        return item.appId;
    }

    public static String getPlacementId(NativeAdItem item) {
        return item.placementId;
    }
}
