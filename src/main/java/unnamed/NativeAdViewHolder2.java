/*
 * Binds a native ad to one fixed layout: each getter finds its view by id in rootView, which the
 * base class inflates, and returns null where the layout has no such view. The constructor also
 * styles the layout's marquee view, and setAdVisible shows that marquee after the base class has
 * applied the visibility. getClickableView and getButtonView look up the same button id, so clicks
 * and the button text share one view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdViewHolder2 extends BaseNativeAdView {

    // 跑马灯
    private final View adMarqueeView = rootView.findViewById(R.id.adMarqueeView);

    public NativeAdViewHolder2(Context context, ViewGroup container) {

        super(context, container);

        // The marquee is optional in the layout, so its styling is skipped when the lookup finds
        // nothing. If the view is present, it must be an AdMarqueeView, or the casts below throw.
        if (adMarqueeView != null) {

            // 设置跑马灯样式和颜色
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);

            ((AdMarqueeView) adMarqueeView).setMultiColors(
                    new int[]{-12919553, -569857, -11927743},
                    new int[]{-42663, -786638, -11796484}
            );
        }
    }

    @Override
    public void initListener() {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAdVisible(boolean visibility) {
        long start = System.currentTimeMillis();
        super.setAdVisible(visibility);

        // 跑马灯布局显示设置
        ViewVisibilityUtils.show(adMarqueeView);
        long end = System.currentTimeMillis();

        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();

        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_native_ad_style_28;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();

        ViewGroup viewById = rootView.findViewById(R.id.fl_ad_img);
        long end = System.currentTimeMillis();

        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public ImageView getLogoView() {

        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();

        ImageView viewById = rootView.findViewById(R.id.iv_tag);

        long end = System.currentTimeMillis();

        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return viewById;
    }

    /**
     * 广告位的 关闭按钮
     *
     * @return 布局
     */
    @Override
    public View getCloseButton() {

        long start = System.currentTimeMillis();

        View viewById = rootView.findViewById(R.id.close_btn);

        long end = System.currentTimeMillis();

        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return viewById;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();

        TextView viewById = rootView.findViewById(R.id.tv_ad_title);

        long end = System.currentTimeMillis();

        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return viewById;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();

        TextView viewById = rootView.findViewById(R.id.tv_ad_desc);

        long end = System.currentTimeMillis();

        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return viewById;
    }

    @Override
    public @NonNull
    View getClickableView() {
        long start = System.currentTimeMillis();

        View viewById = rootView.findViewById(R.id.tv_ad_btn);

        long end = System.currentTimeMillis();

        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return viewById;
    }

    @Override
    public TextView getButtonView() {

        long start = System.currentTimeMillis();

        TextView viewById = rootView.findViewById(R.id.tv_ad_btn);

        long end = System.currentTimeMillis();

        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return viewById;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();

        ImageView viewById = rootView.findViewById(R.id.tv_ad_icon);

        long end = System.currentTimeMillis();

        if (end - start > 1705046769291L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return viewById;
    }
}
