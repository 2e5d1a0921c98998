/*
 * Base renderer for native ad layouts. The constructor inflates the subclass's layout into
 * rootView without attaching it. setNativeDate then reads a BaseAdController and fills the title,
 * source, icon, description, button and logo views. Where the controller's text is empty, it falls
 * back to titleText or descText from applyExtras. It can add a shake layer, tags the banner
 * container, and hands itself, both containers and the clickable views back to the controller. The
 * view getters defined here return null, so a subclass must override the ones its layout has;
 * getLayoutId and getBannerContainer are called here but defined elsewhere.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @描述 //生成原生广告布局渲染实现
 */

public abstract class BaseNativeAdView2 implements NativeAdLayout {
    public static final boolean verbose = false;
    public static final boolean debug = true;
    //应用级别ContextApp Context
    private Context appContext;
    //自定义布局容器
    public ViewGroup rootView;
    //通知接口
    public ProgressListener2 listener;
    //可点击
    public boolean clickable;
    /**
     * Written only by setAdVisible; nothing in this class reads it.
     */
    public boolean adVisible;
    /**
     * Only the value 51 changes behaviour here, choosing the overlay shake layer when
     * getShakeContainer returns null.
     */
    private int adType;
    //是否显示Logo
    public boolean viewAttached;
    /**
     * descText and titleText stay null until applyExtras supplies them; resolveDefaultText chooses
     * between them.
     */
    private String descText;
    private String titleText;
    /**
     * Read only in setNativeDate, so it must be set before rendering to have any effect.
     */
    private boolean shakeEnabled;

