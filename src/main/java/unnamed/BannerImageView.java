/*
 * Places a banner ad into a host ViewGroup and sizes that container to fit the ad's content.
 * onEvent is the entry point. When the ad supplies its own view, that view is added and then
 * resized on a later layout pass, in one of two ways chosen by videoMode. Otherwise the first
 * image URL is fetched into a freshly built, optionally rounded ImageView, and the loaded bitmap
 * is posted back so applyBitmap can set the container height from the container width and the
 * bitmap's shape. A failed image load is retried through loadImage, whose loadCount caps the
 * retries.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds one container and the shape settings chosen at construction; the counters and flags below
 * make the image request retry, the layout listener attachment and the deferred reapply each
 * happen at most once per instance.
 */
public class BannerImageView extends AbstractValueHolder {
    public static final int DEFAULT_VALUE = 1;
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * When true, createImageView makes a circular RoundImageView, and this takes priority over
     * every corner setting.
     */
    private boolean autoCircle;
    private int cornerBottomLeft;
    private int cornerBottomRight;
    /**
     * Set only by the four-corner constructor; createImageView uses it only when autoCircle is
     * false and cornerRadius is not positive, which that constructor ensures by storing -1.
     */
    private boolean customCorners;
    /**
     * A uniform radius applied only when positive; constructors that take no radius store -1,
     * meaning no uniform rounding.
     */
    private int cornerRadius;
    private int cornerTopLeft;
    private int cornerTopRight;
    /**
     * The ViewGroup the ad goes into; its width drives every height calculation below, and onEvent
     * does nothing while it is null.
     */
    public ViewGroup container;
    /**
     * Style 1 enables the tall-image rule in applyBitmap and the portrait-to-16:9 rule in
     * fitViewOnLayout; other values take the other branches there.
     */
    @ImageStyle
    private int imageStyle;
    /**
     * Becomes true the first time applyBitmap meets a zero-width container, so later zero-width
     * calls attach no further layout listener.
     */
    private boolean layoutListenerAttached;
    /**
     * Counts loadImage calls only; the first request in onEvent bypasses it, so one image gets the
     * first request plus a single retry.
     */
    private int loadCount;
    /**
     * Shared by layout-change callbacks: only the callback that finds it at zero re-runs
     * applyBitmap, so the deferred reapply happens once per instance.
     */
    private final AtomicInteger pendingLayoutCount;
    /**
     * Set by onEvent before requesting; requestImage and the retry both read this field, so it
     * must be assigned first. Null or empty means no request is made.
     */
    private String imageUrl;
    /**
     * LAYOUT picks fitViewOnLayout and MEDIA picks fitMediaView for an ad-supplied view; any other
     * value leaves that view unsized.
     */
    @VideoMode
    private int videoMode;

    /**
     * Plain rectangular ImageView: delegates with autoCircle false and radius -1.
     */
    public BannerImageView(ViewGroup group) {
        this(group, false);
    }

    {
        // Defaults shared by every constructor: style 1, layout-based sizing, and a counter
        // starting at zero.
        this.imageStyle = 1;
        this.videoMode = VideoMode.LAYOUT;
        this.layoutListenerAttached = false;
        this.pendingLayoutCount = new AtomicInteger(0);
    }

