/*
 * Supplies the views of one native banner ad layout to the base native ad view class. getLayoutId
 * names the layout resource. Every other getter searches the inherited rootView by id on each
 * call, so nothing is cached, and a lookup gives null when the layout lacks that id.
 * getClickableView and getButtonView both resolve to the default_btn view, and getImageView gives
 * no view. initListener wraps the banner container in a BannerImageView and registers it through
 * setListener, so it relies on rootView already holding the inflated layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 *  BannerAdViewHolder 类是一个继承自 BaseNativeAdView 的视图持有者类，使用原生广告样式 2 的布局，
 *  并按 ID 从该布局中取出各个广告视图。
 */
public class BannerAdViewHolder extends BaseNativeAdView {

    /**
     * 构造方法，初始化 BannerAdViewHolder 实例。
     *
     * @param context 上下文
     * @param parent 父 ViewGroup
     */
    public BannerAdViewHolder(Context context, ViewGroup parent) {
        // Passes both arguments unchanged to the base class, which holds the rootView that every
        // getter here searches.
        super(context, parent);
    }

    /**
     * 获取横幅容器的 ViewGroup。
     *
     * @return 横幅容器的 ViewGroup
     */
    @Override
    public ViewGroup getBannerContainer() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // The banner content goes into the advanced_view_container group. The cast requires
            // that id to be a ViewGroup in the layout, or a ClassCastException follows.
            ViewGroup result = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取原生广告布局资源的 ID。
     *
     * @return 原生广告布局资源的 ID
     */
    @Override
    public int getLayoutId() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // A fixed layout resource, the same on every call. Every id the other getters look up
            // must exist in it for them to return non-null views.
            int result = R.layout.yg_sdk_native_ad_style_2;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取广告图片的 ImageView。
     *
     * @return 广告图片的 ImageView
     */
    @Override
    public ImageView getImageView() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // Returns null on every call, so callers get no main image view from this holder and
            // must handle null.
            ImageView result = null;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取操作按钮（默认按钮）的 View。
     *
     * @return 操作按钮的 View
     */
    @NonNull
    @Override
    public View getClickableView() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // Delegates to getButtonView, so clicks are bound to the default_btn view. The NonNull
            // promise holds only while the layout contains that id.
            View result = getButtonView();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取折扣标签的 TextView。
     *
     * @return 折扣标签的 TextView
     */
    @Override
    public TextView getSubtitleView() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // The subtitle slot is filled by the discount_tag view, not by ad_subtitle, which
            // getDescView returns instead.
            TextView result = rootView.findViewById(R.id.discount_tag);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取广告标签的 ImageView。
     *
     * @return 广告标签的 ImageView
     */
    @Override
    public ImageView getAdTagView() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // The ad marker must be an ImageView with id ad_tag, because the assignment type makes
            // a view of any other type fail at runtime.
            ImageView result = rootView.findViewById(R.id.ad_tag);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取广告图标的 ImageView。
     *
     * @return 广告图标的 ImageView
     */
    @Override
    public ImageView getIconView() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // Looks up the icon by ad_icon, and gives null if the layout has no view with that id.
            ImageView result = rootView.findViewById(R.id.ad_icon);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取摇动组的 ViewGroup。
     *
     * @return 摇动组的 ViewGroup
     */
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // Nullable: if fl_shake_group is not in the layout, findViewById gives null, and
            // callers must accept that.
            ViewGroup result = rootView.findViewById(R.id.fl_shake_group);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取默认广告标题的 TextView。
     *
     * @return 默认广告标题的 TextView
     */
    @Override
    public TextView getTitleView() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // Searches the tree again on every call, so repeated calls repeat the lookup of
            // sceneadsdk_default_ad_title.
            TextView result = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取默认按钮的 TextView。
     *
     * @return 默认按钮的 TextView
     */
    @Override
    public TextView getButtonView() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // getClickableView shares this lookup, so changing this id also changes which view
            // receives clicks.
            TextView result = rootView.findViewById(R.id.default_btn);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取关闭按钮的 View。
     *
     * @return 关闭按钮的 View
     */
    @Override
    public View getCloseButton() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // Returned as a plain View, so a view of any type with id close_btn can serve as the
            // close control.
            View result = rootView.findViewById(R.id.close_btn);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 获取广告副标题的 TextView。
     *
     * @return 广告副标题的 TextView
     */
    @Override
    public TextView getDescView() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // Only this getter reads ad_subtitle, even though the subtitle slot uses a different
            // view.
            TextView result = rootView.findViewById(R.id.ad_subtitle);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 绑定横幅容器的方法。
     */
    @Override
    public void initListener() {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // Calls getBannerContainer, so the layout must already be in rootView before this
            // runs. Each call builds a new BannerImageView around the container and passes it to
            // setListener.
            setListener(new BannerImageView(getBannerContainer()));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769289L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        
    }

}