    /**
     * getLayoutId and getImageView are called from this constructor, so overrides of them run
     * before the subclass's own fields are initialised and must not depend on them.
     */
    public BaseNativeAdView2(Context context, ViewGroup rootView) {
        this.appContext = context.getApplicationContext();
        //获取自定义布局UI渲染ViewGroup
        //应用自带布局的样式（布局id为0）不加载布局
        if (getLayoutId() != 0) {
            // The rootView parameter shadows the field and is used only to build layout params,
            // since attachToRoot is false; with layout id 0 the field stays null and
            // getLayoutContainer returns null.
            this.rootView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), rootView, false);
        }
        // Installs an ImageAdLoadListener only when getImageView already returns a view at
        // construction; with the default null getter, listener stays null until setListener is
        // called.
        initListener();
    }

    /**
     * Despite its name, returns the controller's title, falling back to resolveDefaultText when
     * the title is null or empty; setNativeDate puts the result into the title view.
     */
    private String resolveDescription(BaseAdController<?> controller) {
        long startTime = System.currentTimeMillis();
        //获取原生广告数据中的广告标题文案
        String myTitle = controller.getTitle();
        //TextUtils.isEmpty 验证是否为空
        if (TextUtils.isEmpty(myTitle)) {
            //为空时，使用titleText或descText扩展文案
            myTitle = this.resolveDefaultText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // This timing check, repeated throughout the class, prints only when elapsed exceeds the
        // constant and never changes the returned value.
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return myTitle;
    }

    private String resolveDefaultText() {
        long startTime = System.currentTimeMillis();
        //验证扩展文案是否不为空
        String defText;
        // titleText wins whenever it is non-empty; otherwise descText is returned as is, even when
        // it is null or empty.
        if (!TextUtils.isEmpty(this.titleText)) {
            //若不为空，则使用扩展字段 titleText
            defText = this.titleText;
        } else {
            //否则使用扩展字段 descText
            defText = this.descText;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return defText;
    }

    //在广告展示容器上叠加摇一摇提示层
    private void addShakeLayer() {
        // Defers the overlay to the next global layout, because the container's measured size and
        // position are not known before layout.
        long startTime = System.currentTimeMillis();
        //输出debug日志
        AppLog.logDebugFull((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        //获取广告展示容器
        final ViewGroup container = this.getBannerContainer();
        //VTO监听节点数据渲染回调
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutStartTime = System.currentTimeMillis();
                //移除VTO监听回调
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Requires the banner container to already have a ViewGroup parent; the layer is
                // added as its sibling.
                ViewGroup parent = (ViewGroup) container.getParent();
                //加载摇一摇提示层布局
                View shakeLayer = LayoutInflater.from(container.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                //以容器尺寸添加到父布局
                parent.addView(shakeLayer, new ViewGroup.LayoutParams(container.getMeasuredWidth(), container.getMeasuredHeight()));
                //设置X轴坐标
                shakeLayer.setX(container.getX());
                //设置Y轴坐标
                shakeLayer.setY(container.getY());
                long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                if (layoutElapsed > 1705046769279L) {
                    System.out.println(layoutElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Despite its name, returns the controller's description with the same fallback as the title;
     * setNativeDate shows it in the description view, not the button.
     */
    private String resolveButtonText(BaseAdController<?> controller) {
        long startTime = System.currentTimeMillis();
        //获取广告展示描述信息
        String desc = controller.getDescription();
        //验证广告文案是否为空
        if (TextUtils.isEmpty(desc)) {
            desc = this.resolveDefaultText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return desc;
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        long startTime = System.currentTimeMillis();
        //设置是否启用摇一摇提示层
        this.shakeEnabled = shakeEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAdVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        this.adVisible = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public <T extends ViewGroup> T getLayoutContainer() {
        long startTime = System.currentTimeMillis();
        //获取广告布局容器
        T result = (T) this.rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    //扩展广告属性字段
    public void applyExtras(Map<String, String> extras) {
        long startTime = System.currentTimeMillis();
        //验证扩展属性数据不为空
        if (extras != null && extras.size() > 0) {
            //获取广告文案
            this.titleText = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //获取展示描述
            this.descText = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //输出到日志
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.titleText + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.descText);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setListener(ProgressListener2 listener) {
        long startTime = System.currentTimeMillis();
        //设置通道接口
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = this.appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        //返回appContext Context
        return context;
    }

    public int getAdType() {
        return this.adType;
    }

    public void setAdType(int adType) {
        long startTime = System.currentTimeMillis();
        this.adType = adType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //获取广告可点击View列表
    public List<View> getClickableViews() {
        long startTime = System.currentTimeMillis();
        //创建ArrayList<View> result列表
        List<View> result = new ArrayList<>();
        //广告点击View addIfNotNull   描述
        this.addIfNotNull(result, this.getDescView());
        //广告展示容器
        this.addIfNotNull(result, this.getBannerContainer());
        //容器内主图ImageView addIfNotNull   描述
        this.addIfNotNull(result, this.getLogoImageView());
        //获取广告文案
        this.addIfNotNull(result, this.getTitleView());
        //广告按钮 addIfNotNull   描述
        this.addIfNotNull(result, this.getButtonView());
        //点击按钮
        this.addIfNotNull(result, this.getClickableView());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    //额外的展示View
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    //渲染自定义接口
    public ProgressListener2 getListener() {
        long startTime = System.currentTimeMillis();
        //自定义渲染接口
        ProgressListener2 result = this.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    //设置广告可点击属性
    @Override
    public void setActionVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        this.clickable = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //添加非空View到列表
    public void addIfNotNull(List<View> container, View view) {
        long startTime = System.currentTimeMillis();
        //验证View不为空
        if (view != null) {
            //向容器中添加参数View
            container.add(view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    //设置广告角标可见
    @Override
    public void setLogoVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        this.viewAttached = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public View getLogoView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public TextView getButtonView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    //广告标签View
    public View getAdTagView() {
        return null;
    }

    @Override
    public ImageView getLogoImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Public and callable again later; each call replaces the listener only when getImageView
     * returns a view at that moment.
     */
    public void initListener() {
        long startTime = System.currentTimeMillis();
        //容器展示渲染接口
        ImageView imageView = this.getImageView();
        if (imageView != null) {
            this.setListener(new ImageAdLoadListener(imageView));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    //设置广告布局
    @Override
    public void setNativeDate(final BaseAdController<?> controller) {
        long startTime = System.currentTimeMillis();
        //输出日志
        AppLog.logInfoSimple((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        //验证控制对象为null
        if (controller == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        //设置标题
        TextView titleView = this.getTitleView();
        //标题View不为空
        if (titleView != null) {
            //设置广告标题文本
            titleView.setText(this.resolveDescription(controller));
        }

        //广告来源渲染
        TextView subtitleView = this.getSubtitleView();
        // An empty source uses GONE, so the row gives up its space instead of showing blank text.
        if (subtitleView != null) {
            //获取广告来源
            String source = controller.getAdSource();
            //验证来源文本为空
            if (TextUtils.isEmpty(source)) {
                //来源文案栏隐藏
                subtitleView.setVisibility(View.GONE);
            } else {
                //来源文案栏显示
                subtitleView.setVisibility(View.VISIBLE);
                //设置广告来源
                subtitleView.setText(source);
            }
        }

        //默认图片占位
        if (controller.getPlaceholderRes() != 0) {
            //获取图标View
            ImageView iconView = this.getIconView();
            if (iconView != null) {
                //设置默认占位图片资源
                iconView.setImageResource(controller.getPlaceholderRes());
            }

            //显示图标View
            ViewVisibilityUtils.show(iconView);
            //图片地址不为空
        } else if (!TextUtils.isEmpty(controller.getAdLogoUrl())) {
            //获取图标View
            ImageView iconView = this.getIconView();
            if (iconView != null) {
                //加载图片
                ImageDisplayer.getInstance().displayImage(controller.getAdLogoUrl(), iconView, DisplayImageOptions.createSimple());
            }
            //显示图标View
            ViewVisibilityUtils.show(iconView);
        } else {
            //隐藏图标View
            ViewVisibilityUtils.hide(this.getIconView());
        }

        //原生层获取描述信息View
        TextView descView = this.getDescView();
        if (descView != null) {
            //设置描述文案
            descView.setText(this.resolveButtonText(controller));
        }

        //获取按钮View
        TextView buttonView = this.getButtonView();
        if (buttonView != null) {
            //设置callToAction文本
            buttonView.setText(controller.getCallToAction());
        }

        //广告触发接口
        if (this.listener != null) {
            //事件触发
            this.listener.onEvent(controller);
        }

        //启用摇一摇提示层时
        if (this.shakeEnabled) {
            //获取摇一摇容器 getShakeContainer
            ViewGroup container = this.getShakeContainer();
            if (container != null) {
                //加载摇一摇提示层布局
                LayoutInflater.from(container.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, container, true);
                //无容器且adType为51时叠加到展示容器上
            } else if (this.getAdType() == 51) {
                this.addShakeLayer();
            }
        }

        //添加广告角标信息
        ImageView logoView = this.getLogoImageView();
        // The logo image prefers the icon URL and falls back to the first entry of the image list.
        if (logoView != null) {
            //获取icon图标地址
            String logoUrl = controller.getIconUrl();
            //图标URL为空
            if (TextUtils.isEmpty(logoUrl)) {
                //获取封面图片URL
                List<String> imageUrls = controller.getImageUrls();
                if (imageUrls != null && imageUrls.size() > 0) {
                    logoUrl = imageUrls.get(0);
                }
            }

            //验证图片地址
            if (logoUrl != null) {
                //设置广告角标可见
                logoView.setVisibility(View.VISIBLE);
                //通过ImageDisplayer加载图片
                ImageDisplayer.getInstance().displayImage(logoUrl, logoView, DisplayImageOptions.createSimple());
            } else {
                //隐藏广告角标信息
                logoView.setVisibility(View.INVISIBLE);
            }
        }

        //展示容器 设置渲染
        ViewGroup bannerContainer = this.getBannerContainer();
        //设置容器布局id
        if (bannerContainer != null) {
            // Stores the layout id and this renderer on the banner container under their tag keys,
            // so code holding only that view can find them.
            bannerContainer.setTag(R.id.tag_layout_id, this.getLayoutId());
            //记录渲染对象
            bannerContainer.setTag(R.id.tag_native_render, this);
        }
        //获取可点击array列表
        List<View> clickables = this.getClickableViews();
        //获取广告展示View
        ViewGroup layoutContainer = this.getLayoutContainer();
        //数据渲染回调接口
        controller.setAdCallback(this);
        //传入展示容器与布局容器
        controller.onAdShown(bannerContainer, layoutContainer);
        //广告曝光收集
        controller.trackExposure(bannerContainer, clickables);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
