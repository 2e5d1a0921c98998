/*
 * Builds, converts and captures bitmaps and drawables for views. Capture methods render a view
 * into a new white-backed bitmap through one shared canvas, or hand back an ImageView's own bitmap
 * directly; the cropped capture builds on that result and decides whether it may recycle it.
 * Bitmap allocation in the capture paths goes through createBitmapSafely, which retries after
 * requesting garbage collection. The remaining helpers build solid, layered, gradient and tinted
 * drawables, and convert drawables or resources into bitmaps by drawing them onto a canvas sized
 * to their intrinsic dimensions.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Bitmap 相关工具类
 * 包含Bitmap的创建、转换、捕获等方法
 */
public class BitmapUtils {

    private static final String TAG = "";
    /**
     * Single canvas reused by captureViewScaled to avoid allocating one per capture; callers lock
     * on it because its target bitmap and transform are shared state, and it is detached after
     * each use so it does not keep the last bitmap alive.
     */
    private static final Canvas SCRATCH_CANVAS = new Canvas();

    /**
     * 捕获View为Bitmap
     * @param view 要捕获的View
     * @return 捕获的Bitmap，失败返回null
     */
    public static Bitmap captureView(View view) {
        // Captures at scale 1, so the result matches the view's pixel size; for an ImageView
        // showing a BitmapDrawable the returned bitmap is the view's own, not a new one.
        return captureViewScaled(view, 1.0f);
    }

    /**
     * 创建纯色Drawable
     * @param res 资源管理器
     * @param width 宽度
     * @param height 高度
     * @param radius 圆角半径，0表示无圆角
     * @param color 颜色值
     * @return BitmapDrawable
     */
    public static BitmapDrawable createSolidDrawable(
            Resources res,
            int width,
            int height,
            int radius,
            @ColorInt int color
    ) {
        // 创建bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        // The new ARGB_8888 bitmap starts fully transparent, so in the rounded case the pixels
        // outside the corners stay transparent.
        Canvas canvas = new Canvas(bitmap);
        if (color == 0) {
            color = 0;
        }
        int colorFinal = color;

        if (radius > 0) {
            // 有圆角的矩形，需要抗锯齿来平滑边缘
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colorFinal);
            RectF rect = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            // 直接用颜色填充
            canvas.drawColor(colorFinal);
        }

