/*
 * Caches screen metrics in static fields and offers unit conversions and bitmap helpers built on
 * them. initDisplayMetrics, or initIfNeeded, must run first with a Context: it fills density,
 * pixel size and the scale factors, then queries the physical display size, from which the
 * navigation bar sizes and orientation are derived. Until then density stays 1.0 and sizes stay 0,
 * and conversions use those defaults. The bitmap helpers crop, circle-clip or mask images with
 * Porter-Duff modes and convert between Drawable, Bitmap and Base64 text, while design size and
 * style ids are plain values stored by setters for other code to read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class DisplayUtils {

    /**
     * Values returned by computeOrientation: 1 when the physical width exceeds the usable width, 2
     * otherwise.
     */
    public static final int ORIENTATION_PORTRAIT = 2;
    public static final int ORIENTATION_LANDSCAPE = 1;

    private static Method displaySizeMethod;
    /**
     * Class loaded by reflection on the first query and reused on later ones.
     */
    private static Class displayClass;

    public static int screenWidth;

    public static int screenHeight;

    /**
     * Stays 1.0 until initDisplayMetrics runs, so conversions treat dp and px as equal before
     * then.
     */
    public static float density = 1.0F;

    public static int densityDpi;

    public static float scaledDensity;

    public static int orientation;

    public static int displayOrientation;

    /**
     * Physical display size minus usable size, set by queryRealDisplaySize.
     */
    private static int navigationBarWidth;

    private static int navigationBarHeight;

    /**
     * Default kept when ViewConfiguration cannot be read; replaced by the scaled touch slop on
     * initialization.
     */
    public static int touchSlop = 15;

    /**
     * Set only once a non-null Context with resources has been seen; initIfNeeded checks it.
     */
    private static boolean initialized;

    /**
     * Ratio of the screen size to an 800x480 reference, set in initDisplayMetrics; 1.0 means no
     * scaling.
     */
    private static float scaleY = 1.0F;

    private static float scaleX = 1.0F;

    public static int marginX;

    /**
     * Both design values stay -1 until setDesignSize is called.
     */
    private static int designWidth = -1;

    private static int designHeight = -1;

    private static int primaryStyle = -1;

    private static int secondaryStyle = -1;

    private static int realWidth;

    private static int realHeight;

    private static Method realSizeMethod;

    /**
     * Only stores the ids; getPrimaryStyle and getSecondaryStyle hand them back.
     */
    public static void setStyles(int primary, int secondary) {
        secondaryStyle = secondary;
        primaryStyle = primary;
    }

    public static Bitmap decodeBase64Bitmap(String base64) {
        // The text is decoded to bytes and then to a Bitmap; BitmapFactory returns null when the
        // bytes are not an image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Needs screenWidth and screenHeight set first, since the navigation bar sizes are the
     * physical size minus them.
     */
    private static void queryRealDisplaySize(Context context) {
        if (context != null) {
            try {
                // The system service and the class below are fetched by names produced by
                // StringDecoder at run time.
                Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
                // reads the physical display size by reflection
                if (displayClass == null) {
                    displayClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                Point point = new Point();
                displayClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class)
                        .invoke(display, point);
                realWidth = point.x;
                realHeight = point.y;
                // Example: physical 1080x2340 with usable 1080x2200 gives a bar width of 0 and a
                // bar height of 140.
                navigationBarWidth = realWidth - screenWidth;
                navigationBarHeight = realHeight - screenHeight;
            } catch (Exception ignored) {
                realWidth = screenWidth;
                realHeight = screenHeight;
                navigationBarHeight = 0;
            }
        }
        // Runs even with a null Context, using whatever realWidth already holds.
        orientation = computeOrientation();
    }

    public static BitmapDrawable createMaskedDrawable(Context context, Bitmap bitmap, Drawable drawable) {
        try {
            Bitmap maskBitmap;
            // A null mask drawable gives a null mask, which makes createMaskedBitmapDrawable
            // return null.
            if (drawable != null) {
                maskBitmap = drawableToBitmap(drawable);
            } else {
                maskBitmap = null;
            }
            return createMaskedBitmapDrawable(context, bitmap, maskBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    public static void applyStrokeThree(TextView textView) {
        applyTextStroke(textView, 3);
    }

    /**
     * A zero factor is treated as no scaling; otherwise the value is multiplied and truncated,
     * e.g. scaleY 2.4 turns 100 into 240.
     */
    public static int scaleByScaleY(int value) {
        if (scaleY == 0.0F) {
            return value;
        }
        if (scaleY != 1.0F) {
            value = (int) (value * scaleY);
        }
        return value;
    }

    /**
     * A call with a null Context leaves initialized unset, so a later call retries.
     */
    public static void initIfNeeded(Context context) {
        if (initialized) {
            return;
        }
        initDisplayMetrics(context);
    }

    public static int scaleByScaleX(int value) {
        if (scaleX == 0.0F) {
            return value;
        }
        if (scaleX != 1.0F) {
            value = (int) (value * scaleX);
        }
        return value;
    }

    /**
     * The result always has the mask's size: origin, when given, is center-cropped to a square,
     * scaled to the mask and drawn, then the mask is drawn with DST_IN so only pixels under its
     * opaque parts remain.
     */
    public static BitmapDrawable createMaskedBitmapDrawable(Context context, Bitmap origin, Bitmap mask) {
        try {
            if (mask == null) {
                return null;
            }
            int originWidth = mask.getWidth();
            int originHeight = mask.getHeight();
            Bitmap resultBitmap = Bitmap.createBitmap(originWidth, originHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            if (origin != null) {
                int w = origin.getWidth();
                int h = origin.getHeight();
                // An empty source would give a zero crop size and a division by zero in the scale.
                if ((w == 0) || (h == 0)) {
                    return null;
                }

                Matrix matrix = new Matrix();
                int x = 0;
                int y = 0;
                int size;
                float scale;
                // Example: origin 400x200 on a 100x100 mask gives x = 100, size = 200 and scale =
                // 0.5, so the 200x200 center crop becomes 100x100.
                if (w > h) {
                    x = (w - h) / 2;
                    size = h;
                    scale = (float) originHeight / size;
                } else {
                    y = (h - w) / 2;
                    size = w;
                    scale = (float) originWidth / size;
                }
                matrix.postScale(scale, scale);

                Bitmap scaledBitmap = Bitmap.createBitmap(origin, x, y, w - x * 2, h - y * 2, matrix, true);

                // Bottom-aligns the scaled image when it is shorter than the mask, and centers it
                // horizontally.
                int topHeight = Math.max(0, originHeight - scaledBitmap.getHeight());

                int leftWidth = Math.max(0, (originWidth - scaledBitmap.getWidth()) / 2);

                if (!scaledBitmap.isRecycled()) {
                    canvas.drawBitmap(scaledBitmap, leftWidth, topHeight, null);
                }
            }

            Paint paint = new Paint();
            // DST_IN keeps what is already on the canvas, multiplied by the mask's alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            if (!mask.isRecycled()) {
                canvas.drawBitmap(mask, 0.0F, 0.0F, paint);
            }
            return new BitmapDrawable(context.getResources(), resultBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int pxToDpRounded(float px) {
        // Adding 0.5 before truncation rounds to nearest for positive values, e.g. 45 px at
        // density 2.0 gives 23.
        return (int) (px / density + 0.5F);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable hands back its own backing bitmap rather than a new one.
        if ((drawable instanceof BitmapDrawable)) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = null;
        try {
            Bitmap.Config config;
            // Any opacity other than -1 gets ARGB_8888 to keep transparency; -1 gets RGB_565.
            if (drawable.getOpacity() != -1) {
                config = Bitmap.Config.ARGB_8888;
            } else {
                config = Bitmap.Config.RGB_565;
            }
            bitmap = Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set before draw so the drawable fills the new bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static void applyTextStroke(TextView textView, int strokeWidth) {
        // Negative widths are clamped to 0; FILL_AND_STROKE then thickens the glyphs by the stroke
        // width.
        if (strokeWidth < 0) {
            strokeWidth = 0;
        }
        TextPaint textPaint = textView.getPaint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * The output is a square whose side is the shorter edge; a circle is painted first and the
     * bitmap drawn over it with SRC_IN, keeping only pixels inside the circle.
     */
    public static Bitmap cropToCircle(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float radius;
        float right;
        float left;
        float size;
        if (width <= height) {
            radius = width / 2;
            right = width;
            left = 0.0F;
            size = right;
        } else {
            radius = height / 2;
            left = (width - height) / 2;
            size = height;
            right = width - left;
            width = height;
        }
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect srcRect = new Rect((int) left, 0, (int) right, (int) size);
        Rect dstRect = new Rect(0, 0, (int) size, (int) size);
        RectF dstRectF = new RectF(dstRect);
        paint.setAntiAlias(true);
        // Clears the output to fully transparent so pixels outside the circle stay empty.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the circle's alpha matters under SRC_IN; this color never shows in the output.
        paint.setColor(0xff424242);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        return output;
    }

    public static void applyStrokeOne(TextView textView) {
        applyTextStroke(textView, 1);
    }

    /**
     * Returns without setting initialized when the context or its resources are missing.
     */
    public static void initDisplayMetrics(Context context) {
        if ((context == null) || (context.getResources() == null)) {
            return;
        }
        initialized = true;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        densityDpi = displayMetrics.densityDpi;

        // The 800x480 reference follows the screen orientation; e.g. 1080x1920 portrait gives
        // scaleX 2.25 and scaleY 2.4.
        boolean landscape = screenWidth > screenHeight;
        int compareWidth = landscape ? 800 : 480;
        int compareHeight = landscape ? 480 : 800;
        scaleX = (float) screenWidth / compareWidth;
        scaleY = (float) screenHeight / compareHeight;
        try {
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            if (viewConfiguration != null) {
                touchSlop = viewConfiguration.getScaledTouchSlop();
            }
        } catch (Error error) {
        }
        // Must follow the screen size assignments above, which it subtracts from the physical
        // size.
        queryRealDisplaySize(context);
    }

    public static int getRealWidth() {
        return realWidth;
    }

    /**
     * Either drawable may be null: a null wallpaper yields a fully transparent result of the
     * mask's size, a null mask yields null.
     */
    public static BitmapDrawable createMaskedDrawableFromPair(Context context, Drawable wallpaper, Drawable mask) {
        try {
            Bitmap wallpaperBitmap, maskBitmap;
            if (wallpaper != null) {
                wallpaperBitmap = drawableToBitmap(wallpaper);
            } else {
                wallpaperBitmap = null;
            }
            if (mask != null) {
                maskBitmap = drawableToBitmap(mask);
            } else {
                maskBitmap = null;
            }
            return createMaskedBitmapDrawable(context, wallpaperBitmap, maskBitmap);
        } catch (Exception e) {
            return null;
        }
    }

    public static int toDesignWidthPx(float maxWidth) {
        // Before setDesignSize designWidth is -1, so the result is negative.
        return (int) (designWidth * maxWidth);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static boolean isDesignPortrait() {
        // False while both design values are still -1.
        return designWidth < designHeight;
    }

    public static int dpToPxRounded(float dp) {
        return (int) (dp * density + 0.5F);
    }

    /**
     * Encodes as JPEG at quality 100, which drops alpha; returns null for a null bitmap or on an
     * IOException.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String res = null;
        ByteArrayOutputStream outputStream = null;
        try {
            if (bitmap != null) {
                outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                byte[] bytes = outputStream.toByteArray();

                res = Base64.encodeToString(bytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    public static int getNavigationBarWidth() {
        return navigationBarWidth;
    }

    public static int getRealHeight() {
        return realHeight;
    }

    public static void setDesignSize(int width, int height) {

        designWidth = width;
        designHeight = height;
    }

    public static int scaleToRatio(float ratio, float defaultRatio, float defaultSize) {
        // Scales defaultSize in proportion to ratio over defaultRatio, e.g. ratio 1.5,
        // defaultRatio 1 and defaultSize 100 give 150.
        return (int) (ratio * (defaultSize / defaultRatio));
    }

    public static void applyStrokeTwo(TextView textView) {
        applyTextStroke(textView, 2);
    }

    public static int getDesignWidth() {
        return designWidth;
    }

    public static int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public static int getPrimaryStyle() {
        return primaryStyle;
    }

    public static void applyStrokeFour(TextView textView) {
        applyTextStroke(textView, 4);
    }

    public static int dpToPx(float dp) {
        // Truncates, so 1.5 dp at density 2.75 gives 4; dpToPxRounded rounds instead.
        return (int) (dp * density);
    }

    public static int scaleByDesignHeight(float value) {
        return (int) (designHeight * value);
    }

    public static int computeOrientation() {
        // Compares the physical and usable widths rather than width against height; a larger
        // physical width returns 1, anything else 2.
        if (realWidth > screenWidth) {
            return 1;
        }
        return 2;
    }

    public static int getSecondaryStyle() {
        return secondaryStyle;
    }

    public static float dpToPxFloat(float dp) {
        return dp * density;
    }

    public static int pxToDp(float px) {
        // Truncates toward zero; pxToDpRounded rounds instead.
        return (int) (px / density);
    }

    public static int getDesignHeight() {
        return designHeight;
    }

    public static float interpolate(float start, float end, float fraction) {
        // Cubic ease-out: the eased fraction is 1 - (1 - fraction)^3, so fraction 0.5 between 0
        // and 100 gives 87.5, while fractions 0 and 1 return start and end.
        return start + (end - start) * (1.0F - ((1.0F - fraction) * (1.0F - fraction)) * (1.0F - fraction));
    }
}
