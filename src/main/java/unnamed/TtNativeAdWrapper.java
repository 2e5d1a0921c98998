/*
 * Adapts a TTNativeAd to BaseAdController by reading title, description, icon, images, button text
 * and advertiser straight from adObject. When the ad view is attached, a reflection check on the
 * base class decides whether this class must register exposure itself through onExposed. onExposed
 * registers the views with the SDK and turns its callbacks into postAdClick for either kind of
 * click and postAdLoad for a show. Image URLs are built once and cached in the inherited
 * extraStrings field. The landing URL is a fixed string and does not come from the ad.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 头条自渲染广告
 */
public class TtNativeAdWrapper extends BaseAdController<TTNativeAd> {

    /**
     * Set by the constructor; none of the methods below read it.
     */
    public AdLoader adLoader;

    public TtNativeAdWrapper(TTNativeAd ad, AdListener listener, AdLoader adLoader) {
        super(ad, listener);
        this.adLoader = adLoader;
    }

    @Override
    public void onAdViewAttached(@NonNull ViewGroup container, @NonNull View adView) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isHasResigterForAttachToWindow = false;
        // 基类未声明该注册方法时，在这里自行注册曝光
        try {
            // getDeclaredMethod finds only methods declared on BaseAdController itself, not
            // inherited ones, that take (ViewGroup, List). If one exists, the base class is
            // assumed to register exposure and this method does nothing more. Otherwise
            // NoSuchMethodException leaves the flag false.
            BaseAdController.class.getDeclaredMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), ViewGroup.class, List.class);
            isHasResigterForAttachToWindow = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!isHasResigterForAttachToWindow) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The attached ad view alone serves as the click view and is passed to onExposed with
            // the given container.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(adView);
            onExposed(container, clickViews);
        }
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View createAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        View adView = adObject.getAdView();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    @Override
    public List<String> getImageUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        // The list is built only on the first call and reused afterwards. A null image list gives
        // an empty list that is still cached, so later calls do not ask the SDK again.
        if (extraStrings == null) {
            extraStrings = new ArrayList<>();
            List<TTImage> imageList = adObject.getImageList();
            if (imageList != null) {
                for (TTImage ttImage : imageList) {
                    extraStrings.add(ttImage.getImageUrl());
                }
            }
        }
        List<String> extraStrings = this.extraStrings;
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraStrings;
    }

    @Override
    public String getAdSource() {
        long currentTimeMillis = System.currentTimeMillis();
        String source = "";
        // Returns "" unless the extra info holds a JSONObject under the key. A missing key gives a
        // null object and a NullPointerException, and a wrong type gives a ClassCastException;
        // both are swallowed by the empty catch.
        Map<String, Object> mediaExtraInfo = adObject.getMediaExtraInfo();
        if (mediaExtraInfo != null) {
            try {
                JSONObject app = (JSONObject) mediaExtraInfo.get(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                source = app.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } catch (Exception e) {
            }
        }
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public String getCallToAction() {
        long currentTimeMillis = System.currentTimeMillis();
        String interactionTypeDes = adObject.getButtonText();
        // Null or empty button text is replaced with a fixed fallback string.
        if (TextUtils.isEmpty(interactionTypeDes)) {
            interactionTypeDes = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interactionTypeDes;
    }

    @Override
    public String getAdvertiser() {
        long currentTimeMillis = System.currentTimeMillis();
        String advertiser = adObject.getSource();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return advertiser;
    }

    @Override
    public void onExposed(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing is registered unless an ad exists and there is at least one view.
        if (adObject != null && clickViews != null && clickViews.size() > 0) {
            // For a null container, the first view is used if it is a ViewGroup, otherwise its
            // parent. If that view has no parent, the container stays null and is passed to the
            // SDK as is.
            if (container == null) {
                View view = clickViews.get(0);
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    // 如果ViewGroup为null 则直接设置为该View的父容器
                    container = (ViewGroup) view.getParent();
                }
            }
            // The clickable and creative lists hold the same views in separate copies, so the SDK
            // treats every view as both.
            List<View> clickableViews = new ArrayList<>(clickViews);
            List<View> creativeViews = new ArrayList<>(clickViews);
            // The download listener is attached before the views are registered.
            adObject.setDownloadListener(new AdDownloadListener());
            adObject.registerViewForInteraction(container, clickableViews, creativeViews, new TTNativeAd.AdInteractionListener() {

                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Normal clicks and creative clicks both report through postAdClick.
                    postAdClick();
                    long delta = System.currentTimeMillis() - currentTimeMillis;
                    if (delta > 1705046768924L) {
                        System.out.println(delta + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long currentTimeMillis = System.currentTimeMillis();
                    postAdClick();
                    long delta = System.currentTimeMillis() - currentTimeMillis;
                    if (delta > 1705046768924L) {
                        System.out.println(delta + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The SDK's show callback is reported as postAdLoad.
                    postAdLoad();
                    long delta = System.currentTimeMillis() - currentTimeMillis;
                    if (delta > 1705046768924L) {
                        System.out.println(delta + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = adObject.getTitle();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public boolean isAdAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        // Available only when the SDK reports interaction type 4; any other type returns false.
        boolean available = adObject.getInteractionType() == 4;
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // Exceptions from destroy are swallowed, so release does not throw because of them.
        try {
            adObject.destroy();
        } catch (Exception e) {
        }
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getIconUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns null when the ad has no icon.
        TTImage ttImage = adObject.getIcon();
        if (ttImage != null) {
            String imageUrl = ttImage.getImageUrl();
            long delta = System.currentTimeMillis() - currentTimeMillis;
            if (delta > 1705046768914L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return imageUrl;
        }
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public String getDescription() {
        long currentTimeMillis = System.currentTimeMillis();
        String description = adObject.getDescription();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public int getPlaceholderRes() {
        long currentTimeMillis = System.currentTimeMillis();
        // Drawable resource from the csjsource module, returned as the placeholder.
        int yg_sdk_csj_ad_tag = R.drawable.ygsdk_csj_ad_tag;
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_csj_ad_tag;
    }

    @Override
    public String getLandingUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The result is the same decoded constant on every call, whatever the ad.
        String landingUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768914L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return landingUrl;
    }

}
