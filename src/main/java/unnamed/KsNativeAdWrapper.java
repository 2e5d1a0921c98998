/*
 * Adapts a Kuaishou self-rendered ad to BaseAdController. Text and icon fields come straight from
 * the SDK ad, and image urls are collected once and cached. onExposed registers the caller's views
 * with the SDK so that clicks go through postAdClick and shows go to adListener. The wrapper
 * builds no view of its own, reports itself as unavailable and has no landing url.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手自渲染广告
 */
public class KsNativeAdWrapper extends BaseAdController<KsNativeAd> {

    public KsNativeAdWrapper(KsNativeAd ad, AdListener listener) {
        super(ad, listener);
    }

    @Override
    public View createAdView() {
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        // extraStrings is filled on the first call and reused afterwards, so later changes to the
        // ad's image list are not picked up. An ad without images gives an empty list, not null.
        if (extraStrings == null) {
            extraStrings = new ArrayList<>();
            List<KsImage> imageList = adObject.getImageList();
            if (imageList != null) {
                for (KsImage image : imageList) {
                    extraStrings.add(image.getImageUrl());
                }
            }
        }
        return extraStrings;
    }

    @Override
    public void onExposed(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Nothing is registered without an ad and at least one click view.
        if (adObject != null && clickViews != null && clickViews.size() > 0) {
            // Although the parameter is marked NonNull, a null container is handled: the first
            // click view is used if it is a ViewGroup, and otherwise its parent is used.
            if (container == null) {
                View view = clickViews.get(0);
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    container = (ViewGroup) view.getParent();
                }
            }
            // The click views are copied into a new list, so later changes to the caller's list do
            // not reach the SDK.
            adObject.registerViewForInteraction(container, new ArrayList<>(clickViews), new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ad) {
                    // Clicks go through postAdClick rather than straight to adListener, while
                    // shows go to adListener directly.
                    postAdClick();
                }

                @Override
                public void onAdShow(KsNativeAd ad) {
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                }
            });
        }
    }

    @Override
    public String getTitle() {
        return adObject.getProductName();
    }

    @Override
    public String getDescription() {
        return adObject.getAdDescription();
    }

    @Override
    public String getIconUrl() {
        return adObject.getAppIconUrl();
    }

    @Override
    public String getCallToAction() {
        return adObject.getActionDescription();
    }

    @Override
    public String getAdvertiser() {
        return adObject.getAppName();
    }

    @Override
    public boolean isAdAvailable() {
        return false;
    }

    @Override
    public void release() {
    }

    @Override
    public int getPlaceholderRes() {
        return com.talratra.guang.R.drawable.yg_sdk_placeholder_ad_tag;
    }

    @Override
    public String getLandingUrl() {
        return "";
    }
}