    // Loads the image once more; later calls only log and give up.
    private void loadImage(ImageLoadListener listener) {
        long startTime = System.currentTimeMillis();
        // Incremented before the check, so the first call sees 1 and proceeds while the second
        // sees 2 and stops; the failure callback in onEvent is the caller, giving exactly one
        // retry.
        this.loadCount++;
        AppLog.logInfoSimple(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadCount);
        if (this.loadCount > 1) {
            AppLog.logErrorMessage(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705046769276L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLog.logInfoSimple(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestImage(listener);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor so the anonymous layout listener can read imageStyle through the outer
     * instance.
     */
    public static int getImageStyle(BannerImageView view) {
        long startTime = System.currentTimeMillis();
        int result = view.imageStyle;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts a fetch of imageUrl with default display options, with results delivered through the
     * listener; with a null or empty URL the loader is never called, so this listener gets no
     * callback.
     */
    private void requestImage(ImageLoadListener2 listener) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(this.imageUrl)) {
            DisplayImageOptions options = DisplayImageOptions.createSimple();
            ImageDisplayer.getInstance().displayImage(this.container.getContext(), this.imageUrl, options, listener);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry used by the failure callback in onEvent to reach the private loadImage and its
     * retry cap.
     */
    public static void loadImageWithListener(BannerImageView view, ImageLoadListener listener) {
        long startTime = System.currentTimeMillis();
        view.loadImage(listener);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the counter object itself, so increments by the caller change this instance's state.
     */
    public static AtomicInteger getPendingLayoutCount(BannerImageView view) {
        long startTime = System.currentTimeMillis();
        AtomicInteger counter = view.pendingLayoutCount;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return counter;
    }

    /**
     * Read later, when applyBitmap runs or a layout listener fires, so a change takes effect at
     * the next of those.
     */
    public void setImageStyle(@ImageStyle int style) {
        long startTime = System.currentTimeMillis();
        this.imageStyle = style;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the view by priority: circle, then a positive uniform radius, then per-corner radii,
     * else a plain ImageView. Example: new BannerImageView(c, 12) gives a RoundImageView with
     * radius 12 on every corner.
     */
    public ImageView createImageView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView;
        RoundImageView roundImageView;
        if (this.autoCircle) {
            roundImageView = new RoundImageView(this.container.getContext());
            imageView = roundImageView;
            roundImageView.setAutoCircle(true);
        } else if (this.cornerRadius > 0) {
            roundImageView = new RoundImageView(this.container.getContext());
            imageView = roundImageView;
            roundImageView.setCusCorner(this.cornerRadius);
        } else if (this.customCorners) {
            roundImageView = new RoundImageView(this.container.getContext());
            imageView = roundImageView;
            // Arguments go top-left, top-right, bottom-right, bottom-left, which differs from the
            // parameter order of the four-corner constructor.
            roundImageView.setCusCorner(this.cornerTopLeft, this.cornerTopRight, this.cornerBottomRight, this.cornerBottomLeft);
        } else {
            imageView = new ImageView(this.container.getContext());
        }
        // CENTER_CROP is the starting scale type; applyBitmap switches to FIT_XY when it sizes the
        // container to the bitmap's own ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Resizes the ad's media view itself, not just the container, once it has been measured; the
     * work runs in a global layout callback because sizes are zero before layout.
     */
    public void fitMediaView(View mediaView) {
        long startTime = System.currentTimeMillis();
        mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                long endTime = System.currentTimeMillis();
                View targetView = mediaView;
                // For a MediaViewLayout the inner media view is measured and resized, while the
                // background color below still goes on the outer view.
                if (targetView instanceof MediaViewLayout) {
                    targetView = ((MediaViewLayout) targetView).getMediaView();
                }
                int viewWidth = targetView.getWidth();
                int viewHeight = targetView.getHeight();
                // Unmeasured: return but leave the listener registered, so the next layout pass
                // tries again.
                if (viewWidth == 0 || viewHeight == 0) {
                    long elapsedTime = System.currentTimeMillis() - endTime;
                    if (elapsedTime > 1705046769276L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                double aspectRatio = ((double) viewWidth) / ((double) viewHeight);
                double targetAspectRatio;
                boolean shouldsetBackgroundColor;
                // Landscape media keeps its own ratio and fills the container width; square media
                // falls into the portrait branch.
                if (viewHeight < viewWidth) {
                    targetAspectRatio = aspectRatio;
                    shouldsetBackgroundColor = false;
                } else {
                    // Portrait media is shown inside a 16:9 area
                    targetAspectRatio = 1.7777777910232544d;
                    shouldsetBackgroundColor = true;
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // Height comes from the container width, width from that height and the media's
                // real ratio. Example: 720x1280 media in a 1080-wide container gives 1080 / 1.7778
                // = 607 and 607 * 0.5625 = 341, a 341x607 view; 1920x1080 media gives 607 and
                // 1079.
                int newMediaViewToHeight = (int) (((float) containerWidth) / targetAspectRatio);
                int newMediaViewToWidth = (int) (((float) newMediaViewToHeight) * aspectRatio);
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // When the computed size already equals the container's, nothing changes and the
                // listener stays registered, so this check repeats on every later layout pass.
                if (newMediaViewToHeight == containerHeight) {
                    if (newMediaViewToWidth == containerWidth) {
                        long elapsedTime = System.currentTimeMillis() - endTime;
                        if (elapsedTime > 1705046769276L) {
                            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        return;
                    }
                }
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + newMediaViewToHeight);
                // The media view's layout params are edited in place and take effect through the
                // container's requestLayout below; a computed width of zero keeps the existing
                // width.
                targetView.getLayoutParams().height = newMediaViewToHeight;
                if (newMediaViewToWidth != 0) {
                    targetView.getLayoutParams().width = newMediaViewToWidth;
                }
                if (shouldsetBackgroundColor) {
                    mediaView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                container.requestLayout();
                // Removed only after a resize, so each media view is adjusted once.
                mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                long elapsedTime = System.currentTimeMillis() - endTime;
                if (elapsedTime > 1705046769276L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by onEvent, so it must be set before the ad arrives to pick the sizing path.
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long startTime = System.currentTimeMillis();
        this.videoMode = videoMode;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null container or ad is ignored. An ad-supplied view wins over image URLs; the URLs are
     * used only when createAdView returns null.
     */
    @Override
    public void onEvent(BaseAdController<?> ad) {
        long startTime = System.currentTimeMillis();
        if (this.container == null || ad == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705046769276L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        View adView = ad.createAdView();
        if (adView == null) {
            List<String> imageUrls = ad.getImageUrls();
            // No view and no URLs: nothing is added to the container.
            if (imageUrls == null || imageUrls.size() == 0) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1705046769276L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            ImageView imageView = createImageView();
            // Only the first URL is shown; it is stored before requestImage because that method
            // reads the field, not a parameter.
            imageUrl = imageUrls.get(0);
            AppLog.logInfoSimple(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl);
            requestImage(new ImageLoadListener() {

                @Override
                public void onLoadingComplete(String imageUrl, View view, Bitmap loadedImage) {
                    long endTime = System.currentTimeMillis();
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Posting through the container runs applyBitmap on the UI thread, whatever
                    // thread the loader calls back on.
                    container.post(() -> applyLoadedBitmap(loadedImage, imageView));
                    long elapsedTime = System.currentTimeMillis() - endTime;
                    if (elapsedTime > 1705046769275L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                private void applyLoadedBitmap(Bitmap loadedImage, ImageView imageView) {
                    long startTime = System.currentTimeMillis();
                    applyBitmap(loadedImage, imageView);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1705046769275L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadingFailed(String imageUrl, View view, FailReason failReason) {
                    long startTime = System.currentTimeMillis();
                    // Retries through loadImage with this same listener; a second failure hits the
                    // loadCount cap and stops, leaving the empty ImageView in the container.
                    BannerImageView.loadImageWithListener(BannerImageView.this, this);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1705046769275L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Added right away, before the image arrives, so applyBitmap later measures a
            // container that already holds this view.
            this.container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Detached from any previous parent first, since Android refuses to add a view that
            // already has one.
            ViewVisibilityUtils.removeFromParent(adView);
            this.container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (this.videoMode == VideoMode.LAYOUT) {
                fitViewOnLayout(adView);
            } else if (this.videoMode == VideoMode.MEDIA) {
                fitMediaView(adView);
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the container height from its width and the bitmap's shape, then shows the bitmap; when
     * the width is zero the sizing is deferred but the bitmap is still shown at once.
     */
    public void applyBitmap(Bitmap bitmap, ImageView imageView) {
        long startTime = System.currentTimeMillis();
        AppLog.logInfoSimple(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int containerWidth = this.container.getWidth();
        if (containerWidth == 0) {
            // Container not measured yet: retry once after the first layout pass
            if (!this.layoutListenerAttached) {
                AppLog.logInfoSimple(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.layoutListenerAttached = true;
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        long startTime2 = System.currentTimeMillis();
                        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                left + StringDecoder.decode(new byte[]{}, new byte[]{}) + top + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                right + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                        imageView.removeOnLayoutChangeListener(this);
                        // getAndIncrement returns the old value, so only the first callback to get
                        // here sees 0 and reapplies; later ones only increment.
                        if (BannerImageView.getPendingLayoutCount(BannerImageView.this).getAndIncrement() == 0) {
                            applyBitmap(bitmap, imageView);
                        }
                        long elapsedTime = System.currentTimeMillis() - startTime2;
                        if (elapsedTime > 1705046769276L) {
                            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        } else {
            // The 16:9 height for this width, used as the reference. Example: width 1080 gives
            // 607.
            int targetHeight = (int) (containerWidth / 1.7777778F);
            double aspectRatio = ((double) bitmapWidth) / ((double) bitmapHeight);
            int newHeight;
            // Style 1 with a tall bitmap (width/height at most 0.8) keeps the 16:9 height and
            // CENTER_CROP, cropping the image. Example: a 600x900 bitmap has ratio 0.667, so width
            // 1080 gives height 607.
            if (this.imageStyle == 1 && aspectRatio <= 0.8) {
                AppLog.logInfoSimple(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
                newHeight = targetHeight;
            } else {
                // Otherwise the container takes the bitmap's own ratio and FIT_XY stretches the
                // bitmap to fill it. Example: a 1200x600 bitmap has ratio 2, so width 1080 gives
                // 540.
                newHeight = (int) (containerWidth / aspectRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                AppLog.logInfoSimple(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + newHeight);
            }

            AppLog.logInfoSimple(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + bitmapWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmapHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    newHeight);
            // The height is written every time, but requestLayout is called only when it differs
            // from the 16:9 reference.
            this.container.getLayoutParams().height = newHeight;
            if (targetHeight != newHeight) {
                AppLog.logInfoSimple(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        newHeight);
                this.container.requestLayout();
            }
        }
        imageView.setImageBitmap(bitmap);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resizes only the container, not the ad view, from the ad view's measured shape; it waits for
     * a layout pass and runs once the view has a non-zero height.
     */
    public void fitViewOnLayout(View view) {
        long startTime = System.currentTimeMillis();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                long startTime2 = System.currentTimeMillis();
                // Zero height: keep waiting for a later layout pass, which also avoids dividing by
                // zero below.
                if (view.getHeight() == 0) {
                    return;
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                double aspectRatio = ((double) viewWidth) / ((double) viewHeight);
                // Style 1 forces portrait or square views to 16:9, and any other style forces
                // landscape views to 9:16 (0.5625); a shape that already matches the style keeps
                // its own ratio.
                boolean isHorizontalAd = 1 == BannerImageView.getImageStyle(BannerImageView.this);
                if (viewHeight < viewWidth) {
                    if (!isHorizontalAd) {
                        aspectRatio = 0.5625d;
                    }
                } else if (isHorizontalAd) {
                    aspectRatio = 1.7777777910232544d;
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // Example: with style 1, a 600x800 view in a 1080-wide container gives 1080 /
                // 1.7778 = 607; with another style, a 1920x1080 view gives 1080 / 0.5625 = 1920.
                int newMediaViewToHeight = (int) (((float) containerWidth) / aspectRatio);
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                if (newMediaViewToHeight != containerHeight) {
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + newMediaViewToHeight);
                    container.getLayoutParams().height = newMediaViewToHeight;
                    container.requestLayout();
                }
                long elapsedTime = System.currentTimeMillis() - startTime2;
                if (elapsedTime > 1705046769275L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769276L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The -1 radius means no uniform rounding, so only the circle flag can round the image.
     */
    public BannerImageView(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    public BannerImageView(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    /**
     * Main constructor: any positive cornerRadius rounds all corners unless autoCircle is set.
     */
    public BannerImageView(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.loadCount = 0;
    }

    /**
     * Parameters arrive as top-left, bottom-right, bottom-left, top-right and are stored by
     * corner; cornerRadius is -1 so createImageView reaches the per-corner branch.
     */
    public BannerImageView(ViewGroup container, int cornerRadiusTopLeft, int cornerRadiusBottomRight, int cornerRadiusBottomLeft, int cornerRadiusTopRight) {
        this.container = container;
        this.autoCircle = false;
        this.customCorners = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerRadiusTopLeft;
        this.cornerTopRight = cornerRadiusTopRight;
        this.cornerBottomRight = cornerRadiusBottomRight;
        this.cornerBottomLeft = cornerRadiusBottomLeft;
        this.loadCount = 0;
    }
}
