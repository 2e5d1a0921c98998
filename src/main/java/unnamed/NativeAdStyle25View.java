/*
 * Binds one native ad layout for BaseNativeAdView. It names the layout resource to use and returns
 * the views inside it for the title, icon, ad tag and banner. The description, subtitle and logo
 * slots are reported as absent by returning null. Every lookup searches the inherited rootView, so
 * each getter depends on that field already holding the inflated layout. initListener wraps the
 * banner container in a BannerImageView, with a corner radius taken from a dimension resource, and
 * registers it through setListener. Each method also times itself with the wall clock and prints
 * the elapsed milliseconds only when they exceed a fixed constant.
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
 * 信息流广告：UI样式025
 */
public class NativeAdStyle25View extends BaseNativeAdView {

    public NativeAdStyle25View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer is called here, so the banner view must already be findable in
        // rootView when initListener runs. getDimensionPixelSize converts the corner radius to
        // whole pixels.
        setListener(new BannerImageView(getBannerContainer(), rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        // The elapsed time is printed only when it is above the fixed constant; otherwise the
        // timing has no effect.
        if(elapsedTime>1705046769290L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The view is looked up by id on every call rather than cached, so each call repeats the
        // view-tree search.
        ViewGroup bannerView = rootView.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046769290L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return bannerView;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // Returns the root layout itself rather than a child, so the clickable view is the whole
        // ad view, not just the banner.
        ViewGroup bannerView = rootView;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046769290L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return bannerView;
    }

    /**
     * 获取标题
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleTv = rootView.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046769290L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return titleTv;
    }

    /**
     * 获取描述文字
     *
     * @return 描述文字
     */
    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046769290L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        // null tells the base class that this layout has no description view, so any caller must
        // handle a null here.
        return null;
    }

    /**
     * 获取子标题
     *
     * @return TextView
     */
    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046769290L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        // As with the description, null marks that this layout has no subtitle view.
        return null;
    }

    /**
     * icon view
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_btn);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046769290L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return view;
    }

    /**
     * logo view
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046769290L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        // null marks that this layout has no logo view.
        return null;
    }

    /**
     * 广告类型标签view
     */
    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView iv = rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046769290L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return iv;
    }

    /**
     * 返回需要展示的布局Id
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The timing around this method wraps only the read of a constant resource id.
        int yg_sdk_native_ad_style_25 = R.layout.yg_sdk_native_ad_style_25;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if(elapsedTime>1705046769290L){System.out.println(elapsedTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return yg_sdk_native_ad_style_25;
    }
}