        // Passing the resources lets the drawable take its density from them when it is measured.
        return new BitmapDrawable(res, bitmap);
    }

    /**
     * Drawable转换为Bitmap
     * @param drawable 要转换的Drawable
     * @return Bitmap，失败返回null
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // 已经是BitmapDrawable类型，直接返回Bitmap
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap object, so callers that recycle it also affect the
            // drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // 无固有大小，不创建Bitmap
        if (!(intrinsicWidth > 0 && intrinsicHeight > 0)) {
            return null;
        }

        try {
            // 创建对应大小的 Bitmap
            Bitmap bitmap = Bitmap.createBitmap(
                    intrinsicWidth,
                    intrinsicHeight,
                    (drawable.getOpacity() != PixelFormat.OPAQUE)
                            ? Config.ARGB_8888
                            : Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Setting bounds to the whole bitmap makes the drawable fill it; this changes the
            // bounds of the passed drawable itself.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 创建带内边距的LayerDrawable
     * @param baseColor 基础颜色
     * @param insertColor 插入颜色
     * @param insetSize 内边距大小
     * @param flag true表示仅上方内边距，false表示仅下方内边距
     * @return LayerDrawable
     */
    public static LayerDrawable createInsetLayerDrawable(
            @ColorInt int baseColor,
            @ColorInt int insertColor,
            int insetSize,
            boolean flag
    ) {
        // 创建基础背景
        ShapeDrawable background = new ShapeDrawable();
        background.getPaint().setStyle(Paint.Style.FILL);
        background.getPaint().setColor(baseColor);
        // 创建内边距颜色
        ShapeDrawable insert = new ShapeDrawable();
        insert.getPaint().setStyle(Paint.Style.FILL);
        insert.getPaint().setColor(insertColor);
        // 创建层叠背景
        Drawable[] layers = new Drawable[]{background, insert};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // Only layer 1 is inset, so baseColor shows through in a strip of insetSize pixels; with
        // insetSize 4 and flag true the top 4 pixels are baseColor and the rest is insertColor,
        // with flag false the strip is at the bottom.
        layerDrawable.setLayerInset(
                1,
                0,                          // 左 0
                (flag ? insetSize : 0),     // 上 insetSize
                0,                          // 右 0
                (!flag ? insetSize : 0));   // 底 insetSize
        return layerDrawable;
    }

    /**
     * 捕获View并裁剪
     * @param view 要捕获的View
     * @param left 左边裁剪范围
     * @param top 上边裁剪范围
     * @param right 右边裁剪范围
     * @param bottom 下边裁剪范围
     * @return 裁剪后的Bitmap，失败返回null
     */
    public static Bitmap captureViewCropped(
            View view,
            int left,
            int top,
            int right,
            int bottom
    ) {
        // 捕获View作为Bitmap
        Bitmap capturedBitmap = captureView(view);
        if (capturedBitmap == null) {
            return null;
        }
        // 创建一个新的Bitmap
        int width = view.getWidth() - right - left;
        int height = view.getHeight() - top - bottom;
        Bitmap bitmap = createBitmapSafely(width, height, Config.ARGB_8888, 1);
        if (bitmap == null) {
            return null;
        }

        // Render original bitmap onto new canvas.
        Canvas canvas = new Canvas(bitmap);
        // Source and destination have the same size, so the trimmed region is copied 1:1 without
        // scaling; the captured bitmap is the view's size at scale 1, so view coordinates index it
        // directly.
        Rect srcRect = new Rect(left, top, view.getWidth() - right, view.getHeight() - bottom);
        Rect dstRect = new Rect(0, 0, view.getWidth() - right - left, view.getHeight() - top - bottom);

        // 白色背景
        canvas.drawColor(0xFFFFFFFF);
        // Draws the source bitmap into the destination bitmap.
        canvas.drawBitmap(capturedBitmap, srcRect, dstRect, null);
        // Recycle the source bitmap, unless it is the one the image view itself shows.
        if (!(view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable)) {
            capturedBitmap.recycle();
        }
        return bitmap;
    }

    /**
     * 获取资源文件夹中的Drawable
     * @param context 上下文
     * @param drawableId Drawable资源ID
     * @return Drawable，失败返回null
     */
    @Nullable
    public static Drawable getDrawableSafely(Context context, @DrawableRes int drawableId) {
        Drawable drawable;
        try {
            // AppCompatResources is used so vector and other compat drawables also load; any
            // exception becomes a logged message and a null result.
            drawable = AppCompatResources.getDrawable(context, drawableId);
        } catch (Exception e) {
            AppLog.logErrorMessage(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + drawableId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getResources().getResourceName(drawableId) +
                    e.getMessage());
            drawable = null;
        }
        return drawable;
    }

    /**
     * 安全的创建Bitmap，遇到 OOM 时按剩余次数重试
     * @param width 宽度
     * @param height 高度
     * @param config 色彩格式
     * @param count 剩余重试次数
     * @return Bitmap，失败返回null
     */
    public static Bitmap createBitmapSafely(
            int width,
            int height,
            Config config,
            int count
    ) {
        try {
            // A count of 1 allows two attempts in total: the first OutOfMemoryError triggers a GC
            // request and a retry with count 0, and a second failure returns null.
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (count > 0) {
                // 请求垃圾回收后重试
                System.gc();
                return createBitmapSafely(width, height, config, count - 1);
            }
            return null;
        }
    }

    /**
     * 捕获View为缩放后的Bitmap
     * @param view 要捕获的View
     * @param scale 缩放比例
     * @return 捕获的Bitmap，失败返回null
     */
    public static Bitmap captureViewScaled(View view, float scale) {
        // A displayed bitmap is returned as-is at its own size, so scale is not applied and the
        // result is shared with the view.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }

        view.clearFocus();
        // Sizes are truncated toward zero, so a 333-pixel width at scale 0.5 gives 166; a view
        // that has not been laid out yet has size 0, which createBitmap rejects.
        Bitmap bitmap = createBitmapSafely(
                (int)(view.getWidth() * scale),
                (int)(view.getHeight() * scale),
                Bitmap.Config.ARGB_8888,
                1);
        if (bitmap != null) {
            synchronized (SCRATCH_CANVAS) {
                SCRATCH_CANVAS.setBitmap(bitmap);
                // Save and restore bracket the scale so it does not build up on the shared canvas
                // from one capture to the next.
                SCRATCH_CANVAS.save();
                // 白色背景
                SCRATCH_CANVAS.drawColor(0xFFFFFFFF);
                // The white fill comes before scaling and covers the whole bitmap; the scale then
                // maps the view's coordinates onto the smaller or larger bitmap.
                SCRATCH_CANVAS.scale(scale, scale);
                view.draw(SCRATCH_CANVAS);
                SCRATCH_CANVAS.restore();
                SCRATCH_CANVAS.setBitmap(null);
            }
        }
        return bitmap;
    }

    /**
     * 获取资源文件夹中的Bitmap
     * @param context 上下文
     * @param drawableId Drawable资源ID
     * @return Bitmap，失败返回null
     */
    public static Bitmap getDrawableBitmap(Context context, @DrawableRes int drawableId) {
        // Unlike drawableToBitmap this always draws into a new ARGB_8888 bitmap and does not check
        // the intrinsic size, so the drawable must report a positive width and height or
        // createBitmap throws.
        Drawable drawable = getDrawableSafely(context, drawableId);
        if (drawable != null) {
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * 应用颜色过滤器
     * @param drawable Drawable
     * @param color 颜色
     * @return 新的颜色过滤器
     */
    public static ColorFilter applyColorFilter(Drawable drawable,
                                               @ColorInt int color) {
        // LightingColorFilter computes each channel as channel * mul / 255 + add, clamped to 255;
        // with black as the multiplier every pixel's RGB becomes the RGB of color while alpha is
        // kept, so a pixel (120, 200, 30) with color 0x3366FF becomes (0x33, 0x66, 0xFF) and the
        // drawable turns into a solid silhouette.
        ColorFilter newFilter = new LightingColorFilter(
                Color.argb(     // mul乘数：不透明黑色
                        255,
                        0,
                        0,
                        0),
                color           // add增量
        );
        if (drawable != null) {
            // With a null drawable the filter is still built and returned so the caller can apply
            // it elsewhere.
            drawable.setColorFilter(newFilter);
        }
        return newFilter;
    }

    /**
     * 创建渐变Drawable
     * @param color1 颜色1
     * @param color2 颜色2
     * @param gradientRadius 渐变半径，单位为像素
     * @param centerX 渐变的中心坐标X，范围在0-1之间
     * @param centerY 渐变的中心坐标Y，范围在0-1之间
     * @return GradientDrawable
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static GradientDrawable createGradientDrawable(
            @ColorInt int color1,
            @ColorInt int color2,
            int gradientRadius,
            @FloatRange(from = 0f, to = 1f) float centerX,
            @FloatRange(from = 0f, to = 1f) float centerY
    ) {
        // The radial gradient runs from color1 at the center to color2 at gradientRadius pixels;
        // the center is a fraction of the bounds, so 0.5, 0.5 is the middle.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{color1, color2});
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable.setGradientRadius(gradientRadius);
        gradientDrawable.setGradientCenter(centerX, centerY);
        return gradientDrawable;
    }

}
