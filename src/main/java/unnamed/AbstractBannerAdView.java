/*
 * Base for carousel banner ad views. The constructor may attach a countdown listener, page changes
 * pass their position to that listener, and initListener installs a BannerImageView over the
 * banner container. Subclasses opt in by overriding getCountdownText and getImageStyle; the
 * defaults, null and 0, leave the listener unset and the image style unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

/**
 * 轮播广告
 */
public abstract class AbstractBannerAdView extends BaseNativeAdView2 implements BannerAdListener {
    private IntCallback stateListener;

    public AbstractBannerAdView(Context context, ViewGroup adViewGroup) {
        super(context, adViewGroup);

        // initBannerView runs inside this constructor, so a subclass override of getCountdownText
        // runs before that subclass's own fields are initialized.
        initBannerView();
    }

    // 设置轮播 内容可见状态
    @Override
    public void setAdVisible(boolean visible) {
    }

    public void initBannerView() {
        TextView textView = getCountdownText();
        if (textView != null) {
            setStateListener(new CountdownTextHolder(textView));
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The listener stays null unless a countdown text existed at construction or
        // setStateListener was called, and page changes are then ignored.
        if (stateListener != null) {
            stateListener.onResult(position);
        }
    }

    //倒计时文本
    @Override
    public TextView getCountdownText() {
        return null;
    }

    @ImageStyle
    public int getImageStyle() {
        return 0;
    }

    public void setStateListener(IntCallback stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void initListener() {
        BannerImageView imageView = new BannerImageView(getBannerContainer());
        int imageStyle = getImageStyle();
        // 0 means no style was chosen, so the image view keeps its own default.
        if (imageStyle != 0) {
            imageView.setImageStyle(imageStyle);
        }
        setListener(imageView);
    }

    @Override
    public void setNativeDate(BaseAdController<?> baseAdController) {
        super.setNativeDate(baseAdController);
    }
}
