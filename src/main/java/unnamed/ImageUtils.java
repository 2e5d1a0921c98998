/*
 * Static helpers for decoding, scaling, cropping, rotating and drawing bitmaps and drawables, and
 * for resolving a Uri to a file path. Loading goes from loadRotatedBitmap through getExifRotation,
 * decodeSampledBitmap and rotateBitmap. Drawing goes from drawDrawableInRect to the stretched,
 * tiled or center-inside helpers, and drawBitmapTiled falls back to drawBitmapStretched. Path
 * lookup goes from getPathFromUri through getRealPathFromUri, which uses the authority predicates
 * and getDataColumn. Each method times itself and prints the elapsed milliseconds with a decoded
 * suffix when a fixed threshold is exceeded; the only shared state is LOG_TAG, set once when the
 * class loads.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * Set only in the static block, so it is ready before resizeBitmap first logs with it.
     */
    private static final String LOG_TAG;

    /**
     * Mode values read by drawDrawableInRect; for a BitmapDrawable, any other value draws nothing.
     */
    public static final int MODE_STRETCH = 1;
    public static final int MODE_TILE = 0;
    public static final int MODE_CENTER_INSIDE = 2;

    static {
        LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Compresses the whole bitmap to PNG in memory and returns the bytes, or null if compression
     * throws; PNG is lossless, so the quality argument of 100 does not change the output.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        long a = System.currentTimeMillis();
        byte[] result = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            // Reached only when compress did not throw, so result stays null on failure.
            result = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long b = System.currentTimeMillis() - a;
        // Timing check repeated in every method: the elapsed time is printed only when it exceeds
        // this fixed threshold, and it never changes the return value.
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Paints drawable1 over a bitmap of its own intrinsic size, then paints drawable2 at its
     * intrinsic size from the top-left corner, and wraps the result as a BitmapDrawable.
     */
    public static Drawable layerDrawables(Context context, Drawable drawable1, Drawable drawable2) {
        long a = System.currentTimeMillis();

        // Here w holds the height and h the width, so createBitmap(h, w) still receives width then
        // height; for a 100-wide, 60-tall drawable, w=60, h=100 and the bitmap is 100x60.
        int w = drawable1.getIntrinsicHeight(), h = drawable1.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(h, w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // border1 is drawable2's height and border2 its width, used as its size when it is drawn.
        int border1 = drawable2.getIntrinsicHeight(), border2 = drawable2.getIntrinsicWidth();

        drawable1.setBounds(0, 0, h, w);
        drawable1.draw(canvas);

        // drawable2 is not scaled to the base; any part of it beyond the base's size falls outside
        // the bitmap and is cut off.
        drawable2.setBounds(0, 0, border2, border1);
        drawable2.draw(canvas);

        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        // Matches the drawable's density to the display, so its reported intrinsic size follows
        // the screen density and not the bitmap's default.
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769222L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * Only two drawable types are handled: a BitmapDrawable is drawn by mode, and a
     * NinePatchDrawable ignores the mode and stretches itself to the rectangle; any other drawable
     * draws nothing.
     */
    public static void drawDrawableInRect(Canvas canvas, Drawable drawable, int mode, int left, int top, int right, int bottom, Paint paint) {
        long a = System.currentTimeMillis();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A missing or recycled bitmap is skipped, because drawing a recycled bitmap throws.
            if (bitmap != null && !bitmap.isRecycled()) {
                switch (mode) {
                    case ImageUtils.MODE_STRETCH:
                        drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
                        break;

                    case ImageUtils.MODE_TILE:
                        drawBitmapTiled(canvas, bitmap, left, top, right, bottom, paint);
                        break;

                    case ImageUtils.MODE_CENTER_INSIDE:
                        drawBitmapCenterInside(canvas, bitmap, left, top, right, bottom, paint);
                        break;

                    default:
                        break;
                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            // A nine-patch scales through its own bounds, keeping its stretchable regions, so no
            // canvas transform is needed.
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769222L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Scales the bitmap uniformly so it covers the whole rectangle, centers it, and clips off
     * whatever spills over; a null bitmap draws nothing.
     */
    public static void drawBitmapFit(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long a = System.currentTimeMillis();
        if (bitmap == null) {
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769222L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // All sizes are in pixels; destW and destH come from the edges, so a reversed rectangle
        // gives negative sizes.
        final int srcW = bitmap.getWidth(), srcH = bitmap.getHeight(), destW = right - left, destH = bottom - top;

        // 保存状态
        canvas.save();

        // The clip runs after save, so restore removes it; without it, the overflowing edges of
        // the scaled bitmap would paint outside the rectangle.
        canvas.clipRect(left, top, right, bottom);

        // Compares aspect ratios by cross-multiplying. For a 200x100 source in a 100x100
        // rectangle, 100*100 < 100*200, so it scales by height (1.0), giving 200x100, and
        // translates by -50 in x, so 50 pixels are clipped on each side.
        if (destW * srcH < destH * srcW) {
            float scale = (float) destH / srcH;

            int newW = (int) (srcW * scale), newH = (int) (srcH * scale);

            // The offset is applied before scale, so it is in rectangle pixels and the bitmap
            // drawn at 0,0 lands centered.
            canvas.translate(left + (destW - newW) / 2, top + (destH - newH) / 2);

            canvas.scale(scale, scale);
        } else {
            float scale = (float) destW / srcW;

            int newW = (int) (srcW * scale), newH = (int) (srcH * scale);

            canvas.translate(left + (destW - newW) / 2, top + (destH - newH) / 2);
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        // 恢复状态
        canvas.restore();

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769222L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * From KITKAT on, the whole lookup is left to getRealPathFromUri. On older versions, a Uri
     * whose string from index 10 on starts with a decoded prefix returns null, and any other Uri
     * is looked up through a content resolver query.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        long a = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String temp = getRealPathFromUri(context, uri);
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769223L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return temp;
        }
        if (uri != null) {
            String uriString = uri.toString();
            // A match returns null at once, without querying.
            if (uriString.substring(10, uriString.length()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long b = System.currentTimeMillis() - a;
                if (b > 1705046769223L) {
                    System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }
        final String[] projection = {};

        String temp = null;
        Cursor cursor = context.getContentResolver().query(uri, projection,
                null, null, null);
        // A null cursor leaves temp null, so null is returned.
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(projection[0]);
            temp = cursor.getString(column_index);
            cursor.close();
        }

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Rotates by degree about the origin into a new filtered bitmap whose size is the bounding box
     * of the rotated image; for a 400x300 bitmap, 90 or 270 degrees gives 300x400.
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        long a = System.currentTimeMillis();

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bitmap1;
    }

    /**
     * New dimensions are truncated toward zero: a 333x250 bitmap at scale 0.5 becomes 166x125.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        long a = System.currentTimeMillis();

        int newWidth = (int) (bitmap.getWidth() * scale);  // 新图的宽
        int newHeight = (int) (bitmap.getHeight() * scale);  // 新图的高
        // resizeBitmap returns null for a null source and returns the same instance when the size
        // is unchanged, so a scale that truncates back to the original size gives no copy.
        Bitmap newbitMap = resizeBitmap(bitmap, newWidth, newHeight);

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newbitMap;
    }

    /**
     * Compares the Uri's authority with a decoded constant; calling equals on the constant means a
     * null authority gives false and not an exception.
     */
    public static boolean isMediaDocument(Uri uri) {
        long a = System.currentTimeMillis();

        boolean temp = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Draws drawable1 at its intrinsic size, then drawable2 in the top-right area: its left edge
     * is set so its right edge sits DensityUtil.dpToPx(5.0F) in from the right, and its top is
     * that same amount down.
     */
    public static Drawable overlayBottomRight(Context context, Drawable drawable1, Drawable drawable2) {
        long a = System.currentTimeMillis();

        int w = drawable1.getIntrinsicHeight(), h = drawable1.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(h, w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int border1 = drawable2.getIntrinsicHeight(), border2 = drawable2.getIntrinsicWidth();

        drawable1.setBounds(0, 0, h, w);
        drawable1.draw(canvas);

        canvas.save();
        // Example: if the base is 100 wide, the overlay 20 wide and dpToPx(5.0F) returns 10, the
        // overlay is drawn at x=70, y=10.
        canvas.translate(h - border2 - DensityUtil.dpToPx(5.0F), DensityUtil.dpToPx(5.0F));
        drawable2.setBounds(0, 0, border2, border1);
        drawable2.draw(canvas);
        // Restore undoes the translate once the overlay is drawn, so later drawing on this canvas
        // starts from the origin.
        canvas.restore();

        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769222L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * Reads the EXIF rotation, decodes a downsampled bitmap and rotates it only when the angle is
     * nonzero; any exception, including a null decode fed to rotateBitmap, is printed and null is
     * returned.
     */
    public static Bitmap loadRotatedBitmap(String filePath, int reqWidth,
                                           int reqHeight) {
        long a = System.currentTimeMillis();

        Bitmap d = null;
        try {
            // Read before decoding, so the rotation comes from the file's metadata and not from
            // the decoded pixels.
            int degree = getExifRotation(filePath);
            // Sampling runs before rotation, so reqWidth and reqHeight are compared with the
            // stored, unrotated dimensions.
            d = decodeSampledBitmap(filePath, reqWidth, reqHeight);
            Bitmap output;
            if (degree == 0) {
                output = d;
            } else {
                Bitmap bitmap = rotateBitmap(degree, d);
                output = bitmap;
            }
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769223L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return output;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Center-crops the source to the aspect ratio of outWidth by outHeight and draws it scaled
     * into a new bitmap of that size with rounded corners; a null source is returned as is.
     */
    public static Bitmap cropRoundedBitmap(Bitmap source, final float radius,
                                           int outWidth, int outHeight) {
        long a = System.currentTimeMillis();
        if (source == null) {
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769222L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }

        final int width = source.getWidth();
        final int height = source.getHeight();
        final Rect rect = new Rect(0, 0, width, height);

        // The source rectangle stays the whole image when the sizes already match, and then it is
        // drawn one to one.
        if (width != outWidth || height != outHeight) {
            float factor = (float) outHeight / (float) height;
            // The factor starts as height-fit; if the width would then fall short, width-fit is
            // used instead, so the scaled image covers the output in both directions.
            if (width * factor < outWidth) {
                factor = (float) outWidth / width;
            }

            if((width * factor - outWidth > 0) || (height * factor - outHeight > 0)) {
                // 如需要剪切，则居中剪切
                int diffX = 0, diffY = 0;
                // Converts the overflow back into source pixels. For a 400x200 source into
                // 100x100, factor=0.5 and diffW=400-100/0.5=200, so diffX=100; diffH=0, and rect
                // becomes (100,0,300,200), a 200x200 square.
                int diffW = (int)(width - outWidth / factor);
                if (diffW > 0) {
                    diffX = diffW / 2;
                }
                int diffH = (int)(height - outHeight / factor);
                if (diffH > 0) {
                    diffY = diffH / 2;
                }

                rect.set(diffX, diffY, width - diffX, height - diffY);
            }
        }

        // Always allocates a new ARGB_8888 bitmap, so the corners can be transparent.
        final Bitmap output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect dst = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        // Clears the new canvas to fully transparent, so everything outside the rounded shape
        // stays see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The rounded rectangle is only a mask: its alpha decides where the bitmap will show, and
        // its grey color does not reach the output.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // With SRC_IN, the bitmap drawn next keeps only the pixels where the mask is opaque, which
        // rounds the corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Drawing rect into dst does the scaling, so no Matrix is needed here.
        canvas.drawBitmap(source, rect, dst, paint);

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769222L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return output;
    }

    /**
     * Returns 90, 180 or 270 for the matching ExifInterface rotation constants and 0 for every
     * other value, including flipped orientations and an unreadable file.
     */
    public static int getExifRotation(String imageFile) {
        long a = System.currentTimeMillis();
        int degree = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(imageFile);
            // The attribute name is decoded at run time; when the attribute is absent, the default
            // ORIENTATION_NORMAL maps to 0.
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            // An IOException is printed and leaves degree at 0, so callers see an unrotated image
            // and not an error.
            e.printStackTrace();
        }

        // Logs the degree on every call, whether or not the file could be read.
        AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + degree);
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return degree;
    }

    /**
     * Scales with filtering to exactly newWidth by newHeight. A null source gives null; an
     * unchanged size returns the source instance itself; an OutOfMemoryError or exception is
     * logged and gives null.
     */
    public static Bitmap resizeBitmap(Bitmap source, int newWidth, int newHeight) {
        long a = System.currentTimeMillis();

        Bitmap bitmap = null;

        if (source == null) {
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769223L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 如果不需要转换大小，直接返回原图
        if (newWidth == source.getWidth() && newHeight == source.getHeight()) {
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769223L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }

        try {
            bitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
        } catch (OutOfMemoryError e) {
            // Catching OutOfMemoryError lets an oversized request fail with a null result and not
            // end the process.
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bitmap;
    }

    /**
     * Sets the matrix to draw content of size w by h into the rectangle: setTranslate resets it,
     * and preScale makes the scale apply to content coordinates before the translate.
     */
    public static void setFitMatrix(Matrix matrix, int w, int h, int left, int top, int right, int bottom) {
        long a = System.currentTimeMillis();
        matrix.setTranslate(left, top);
        // The factor 1.01 oversizes by one percent: with w=100 and a 200-wide target, sx=2.02, so
        // the content spans 202 pixels from left.
        matrix.preScale((float) ((right - left) * 1.01 / w), (float) ((bottom - top) * 1.01 / h));
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769222L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        long a = System.currentTimeMillis();

        // Same form as isMediaDocument: a null authority gives false.
        boolean temp = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Same comparison form against another decoded constant; getRealPathFromUri uses it to return
     * the last path segment and skip the query.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        long a = System.currentTimeMillis();
        boolean temp = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Returns a new bitmap of the same size with rounded corners, using the same clear, mask and
     * SRC_IN steps as cropRoundedBitmap but with no scaling; null gives null.
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, final float radius) {
        long a = System.currentTimeMillis();
        if (bitmap == null) {
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769222L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        final int w = bitmap.getWidth(), h = bitmap.getHeight();

        final Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rectangles are equal, so pixels are copied one to one inside the
        // mask.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769222L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return output;
    }

    /**
     * Same form as isMediaDocument; a true result makes getRealPathFromUri read the document id as
     * a numeric row id.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        long a = System.currentTimeMillis();
        boolean temp = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Repeats the bitmap from the rectangle's top-left corner when it fits inside the rectangle in
     * both directions, and otherwise stretches it to fill the rectangle.
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long a = System.currentTimeMillis();

        int widthx = right - left;
        int heightx = bottom - top;

        // Example: a 50x50 bitmap in a 120x80 rectangle tiles about 2.4 by 1.6 times, and the last
        // tiles are cut at the right and bottom edges.
        if (bitmap.getWidth() <= widthx && bitmap.getHeight() <= heightx) {
            // A shader's tiles are anchored to the canvas origin, which is why the canvas is
            // translated before the draw.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            final Rect rect = new Rect(0, 0, widthx, heightx);

            // The caller's paint is borrowed, so its shader is saved here and put back after
            // drawing, leaving the paint unchanged.
            Shader oldShader = paint.getShader();
            paint.setShader(bitmapShader);
            canvas.save();
            canvas.translate(left, top);
            canvas.drawRect(rect, paint);
            paint.setShader(oldShader);

            // 恢复状态
            canvas.restore();
        } else {
            // A bitmap larger than the rectangle in either direction is stretched, so it is never
            // cut mid-tile.
            drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769222L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decodes a file in two passes so the full-size image never has to be loaded: one pass reads
     * only the dimensions, and the second decodes with a power-of-two inSampleSize; an IOException
     * such as a missing file gives null.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        long a = System.currentTimeMillis();

        Bitmap result = null;
        try {
            File file = new File(pathName);
            // 首先保存图片的大小
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // 这个isjustdecodingbounds很重要
            opts.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeStream fills opts.outWidth and opts.outHeight and
            // returns no bitmap, so result stays null after this pass.
            try (FileInputStream in = new FileInputStream(file)) {
                result = BitmapFactory
                        .decodeStream(in, null, opts);
            }
            // 计算inSampleSize
            int inSampleSize = 1;
            int outWidth = opts.outWidth;
            int outHeight = opts.outHeight;
            // Doubles the sample size only while halving again still meets both requested sizes.
            // For 4000x3000 with a request of 1000x1000: 1 becomes 2, then 1000 >= 1000 holds but
            // 750 >= 1000 fails, so it stays 2 and decodes about 2000x1500.
            while (outWidth / inSampleSize / 2 >= reqWidth
                    && outHeight / inSampleSize / 2 >= reqHeight) {
                inSampleSize *= 2;
            }
            // 生成喜图片
            BitmapFactory.Options opts1 = new BitmapFactory.Options();
            opts1.inSampleSize = inSampleSize;
            // A second stream is opened because the first was already read; both are closed by
            // try-with-resources even if decoding throws.
            try (FileInputStream in = new FileInputStream(file)) {
                result = BitmapFactory.decodeStream(in,
                        null, opts1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs a content resolver query and returns the first row's value in a decoded column name, or
     * null if the cursor is null or has no rows.
     */
    public static String getDataColumn(Context context, Uri uri,
                                       String selection, String[] selectionArgs) {
        long a = System.currentTimeMillis();
        Cursor cursor = null;
        final String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String[] projection = {};

        try {
            cursor = context.getContentResolver().query(uri, projection,
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is not in
                // the result; it is not caught here and reaches the caller after the cursor is
                // closed.
                int column_index = cursor.getColumnIndexOrThrow(column);
                String temp = cursor.getString(column_index);
                long b = System.currentTimeMillis() - a;
                if (b > 1705046769223L) {
                    System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return temp;
            }
        } finally {
            // The finally block closes the cursor on every path, including the early return and a
            // thrown exception.
            if (cursor != null)
                cursor.close();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Scales x and y independently so the bitmap exactly fills the rectangle; the aspect ratio is
     * not kept, so a 50x50 bitmap in a 200x100 rectangle gets fx=4 and fy=2.
     */
    public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long a = System.currentTimeMillis();
        float fx = (float) (right - left) / bitmap.getWidth();
        float fy = (float) (bottom - top) / bitmap.getHeight();

        // 保存状态
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(fx, fy);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // 恢复状态
        canvas.restore();
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769222L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Draws the bitmap whole inside the rectangle, centered: it is never enlarged, and it is
     * shrunk uniformly only when it is too large in some direction.
     */
    public static void drawBitmapCenterInside(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long a = System.currentTimeMillis();

        int srcW = bitmap.getWidth(), srcH = bitmap.getHeight(), destW = right - left, destH = bottom - top;

        canvas.save();

        // A bitmap that fits is only centered at its natural size; no scale is applied.
        if (srcW <= destW && srcH <= destH) {
            canvas.translate(left + (destW - srcW) / 2, top + (destH - srcH) / 2);
        } else if (destW * srcH > destH * srcW) {
            float scale = (float) destH / srcH;

            int newW = (int) (srcW * scale), newH = (int) (srcH * scale);

            canvas.translate(left + (destW - newW) / 2, top + (destH - newH) / 2);
            canvas.scale(scale, scale);
        } else {
            // Example: 400x200 in 100x100 gives scale 0.25 and a 100x50 image, moved down by
            // (100-50)/2 = 25.
            float scale = (float) destW / srcW;

            int newW = (int) (srcW * scale), newH = (int) (srcH * scale);

            canvas.translate(left + (destW - newW) / 2, top + (destH - newH) / 2);
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        // 恢复状态
        canvas.restore();

        long b = System.currentTimeMillis() - a;
        if (b > 1705046769222L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Scales uniformly so the source covers outWidth by outHeight, then cuts the centered region
     * of exactly that size; the source itself is returned when it is null or already the requested
     * size.
     */
    public static Bitmap centerCropBitmap(Bitmap source, int outWidth, int outHeight) {
        long a = System.currentTimeMillis();
        if (source == null) {
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769223L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }

        final int width = source.getWidth();
        final int height = source.getHeight();

        if (width == outWidth && height == outHeight) {
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769223L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return source;
        }

        // Same cover-factor choice as cropRoundedBitmap: height-fit first, then width-fit if the
        // width would fall short.
        float factor = (float) outHeight / (float) height;

        Matrix m = new Matrix();

        if (width * factor < outWidth) {
            factor = (float) outWidth / width;
        }
        m.postScale(factor, factor);
        // Any overflow means the scaled bitmap is larger than the output in one direction and must
        // be cropped; otherwise the scaled bitmap already has the output size.
        if((width * factor - outWidth > 0) || (height * factor - outHeight > 0)) {
            // 如需要剪切，则居中剪切
            Bitmap scaledBitmap = Bitmap.createBitmap(source, 0, 0, width, height, m, true);
            int diffX = 0, diffY = 0;
            // Example: 400x200 to 100x100 gives factor 0.5 and a 200x100 scaled bitmap, diffW=100
            // and diffX=50, so the crop is x 50 to 150 over the full height.
            int diffW = (int)(width * factor - outWidth);
            if (diffW > 0) {
                diffX = diffW / 2;
            }
            int diffH = (int)(height * factor - outHeight);
            if (diffH > 0) {
                diffY = diffH / 2;
            }

            // Builds the crop from the scaled intermediate, so two new bitmaps are created on this
            // path.
            Bitmap cropCenterBitmap = Bitmap.createBitmap(scaledBitmap, diffX, diffY, outWidth, outHeight);

            long b = System.currentTimeMillis() - a;
            if (b > 1705046769223L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cropCenterBitmap;

        } else {

            // Reached when the scaled size equals the output, for example 50x50 to 100x100 with
            // factor 2.
            Bitmap scaledBitmap = Bitmap.createBitmap(source, 0, 0, width, height, m, true);
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769223L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return scaledBitmap;

        }
    }

    /**
     * Resolves a Uri to a file path by kind: document Uris are sorted by authority into external
     * storage, downloads and media cases; other Uris are handled by two decoded scheme names;
     * anything else, including an unmatched external storage type, gives null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getRealPathFromUri(final Context context, final Uri uri) {
        long a = System.currentTimeMillis();
        // The method is public, so it checks the version itself; the && short-circuits, and
        // isDocumentUri is never called on versions before KITKAT.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a decoded separator: the first part names the
                // storage type and the second is used as the path relative to the external storage
                // directory.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    // The path is rebuilt only when the type matches the decoded name; any other
                    // type falls through to the final null.
                    final String temp = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                    long b = System.currentTimeMillis() - a;
                    if (b > 1705046769223L) {
                        System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return temp;
                }

            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri basicContentUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Long.valueOf throws NumberFormatException for a non-numeric id, and that
                // exception is not caught here.
                final Uri contentUri = ContentUris.withAppendedId(basicContentUri, Long.valueOf(id));
                final String temp = getDataColumn(context, contentUri, null, null);

                long b = System.currentTimeMillis() - a;
                if (b > 1705046769223L) {
                    System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return temp;
            } else if (isMediaDocument(uri)) {
                // The media document id uses the same split: the first part picks the Images,
                // Video or Audio collection, and the second becomes the selection argument.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                Uri contentUri = null;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The id part is passed as a selection argument and not concatenated into the
                // selection string.
                final String[] selectionArgs = new String[]{split[1]};
                final String temp = getDataColumn(context, contentUri, selection, selectionArgs);
                long b = System.currentTimeMillis() - a;
                if (b > 1705046769223L) {
                    System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return temp;
            }
            // MediaStore (and general)
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            // Return the remote address
            if (isGooglePhotosUri(uri)) {
                // This case returns the last path segment without any query.
                final String temp = uri.getLastPathSegment();
                long b = System.currentTimeMillis() - a;
                if (b > 1705046769223L) {
                    System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return temp;
            }
            // Any other Uri with this scheme is looked up directly through getDataColumn.
            final String temp = getDataColumn(context, uri, null, null);
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769223L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return temp;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // For the second scheme the Uri's own path is returned, with no query.
            final String filePath = uri.getPath();
            long b = System.currentTimeMillis() - a;
            if (b > 1705046769223L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return filePath;
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1705046769223L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
