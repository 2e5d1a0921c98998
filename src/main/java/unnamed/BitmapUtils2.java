/*
 * Static helpers for drawing bitmaps into canvas rectangles (stretched, tiled, fit-centered,
 * center-cropped), for building new bitmaps (rounded corners, scale-and-crop, rotation, layered
 * drawables), for decoding image files at reduced size with EXIF rotation, and for turning content
 * Uris into file paths. drawBitmapWithMode picks the stretch, tile or fit-center helper from the
 * MODE_ constants, and drawTiledBitmap falls back to stretching. The four canvas helpers that
 * translate or scale bracket their work with save and restore, so the caller's canvas transform is
 * unchanged afterwards. decodeRotatedBitmap chains readExifRotation, decodeSampledBitmap and
 * rotateBitmap. getPathFromUriLegacy defers to getRealPathFromUri, which uses the authority
 * predicates and ends in queryDataColumn. No state is shared between calls.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils2 {

    /**
     * Draw modes read by drawBitmapWithMode; any other value draws nothing for a BitmapDrawable.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CENTER = 2;

    /**
     * Maps a w-by-h source onto the rectangle left..right, top..bottom. setTranslate first
     * replaces whatever matrix held, and preScale then applies scaling before that translation, so
     * points are scaled and then offset. Example: w=100 and right-left=200 give an x scale of
     * 2.02, so 100 source pixels cover 202 target pixels.
     */
    public static void setScaleMatrix(Matrix matrix, int w, int h, int left, int top, int right, int bottom) {
        matrix.setTranslate(left, top);
        int tempBit = right - left;
        int temtop = bottom - top;

        // scales 1% beyond the target size
        matrix.preScale((float) (tempBit * 1.01 / w), (float) ((temtop * 1.01) / h));
    }

    /**
     * Renders base at its intrinsic size into a new ARGB_8888 bitmap and paints badge at its own
     * intrinsic size near the top-right corner. The base needs positive intrinsic width and
     * height, because Bitmap.createBitmap rejects non-positive sizes.
     */
    public static Drawable drawCornerBadge(Context context, Drawable base, Drawable badge) {
        int bH = base.getIntrinsicHeight();
        int bW = base.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(bW, bH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int height = badge.getIntrinsicHeight();
        int width = badge.getIntrinsicWidth();
        base.setBounds(0, 0, bW, bH);
        base.draw(canvas);
        canvas.save();
        // The badge's right edge sits dpToPx(5f) in from the base's right edge, and its top is the
        // same amount down. Example: base 100 wide, badge 20 wide, offset 10 puts the badge at
        // x=70, y=10.
        canvas.translate(bW - width - DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(5f));
        badge.setBounds(0, 0, width, height);
        badge.draw(canvas);
        canvas.restore();
        // setTargetDensity makes the drawable report its size for the display's density instead of
        // the default density.
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return drawable;
    }

    /**
     * Repeats the bitmap from (left, top) across the area. If the bitmap is wider or taller than
     * the area, it is stretched instead. Example: a 30x30 bitmap in a 100x50 area gives three full
     * tiles plus a 10 px partial tile across, and one full tile plus a 20 px partial tile down.
     */
    public static void drawTiledBitmap(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        if (bitmap.getWidth() > right - left || bitmap.getHeight() > bottom - top) {
            drawStretchedBitmap(canvas, bitmap, left, top, right, bottom, paint);
            return;
        }
        int width = right - left;
        int height = bottom - top;
        Rect rect = new Rect(0, 0, width, height);
        // BitmapShader tiles from the canvas origin, so the translate below makes the first tile
        // start exactly at (left, top).
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Shader oldShader = paint.getShader();
        paint.setShader(shader);
        canvas.save();
        canvas.translate(left, top);
        canvas.drawRect(rect, paint);
        // Putting the paint's previous shader back leaves the caller's Paint as it was.
        paint.setShader(oldShader);
        canvas.restore();
    }

    /**
     * Scales x and y independently so the bitmap fills the area exactly, without keeping its
     * aspect ratio. Example: a 50x25 bitmap in a 200x200 area gets scales 4 and 8.
     */
    public static void drawStretchedBitmap(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        float scaleX = (right - left) / (float) bitmap.getWidth();
        float scaleY = (bottom - top) / (float) bitmap.getHeight();
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * 按指定宽高，裁剪最中心的圆角bitmap
     */
    public static Bitmap createRoundedCroppedBitmap(Bitmap srcBitmap, float roundPx, int destWidth, int destHeight) {
        // A null source is returned as null; every other input produces a new destWidth x
        // destHeight bitmap.
        Bitmap dstBitmap = srcBitmap;
        if (srcBitmap == null) {
            return dstBitmap;
        }

        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        Rect src = new Rect(0, 0, srcWidth, srcHeight);

        if (srcWidth != destWidth || srcHeight != destHeight) {
            // Chooses the smallest uniform scale at which the source covers the destination. It
            // starts from the height ratio and switches to the width ratio when the scaled width
            // would fall short.
            float filterRatio = (float) destHeight / srcHeight;

            if (filterRatio * srcWidth < destWidth) {//高度方向上缩放比较小，会有透明像素会现实出来，所以重新调整缩放比例
                filterRatio = destWidth / (float) srcWidth;
            }

            float overDrawWidth = filterRatio * srcWidth - destWidth;
            float overDrawHeight = filterRatio * srcHeight - destHeight;

            if (overDrawWidth > 0 || overDrawHeight > 0) {
                // Crop amounts are measured in source pixels (dest size divided by the ratio), and
                // half is taken from each side. Example: src 200x100 and dest 100x100 give ratio
                // 1, filterWidth 100, left 50, top 0, so the source rect is (50,0,150,100).
                float filterWidth = srcWidth - destWidth / filterRatio;
                int left = 0;
                if (filterWidth > 0) {
                    left = ((int) filterWidth) / 2;
                }

                float filterHeight = srcHeight - destHeight / filterRatio;
                int top = 0;
                if (filterHeight > 0) {
                    top = ((int) filterHeight) / 2;
                }

                int right = srcWidth - left;
                int bottom = srcHeight - top;
                src.set(left, top, right, bottom);
            }
        }

        dstBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBitmap);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, dstBitmap.getWidth(), dstBitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears to transparent. Then an opaque rounded rectangle is drawn as a mask, and SRC_IN
        // keeps source pixels only where that mask has alpha. The mask's gray colour never shows
        // in the output.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Draws the cropped source rect scaled into the full destination rect. When the sizes
        // already match, src stays the whole bitmap and no scaling happens.
        canvas.drawBitmap(srcBitmap, src, rect, paint);

        return dstBitmap;
    }

    /**
     * 在基地图上层加上一张图
     */
    public static Drawable overlayDrawables(Context context, Drawable base, Drawable overlay) {
        // Unlike drawCornerBadge, the overlay is anchored at the top-left corner with no inset.
        // Any part of it beyond the base's intrinsic size falls outside the bitmap and is lost.
        int bH = base.getIntrinsicHeight();
        int bW = base.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(bW, bH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int height = overlay.getIntrinsicHeight();
        int width = overlay.getIntrinsicWidth();
        base.setBounds(0, 0, bW, bH);
        base.draw(canvas);

        overlay.setBounds(0, 0, width, height);
        overlay.draw(canvas);
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return drawable;
    }

    /**
     * Decodes in two passes. The first stream is read only for dimensions, and the second,
     * still-unread stream of the same file is decoded with the chosen sample size. An IOException
     * such as a missing file gives null.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        File file = new File(pathName);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(file); FileInputStream sampled = new FileInputStream(file)) {
            BitmapFactory.decodeStream(in, null, options);

            int inSampleSize = 1;

            // Doubles the sample size while halving once more still keeps both dimensions at or
            // above the request. Example: 4000x3000 with a request of 1000x700 gives 1, then 2,
            // then 4 (1000x750 still fits), and stops because 500 < 1000.
            while (options.outWidth / inSampleSize / 2 >= reqWidth &&
                    options.outHeight / inSampleSize / 2 >= reqHeight) {
                inSampleSize *= 2;
            }

            final BitmapFactory.Options optsDownSample = new BitmapFactory.Options();
            optsDownSample.inSampleSize = inSampleSize;
            // BitmapFactory returns null here if the file's content cannot be decoded.
            return BitmapFactory.decodeStream(sampled, null, optsDownSample);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Get the value of a column of the first row returned for this Uri.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The column value, or null if no row was found.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // The column name comes from StringDecoder.decode. getColumnIndexOrThrow throws
        // IllegalArgumentException if the cursor does not contain that column.
        final String columnData = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String[] projection = {};
        // Only the first row is read. The finally block closes the cursor on the early return, on
        // the no-row path and when an exception is thrown.
        try {
            cursor = context.getContentResolver().query(uri, projection, selection,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(columnData);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 按制定宽高进行缩放并裁剪中心最大的图片
     */
    public static Bitmap scaleCropBitmap(Bitmap srcBitmap, int destWidth, int destHeight) {
        // Null is returned as null. A source that already has the requested size is returned as
        // the same object, not a copy.
        Bitmap dstBitmap = srcBitmap;
        if (srcBitmap == null) {
            return dstBitmap;
        }

        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();

        if (srcWidth == destWidth && srcHeight == destHeight) {
            return dstBitmap;
        }

        Matrix matrix = new Matrix();
        // Same covering-scale choice as createRoundedCroppedBitmap, but here the crop offsets
        // below are measured in scaled pixels, because the cut is made after scaling.
        float filterRatio = destHeight / (float) srcHeight;
        if (filterRatio * srcWidth < destWidth) {//高度方向上缩放比较小，会有透明像素会现实出来，所以重新调整缩放比例
            filterRatio = destWidth / (float) srcWidth;
        }
        matrix.postScale(filterRatio, filterRatio);

        float overDrawWidth = filterRatio * srcWidth - destWidth;
        float overDrawHeight = filterRatio * srcHeight - destHeight;

        if (overDrawWidth > 0 || overDrawHeight > 0) {
            // Scales first, then cuts the centre. Example: src 200x100 and dest 50x50 give ratio
            // 0.5, a 100x50 scaled bitmap, left 25 and top 0, so the final crop is (25,0) size
            // 50x50.
            dstBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcWidth, srcHeight, matrix, true);

            float filterWidth = filterRatio * srcWidth - destWidth;
            int left = 0;
            if (filterWidth > 0) {
                left = ((int) filterWidth) / 2;
            }

            float filterHeight = filterRatio * srcHeight - destHeight;
            int top = 0;
            if (filterHeight > 0) {
                top = ((int) filterHeight) / 2;
            }

            dstBitmap = Bitmap.createBitmap(dstBitmap, left, top, destWidth, destHeight);
        } else {
            // With no overdraw on either axis the scaled size already matches the destination, so
            // no crop is needed.
            dstBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcWidth, srcHeight, matrix, true);
        }

        return dstBitmap;
    }

    /**
     * @param Uri The Uri to check.
     * @return Whether the Uri's last path segment is used as its path.
     */
    public static boolean isLastPathSegmentUri(Uri Uri) {
        // Compares the Uri's authority with a decoded constant. String.equals returns false for a
        // null authority. getRealPathFromUri consults this after the document branch.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                .equals(Uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri is a document whose id is a numeric row id.
     */
    public static boolean isNumericIdDocument(Uri uri) {
        // Authority check that selects the numeric-id branch of getRealPathFromUri.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                .equals(uri.getAuthority());
    }

    /**
     * @param Uri The Uri to check.
     * @return Whether the Uri is an external storage document.
     */
    public static boolean isExternalStorageDocument(Uri Uri) {
        // Authority check tried first in getRealPathFromUri for document Uris.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                .equals(Uri.getAuthority());
    }

    /**
     * @param Uri The Uri to check.
     * @return Whether the Uri is a media document.
     */
    public static boolean isMediaDocument(Uri Uri) {
        // Authority check that selects the media branch of getRealPathFromUri.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                .equals(Uri.getAuthority());
    }

    /**
     * Get a file path from a Uri, resolving document Uris on API 19 and above.
     *
     * @param context The context.
     * @param uri     The Uri to query.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getRealPathFromUri(final Context context, final Uri uri) {
        // Document Uris are handled only on API 19 and above. Other Uris are handled by scheme:
        // one scheme goes through the last-path-segment check or a query, another returns the raw
        // path, and anything unmatched returns null.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            // external storage document
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a decoded separator, and its first part is the type.
                // For this branch, a non-matching type falls through to the final null.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                final String type = split[0];
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + split[1];
                }
            }
            // document with a numeric id
            else if (isNumericIdDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{},
                        new byte[]{})), Long.valueOf(id));
                return queryDataColumn(context, contentUri, null, null);
            }
            // media document
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                final String type = split[0];

                Uri contentUri = null;
                // The id's type part selects the images, video or audio external content Uri. The
                // part after the separator becomes the single selection argument, so the id must
                // contain the separator.
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                final String[] selectionArgs = new String[]{split[1]};

                return queryDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            if (isLastPathSegmentUri(uri)) {
                // For Uris whose authority passes isLastPathSegmentUri, the last path segment is
                // returned directly as the path, with no query.
                return uri.getLastPathSegment();
            }

            return queryDataColumn(context, uri, null, null);
        }
        else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    /**
     * 将目标bitmap转化为圆角bitmap
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, float roundPx) {
        // Returns a same-size copy with rounded corners. The same rect serves as source and
        // destination, so nothing is scaled. Null input gives null.
        if (bitmap == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps the bitmap's pixels only inside the rounded mask, and the corners outside
        // it stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    public static String getPathFromUriLegacy(final Context context, final Uri uri) {
        // On API 19 and above the whole result comes from getRealPathFromUri. Only older versions
        // use the prefix test and the direct query below.
        boolean afterKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String imagePath = null;
        if (afterKitKat) {
            imagePath = getRealPathFromUri(context, uri);
        } else {
            if (uri != null) {
                String imageUri = uri.toString();

                // substring(10) drops the first ten characters of the Uri string before the prefix
                // test. A Uri string shorter than ten characters throws
                // StringIndexOutOfBoundsException.
                String imageHead = imageUri.substring(10, imageUri.length());
                // a matching prefix is not resolved to a path
                if (imageHead.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
            }

            final String[] filePathColumn = {};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                imagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                cursor.close();
            }
        }
        return imagePath;
    }

    /**
     * 根据mode 显示图片
     */
    public static void drawBitmapWithMode(Canvas canvas,
                                          Drawable drawable,
                                          int drawMode,
                                          int canvasL,
                                          int canvasT,
                                          int canvasR,
                                          int canvasB,
                                          Paint paint) {
        // Only BitmapDrawable and NinePatchDrawable are drawn; any other Drawable type is silently
        // ignored.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or recycled bitmap is skipped, because drawing a recycled bitmap throws.
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }

            switch (drawMode) {
                case MODE_STRETCH: {
                    drawStretchedBitmap(canvas, bitmap, canvasL, canvasT, canvasR, canvasB, paint);
                }
                break;
                case MODE_TILE: {
                    drawTiledBitmap(canvas, bitmap, canvasL, canvasT, canvasR, canvasB, paint);
                }
                break;
                case MODE_CENTER: {
                    drawBitmapFitCenter(canvas, bitmap, canvasL, canvasT, canvasR, canvasB, paint);
                }
                break;
            }
        } else if (drawable instanceof NinePatchDrawable) {
            // Nine-patches always fill the target rectangle, and drawMode is ignored. setBounds
            // changes the drawable's own bounds, which stay in place after this call.
            drawable.setBounds(canvasL, canvasT, canvasR, canvasB);
            drawable.draw(canvas);
        }
    }

    /**
     * 居中裁减显示图片
     */
    public static void drawBitmapCenterCrop(Canvas canvas,
                                            Bitmap bitmap,
                                            int canvasL,
                                            int canvasT,
                                            int canvasR,
                                            int canvasB,
                                            Paint paint) {

        if (bitmap == null) {
            return;
        }


        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Compares aspect ratios by cross-multiplying (canvasW*height against canvasH*width),
        // which avoids division. When the bitmap is relatively wider, it is scaled to the canvas
        // height and the overflow is clipped.
        int canvasW = canvasR - canvasL;
        int canvasH = canvasB - canvasT;

        int temp1 = canvasW * height;
        int temp2 = canvasH * width;
        canvas.save();
        // The clip keeps the overflowing parts of the scaled bitmap inside the target rectangle.
        canvas.clipRect(canvasL, canvasT, canvasR, canvasB);
        if (temp1 < temp2) {
            float ratio = canvasH / (float) height;
            int top = (int) (height * ratio);
            int left = (int) (width * ratio);
            // Example: a 200x100 bitmap in a 100x100 canvas gives 10000 < 20000, so ratio 1,
            // scaled width 200 and an x offset of (100-200)/2 = -50, showing the middle 100 px.
            canvas.translate(canvasL + (canvasW - left) / 2, canvasT + (canvasH - top) / 2);
            canvas.scale(ratio, ratio);
        } else {
            float ratio = canvasW / (float) width;
            int left = (int) (width * ratio);
            int top = (int) (height * ratio);
            canvas.translate(canvasL + (canvasW - left) / 2, canvasT + (canvasH - top) / 2);
            canvas.scale(ratio, ratio);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * 缩放居中显示图片
     */
    public static void drawBitmapFitCenter(Canvas canvas,
                                           Bitmap bitmap,
                                           int canvasL,
                                           int canvasT,
                                           int canvasR,
                                           int canvasB,
                                           Paint paint) {

        // Unlike drawBitmapCenterCrop, there is no null check here; drawBitmapWithMode filters
        // null bitmaps before calling.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int canvasW = canvasR - canvasL;
        int canvasH = canvasB - canvasT;

        canvas.save();
        // Bitmaps that fit are drawn unscaled and centred, so this method only shrinks and never
        // enlarges.
        if (width > canvasW || height > canvasH) {
            int temp1 = canvasW * height;
            int temp2 = canvasH * width;
            // temp1 > temp2 means the canvas is relatively wider, so the height limits the scale.
            // Otherwise the width does. Example: a 400x200 bitmap in a 100x100 canvas takes the
            // width branch with ratio 0.25, size 100x50 and offset (0,25).
            if (temp1 > temp2) {
                float ratio = canvasH / (float) height;
                int top = (int) (height * ratio);
                int left = (int) (width * ratio);
                canvas.translate(canvasL + (canvasW - left) / 2, canvasT + (canvasH - top) / 2);
                canvas.scale(ratio, ratio);
            } else {
                float ratio = canvasW / (float) width;
                int left = (int) (width * ratio);
                int top = (int) (height * ratio);
                canvas.translate(canvasL + (canvasW - left) / 2, canvasT + (canvasH - top) / 2);
                canvas.scale(ratio, ratio);
            }

        } else {
            canvas.translate(canvasL + (canvasW - width) / 2, canvasT + (canvasH - height) / 2);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();

    }

    /**
     * 旋转
     */
    public static Bitmap rotateBitmap(int orientationDegree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Rotation is about the origin. createBitmap places the result by the bounds of the
        // rotated rectangle, so 90 and 270 swap width and height in the output.
        matrix.postRotate(orientationDegree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 获取旋转角度
     */
    public static int readExifRotation(String srcImageAbsolutePath) {
        int result = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(srcImageAbsolutePath);
            // The tag name comes from StringDecoder.decode. A missing tag yields
            // ORIENTATION_NORMAL, which leads to 0.
            int rotation = exifInterface.getAttributeInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees. Mirrored and other orientation
            // values, and an IOException, all leave the result at 0.
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    result = 90;
                }
                break;
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    result = 180;
                }
                break;
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    result = 270;
                }
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Logs the result on every call, at error level, including the 0 fallback.
        Log.e(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + result);

        return result;
    }

    /**
     * 显示缩小后图片并且处理旋转
     */
    public static Bitmap decodeRotatedBitmap(String pathName, int reqWidth, int reqHeight) {
        try {
            // Rotation is applied after sampling, so reqWidth and reqHeight apply to the stored,
            // unrotated dimensions. If decoding yields null with a non-zero rotation, rotateBitmap
            // throws, the catch turns that into a null return.
            int rotation = readExifRotation(pathName);
            Bitmap resultBitmap = decodeSampledBitmap(pathName, reqWidth, reqHeight);
            if (rotation == 0) {
                return resultBitmap;
            } else {
                return rotateBitmap(rotation, resultBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
