/*
 * Adapts an SDK NativeResponse to the shared ad controller contract. The getters read the title,
 * description, brand, icon, logo and image URLs from the wrapped response. createAdView builds and
 * caches one XNativeView, and it needs a non-null context, set by the constructor or by
 * setContext. onExposed registers the caller's views with the response, so its exposure and click
 * callbacks reach postAdLoad and postAdClick. onAdViewAttached routes into onExposed only when a
 * reflective lookup on BaseAdController fails. Each overridden method and setContext ends with the
 * same elapsed-time check, which prints only past a fixed threshold.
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
 * The type argument makes the inherited adObject a NativeResponse, which is the object every
 * getter and onExposed read from.
 */
public class BaiduNativeAd extends BaseAdController<NativeResponse>  {

    /**
     * Read only by createAdView; while it is null, createAdView logs a warning and returns null
     * instead of a view.
     */
    private Context context;
    /**
     * Built on the first createAdView call that has a context, then reused, so repeated calls
     * return the same rendered instance.
     */
    private XNativeView nativeView;

    public BaiduNativeAd(Context context, NativeResponse nativeResponse, AdListener adListener) {
        super(nativeResponse, adListener);
        setContext(context);
    }


    /**
     * Replacing the context does not reset nativeView, so a view that is already built keeps the
     * context it was created with.
     */
    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();

        this.context = context;

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        // The elapsed time is printed only when it exceeds this fixed threshold; the same pattern
        // closes the other methods below.
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Falls back to {@link #onExposed(ViewGroup, List)} when the base class does not
     * declare the looked-up method.
     */
    @Override
    public void onAdViewAttached(@NonNull ViewGroup parentView, @NonNull View clickView) {
        long startTime = System.currentTimeMillis();

        // Stays false unless the reflective lookup below succeeds, and its value decides whether
        // the fallback registration runs.
        boolean hasBaseMethod = false;
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // getDeclaredMethod sees only methods declared directly on BaseAdController with
            // (ViewGroup, List) parameters, not inherited ones; the name comes from StringDecoder.
            BaseAdController.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            hasBaseMethod = true;
        } catch (NoSuchMethodException e) {
            // A missing method is not fatal: the trace is printed, hasBaseMethod stays false, and
            // execution continues into the fallback.
            e.printStackTrace();
        }

        if (!hasBaseMethod) {
            AppLog.logWarn(
                    null,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            // The single clickView is wrapped in a one-element list because onExposed expects a
            // list of click views.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            onExposed(parentView, clickViews);
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdLogoUrl() {
        long startTime = System.currentTimeMillis();

        // Taken straight from the response with no null check, so a null from the SDK reaches the
        // caller unchanged.
        String returnValue = adObject.getBaiduLogoUrl();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();

        String returnValue = adObject.getTitle();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();

        String returnValue = adObject.getIconUrl();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();

        if (context == null) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705046769387L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Runs once: it sets a 1 dp gray-on-black progress bar, binds the view to adObject and
        // renders it; later calls skip this block and return the cached view.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(adObject);
            nativeView.render();
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeView;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();

        // The list is filled on the first call only and then returned as is, so later calls never
        // re-read adObject; it stays empty when the response has neither kind of image.
        if (extraStrings == null) {
            extraStrings = new ArrayList<>();

            // 图片. 优先单图
            if (!TextUtils.isEmpty(adObject.getImageUrl())) {
                extraStrings.add(adObject.getImageUrl());
            } else {
                // Multi-picture URLs are used only when the single URL is null or empty; for
                // example, an empty single URL with three multi URLs yields a list of three.
                if (adObject.getMultiPicUrls() != null && adObject.getMultiPicUrls().size() > 0) {
                    extraStrings.addAll(adObject.getMultiPicUrls());
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraStrings;
    }

    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis();

        // The label follows isAdAvailable: action type 2 picks the download string and any other
        // type the detail string. It is read from the application resources, not from the stored
        // context.
        int callRes = isAdAvailable() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String returnValue = AppBootstrap.getApplication().getResources().getString(callRes);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();

        String returnValue = adObject.getDesc();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();

        String returnValue = adObject.getBrandName();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public boolean isAdAvailable() {
        long startTime = System.currentTimeMillis();

        // True only when the SDK action type equals 2, and that result also chooses the
        // call-to-action label.
        boolean returnValue = (adObject.getAdActionType() == 2);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public int getPlaceholderRes() {
        long startTime = System.currentTimeMillis();

        // A fixed mipmap resource, whatever the response contains.
        int returnValue = R.mipmap.ygsdk_baidu_ad_logo;

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();

        // Not read from adObject; the result is whatever StringDecoder returns for these
        // arguments.
        String returnValue = StringDecoder.decode(new byte[]{}, new byte[]{});

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * 在触达的控件上触发事件监听.
     */
    @Override
    public void onExposed(@NonNull ViewGroup parentView,
                          @NonNull final List<View> clickViews) {
        long startTime = System.currentTimeMillis();

        // Without an ad or any click views, nothing is registered and none of the callbacks below
        // can fire.
        if (adObject == null
                || clickViews == null || clickViews.size() <= 0) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705046769387L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null parent is taken from the first click view: that view itself if it is a ViewGroup,
        // otherwise its parent cast to ViewGroup, otherwise null.
        if (parentView == null) {
            View root = clickViews.get(0);
            if (root instanceof ViewGroup) {
                parentView = (ViewGroup) root;
            } else if (root.getParent() != null) {
                parentView = (ViewGroup) root.getParent();
            } else {
                parentView = null;
            }
        }
        // Copied to a final local so the anonymous listener can pass the resolved parent to
        // recordImpression.
        final View impressionView = parentView;

        // The same clickViews list is passed for both view-list parameters.
        adObject.registerViewForInteraction(parentView, clickViews, clickViews,
                new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        long startTime = System.currentTimeMillis();

                        AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // On exposure, the impression is recorded against the resolved parent view
                        // before postAdLoad is called.
                        adObject.recordImpression(impressionView);
                        postAdLoad();

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1705046769390L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClick() {
                        long startTime = System.currentTimeMillis();

                        AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Clicks are forwarded to postAdClick; the three callbacks after this one
                        // run only the timing check.
                        postAdClick();

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1705046769390L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onADExposureFailed(int i) {
                        long startTime = System.currentTimeMillis();

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1705046769390L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onADStatusChanged() {
                        long startTime = System.currentTimeMillis();

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1705046769390L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        long startTime = System.currentTimeMillis();

                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1705046769390L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
