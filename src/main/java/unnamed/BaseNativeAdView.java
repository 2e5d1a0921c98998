/*
 * Adds a close button to native ad views. Once ad data is set, the button is shown, and a click
 * detaches the ad from the screen and tells the ad's listener it was closed. The click handler
 * first removes the root view's parent if that parent's class name matches one of four decoded
 * names. It then removes the root view itself, notifies the listener and reports the click to the
 * Sensors Data tracker.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseNativeAdView extends BaseNativeAdView2 {
    public BaseNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }


    @SensorsDataInstrumented
    private void handleAdClick(BaseAdController<?> controller, View view) {
        long a=System.currentTimeMillis();
        ViewGroup adView = (ViewGroup) rootView.getParent();
        if (null != adView) {
            try {
                String ad = adView.getClass().getName();
                // A failure in this name check or in removing the parent is swallowed, so the root
                // view is still removed below.
                boolean contains = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ad) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ad) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ad) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ad);

                if (contains) {
                    ViewVisibilityUtils.removeFromParent(adView);
                }
            } catch (Exception ignored) {
            }
        }
        try {
            ViewVisibilityUtils.removeFromParent(rootView);
        } catch (Exception ignored) {
        }
        // The controller is the one captured when setNativeDate installed the listener. A null
        // listener skips only the close callback, and the click is still tracked.
        AdListener adListener = controller.getAdListener();
        if (null != adListener) adListener.onAdClosed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long l=System.currentTimeMillis()-a;
        if (l>1705046769278L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(BaseAdController<?> data) {
        long o=System.currentTimeMillis();
        super.setNativeDate(data);
        View nativeView = getCloseButton();
        // With null data or no close button, no click handler is installed and the button's
        // visibility is left as it was.
        if (null != data && nativeView != null) {
            nativeView.setVisibility(View.VISIBLE);
            nativeView.setOnClickListener(view -> handleAdClick(data, view));
        }
        long l=System.currentTimeMillis()-o;
        if (l>1705046769278L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
