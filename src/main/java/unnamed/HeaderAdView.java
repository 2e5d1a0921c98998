/*
 * Supplies the views of one interstitial layout to AbstractBannerAdView: getLayoutId names the
 * layout, and the other getters find views by id in rootView. The getters run findViewById again
 * on every call, so rootView must already hold the inflated layout before any of them is used.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.content.Context;

import com.talratra.guang.R;

/**
 * 插屏广告默认样式：倒计时、关闭按钮、大图、标题、描述、按钮
 */
public class HeaderAdView extends AbstractBannerAdView {

    public HeaderAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        // Every id looked up below must exist in this layout; findViewById returns null for an id
        // it cannot find.
        return R.layout.yg_sdk_interction_default;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public View getAdTagView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getCountdownText() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    /**
     * The call-to-action button doubles as the clickable view, so only the button is offered as
     * the click target.
     */
    @Override
    public View getClickableView() {
        return getButtonView();
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.little_icon);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.btn);
    }
}
