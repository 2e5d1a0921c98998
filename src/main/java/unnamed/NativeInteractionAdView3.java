/*
 * Supplies the layout id and the child-view lookups that AbstractBannerAdView asks for to present
 * this ad style. Each getter finds a view inside the inherited rootView by resource id, so all of
 * them rely on rootView being non-null when called. The description and logo views are reported as
 * absent by returning null, and the image style is fixed at 1. initListener runs the base listener
 * setup and then sizes a status-bar spacer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏封装
 */
public class NativeInteractionAdView3 extends AbstractBannerAdView {

    public NativeInteractionAdView3(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The views looked up by the getters below are expected under rootView. findViewById
        // returns null for any id that is not in its hierarchy.
        int layoutId = R.layout.yg_sdk_interction_style_13;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return layoutId;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        // The same constant style value is returned for every instance. How it is interpreted is
        // decided outside this class.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The container for the ad's advanced view. This is null if rootView does not contain that
        // id.
        ViewGroup container = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return container;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Title text view found by id under rootView, or null if absent.
        TextView titleView = rootView.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return titleView;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // Subtitle text view found the same way, or null if absent.
        TextView subTitleView = rootView.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return subTitleView;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        // This style has no description view, so callers of getDescView must handle a null result.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // Icon image view under rootView, or null when the id is not present.
        ImageView iconView = rootView.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return iconView;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        // The action button is a TextView here, looked up by id.
        TextView actionButton = rootView.findViewById(R.id.tv_action_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return actionButton;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        // No logo view exists for this style, so null is returned and callers must accept that.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // Ad tag image view, or null if the layout lacks it.
        ImageView tagView = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return tagView;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // The method is declared @NonNull, but findViewById still yields null for a missing id, so
        // the layout must contain this button.
        View clickButton = rootView.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return clickButton;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Close button view found by id. It is null if absent.
        View closeButton = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769282L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return closeButton;
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        // The base listeners are set up before the spacer is resized, keeping the parent's setup
        // order intact.
        super.initListener();
        View statusBar = rootView.findViewById(R.id.tv_status_bar);
        // The layout params are changed in place rather than replaced, so their other fields stay
        // as the layout defined them. This requires statusBar and its LayoutParams to be non-null.
        statusBar.getLayoutParams().height = StatusBarHelper.getStatusBarHeight(getContext().getResources());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
    }

}
