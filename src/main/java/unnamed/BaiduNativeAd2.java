/*
 * Adapts a Baidu NativeResponse to the BaseAdController contract by mapping its title,
 * description, brand, icon, logo and image URLs onto the generic getters. Attaching a view can
 * route it into onExposed. onExposed registers the clickable views with the SDK and turns exposure
 * and click callbacks into postAdLoad and postAdClick.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends BaseAdController<NativeResponse> {

    public BaiduNativeAd2(NativeResponse nativeAd, AdListener callback) {
        super(nativeAd, callback);
    }

    @Override
    public String getTitle() {
        return adObject.getTitle();
    }

    @Override
    public String getDescription() {
        return adObject.getDesc();
    }

    @Override
    public int getPlaceholderRes() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public boolean isAdAvailable() {
        // True only when the SDK reports action type 2, and getCallToAction picks its label from
        // this result.
        return adObject.getAdActionType() == 2;
    }

    @Override
    public String getCallToAction() {
        // Action type 2 selects the download string and any other type selects the detail string,
        // resolved through the application's resources.
        int resId = isAdAvailable() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AppBootstrap.getApplication().getResources().getString(resId);
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once and cached in extraStrings. A single image URL wins over the
        // multi-picture list, so a response carrying both yields one entry. If neither is present,
        // the empty list is cached and every later call returns it unchanged.
        if (extraStrings == null) {
            extraStrings = new ArrayList<>();
            if (!TextUtils.isEmpty(adObject.getImageUrl())) {
                extraStrings.add(adObject.getImageUrl());
            } else if (adObject.getMultiPicUrls() != null && adObject.getMultiPicUrls().size() > 0) {
                extraStrings.addAll(adObject.getMultiPicUrls());
            }
        }
        return extraStrings;
    }

    @Override
    public String getIconUrl() {
        return adObject.getIconUrl();
    }

    @Override
    public String getAdvertiser() {
        return adObject.getBrandName();
    }

    @Override
    public View createAdView() {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public String getAdLogoUrl() {
        return adObject.getBaiduLogoUrl();
    }

    @Override
    public void onAdViewAttached(@NonNull ViewGroup container, @NonNull View convertView) {
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Reflection checks whether BaseAdController itself declares a method with (ViewGroup,
        // List) parameters under the decoded name. When that method exists, nothing is registered
        // here.
        boolean canOverride = false;
        try {
            BaseAdController.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            canOverride = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // Only register the single view here when the base class lacks the list-based method
        if (!canOverride) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The attached convertView becomes the only clickable view, and container serves as
            // the group.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(convertView);
            onExposed(container, clickableViews);
        }
    }

    @Override
    public void onExposed(@NonNull ViewGroup clickableViewGroup, @NonNull List<View> clickableViews) {
        if (adObject == null || clickableViews == null || clickableViews.size() <= 0) {
            return;
        }

        // With no group given, the first clickable view is used if it is a ViewGroup, otherwise
        // its parent is used. A view with no parent leaves the group null.
        if (clickableViewGroup == null) {
            View mainView = clickableViews.get(0);
            if (mainView instanceof ViewGroup) {
                clickableViewGroup = (ViewGroup) mainView;
            } else if (mainView.getParent() != null) {
                clickableViewGroup = (ViewGroup) mainView.getParent();
            }
        }

        View clickableView = clickableViewGroup;
        adObject.registerViewForInteraction(clickableViewGroup, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {

            @Override
            public void onADExposed() {
                AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The impression is recorded against the group resolved before registration, then
                // the base class is notified.
                adObject.recordImpression(clickableView);
                postAdLoad();
            }

            @Override
            public void onAdClick() {
                AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                postAdClick();
            }

            @Override
            public void onADExposureFailed(int code) {

            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onAdUnionClick() {

            }
        });
    }

    @Override
    public String getLandingUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
