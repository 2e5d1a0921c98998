/*
 * Renders a splash-style native ad whose close button is ringed by a three-second countdown and
 * whose backdrop can be a blurred copy of the ad image. setNativeDate binds the views from the
 * inflated layout, styles the ring and close button, builds a 0-to-1 animator, calls the base
 * class, and then calls showSplashLayout. showSplashLayout makes the splash section visible and
 * posts layoutBackgroundAndStart, which shows the blurred backdrop only when the root view is
 * taller than 16:9 and then starts the animator. Each animation frame feeds its value into the
 * ring, and when the animation ends the close button is clicked in code. The image loader
 * installed by initListener sets the blurred backdrop whenever a banner bitmap is applied, and
 * cancelAnimator detaches and drops the animator so that a later start does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashStyleAdView extends BaseNativeAdView {

    /**
     * Ring drawn around the close button and filled by the animator's value. Null until
     * setNativeDate looks it up.
     */
    private CircleProgressView2 progressView;
    /**
     * Clicked in code when the countdown ends; its margins are set to half the ring width so the
     * ring can surround it.
     */
    private View closeButton;
    /**
     * Backdrop that receives the blurred copy of the banner bitmap, shown or hidden by the
     * aspect-ratio check.
     */
    private ImageView backgroundImage;
    /**
     * Created in setNativeDate and set back to null by cancelAnimator; every use checks for null
     * first.
     */
    private ValueAnimator animator;

    public SplashStyleAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Returns the field as it is, so it is null before setNativeDate runs. The anonymous listeners
     * reach the close button through this accessor.
     */
    public static View closeButtonOf(SplashStyleAdView adView) {
        long startTime = System.currentTimeMillis();
        View view = adView.closeButton;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public static CircleProgressView2 progressViewOf(SplashStyleAdView adView) {
        long startTime = System.currentTimeMillis();
        CircleProgressView2 circleProgressView2 = adView.progressView;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return circleProgressView2;
    }

    public static ImageView backgroundImageOf(SplashStyleAdView adView) {
        long startTime = System.currentTimeMillis();
        ImageView imageView = adView.backgroundImage;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = closeButton;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 使用RenderScript处理高斯模糊
     *
     * @param context 上下文对象
     * @param image   需要模糊的图片
     * @return 模糊处理后的图片
     */
    public Bitmap blurBitmap(Context context, Bitmap image) {
        long startTime = System.currentTimeMillis();
        // 用需要创建高斯模糊bitmap创建一个空的bitmap
        Bitmap outputBitmap = null;
        RenderScript rs = null;
        try {
            // The output has the same size as the input and uses ARGB_8888, which matches the U8_4
            // element given to the blur script. Any exception from here to the tint lands in the
            // catch and returns null, and the caller then hides the backdrop.
            outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            // 初始化Renderscript，该类提供了RenderScript context，创建其他RS类之前必须先创建这个类，其控制RenderScript的初始化，资源管理，释放
            rs = RenderScript.create(context.getApplicationContext());
            // 创建Allocations，此处创建高斯模糊输入数据的allocation类
            Allocation tmpIn = Allocation.createFromBitmap(rs, image);
            // 创建高斯模糊输出数据的Allocation类
            Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
            // 创建高斯模糊对象
            ScriptIntrinsicBlur blurInstrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // 设置渲染模糊效果的半径
            // 值越大越模糊
            blurInstrinsic.setRadius(5.0f);
            // 设置blurInstrinsic的输入数据
            blurInstrinsic.setInput(tmpIn);
            // 将输出数据保存到输出allocations中
            blurInstrinsic.forEach(tmpOut);
            // 将数据填充到Allocation中
            tmpOut.copyTo(outputBitmap);

            // 模糊后在结果上再绘制一层颜色
            Canvas canvas = new Canvas(outputBitmap);
            // The tint colour comes from a decoded string. If Color.parseColor rejects it, the
            // exception is caught and the method returns null even though the blur itself
            // succeeded.
            canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            // 无法模糊
            return null;
        } finally {
            // 销毁RS
            if (rs != null) {
                // The finally block also runs on the catch path's return, so the RenderScript
                // context is destroyed whether or not the blur worked.
                rs.destroy();
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705046769295L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The result is non-null only when every step in the try block completed.
        return outputBitmap;
    }

    public void showSplashLayout() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = getBannerContainer();
        // The layout must contain this id, or setVisibility throws a NullPointerException here.
        View viewById = rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        viewById.setVisibility(View.VISIBLE);
        // The work is posted so that layoutBackgroundAndStart runs after the pending layout pass,
        // when the root view's measured width and height are set, rather than reading sizes that
        // may still be zero.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                layoutBackgroundAndStart();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1705046769295L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void layoutBackgroundAndStart() {
        long startTime = System.currentTimeMillis();
        if (null != rootView) {
            // For example, 2340/1080 ≈ 2.17 is above 16/9 ≈ 1.78, so the backdrop shows. 1920/1080
            // equals 16/9 exactly and is not strictly greater, so it hides. A zero width with a
            // non-zero height gives Infinity and shows, while 0/0 gives NaN and hides.
            float ratio = (float) rootView.getMeasuredHeight() / rootView.getMeasuredWidth();
            // 高度比大于 16：9 要使用模糊背景
            if (ratio > 16f / 9) {
                ViewVisibilityUtils.show(backgroundImage);
            } else {
                ViewVisibilityUtils.hide(backgroundImage);
            }
        }

        // Skipped when cancelAnimator has already run or setNativeDate never ran, so in those
        // cases there is no countdown and no automatic close.
        if (null != animator) {
            animator.start();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns null, so no logo view is ever supplied from this layout.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The cast requires the view with this id to be an ImageView; a missing id returns null.
        ImageView viewById = (ImageView) rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The same container is used to post the deferred start in showSplashLayout and to build
        // the image loader in initListener.
        View viewGroup = rootView.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (ViewGroup) viewGroup;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up in this class (rootView and progress, close, background, title, icon,
        // button and tag views) must exist in this layout.
        int yg_sdk_splash_style_layout_1 = R.layout.yg_sdk_splash_style_layout_1;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_splash_style_layout_1;
    }

    @Override
    @NonNull
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // This is the same section that showSplashLayout makes visible, so clicks register on the
        // whole splash area.
        View viewById = rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    public void cancelAnimator() {
        long startTime = System.currentTimeMillis();
        if (null != animator) {
            // Listeners are removed before cancel because ValueAnimator.cancel also delivers
            // onAnimationEnd. Without the removal, cancelling would still click the close button.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            // After this, layoutBackgroundAndStart no longer starts anything, and repeated calls
            // do nothing.
            animator = null;
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = (ImageView) rootView.findViewById(R.id.ad_icon);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView defaultBtn = (TextView) rootView.findViewById(R.id.default_btn);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultBtn;
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        // The loader is built on the banner container. After the parent applyBitmap has placed the
        // bitmap, the override blurs that same bitmap into the backdrop.
        BannerImageView bannerImageView = new BannerImageView(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView appliedImageView) {
                long startTime = System.currentTimeMillis();
                super.applyBitmap(bitmap, appliedImageView);
                Bitmap blurBitmap = SplashStyleAdView.this.blurBitmap(appliedImageView.getContext(), bitmap);
                if (null != blurBitmap) {
                    // CENTER_CROP makes the blurred image fill the backdrop whatever its aspect
                    // ratio, cropping the overflow.
                    backgroundImageOf(SplashStyleAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    backgroundImageOf(SplashStyleAdView.this).setImageBitmap(blurBitmap);
                } else {
                    // A failed blur hides the backdrop instead of leaving it empty.
                    ViewVisibilityUtils.hide(backgroundImageOf(SplashStyleAdView.this));
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1705046769294L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        bannerImageView.setImageStyle(1);
        setListener(bannerImageView);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView subtitle = (TextView) rootView.findViewById(R.id.ad_subtitle);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subtitle;
    }

    @Override
    public void setNativeDate(BaseAdController<?> adController) {
        long startTime = System.currentTimeMillis();
        // These lookups must come first because every later step dereferences the fields. A
        // missing progress view throws at the getContext call just below.
        progressView = (CircleProgressView2) rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = rootView.findViewById(R.id.close_btn);
        backgroundImage = (ImageView) rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        Context context = progressView.getContext();
        // getDimensionPixelOffset truncates to whole pixels. The margin is half of that width,
        // truncated again: a width of 9 px gives 4.5, which becomes 4 px on each side.
        int progressSize = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(progressSize);

        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        // Only margin-capable layout params are adjusted; with any other type the close button
        // keeps its layout-defined placement.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            int margin = (int) (progressSize / 2.0f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(layoutParams);
        }

        // Runs from 0 to 1 over the duration set below, using ValueAnimator's default
        // accelerate-decelerate interpolator, so the ring fills slowly at first, faster mid-way
        // and slowly near the end.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                long startTime = System.currentTimeMillis();
                // The animated value is the fill fraction in [0, 1]; at 1.5 s of the 3 s run, the
                // interpolated value is 0.5, so the ring is half full.
                Float currentTime = (Float) valueAnimator.getAnimatedValue();
                progressViewOf(SplashStyleAdView.this).updateProcess(currentTime);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1705046769294L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1705046769294L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                long startTime = System.currentTimeMillis();
                // The countdown finishing triggers the close button's own click listener exactly
                // as a user tap would. This does not happen after cancelAnimator, because its
                // listeners are gone by then.
                closeButtonOf(SplashStyleAdView.this).performClick();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1705046769294L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1705046769294L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1705046769294L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Three seconds, that is 3000 ms, from start to the automatic close.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3L));

        // By the time the base class runs, the views are bound and the animator is built; the
        // splash section is shown only after it returns.
        super.setNativeDate(adController);

        this.progressView.setAnimator(animator);
        // This does not start the countdown at once; the start is posted and happens after the
        // next layout pass.
        showSplashLayout();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769295L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
