/*
 * Loads animations into LottieAnimationView and images through Glide. It picks the path from the
 * URL's suffix or from which URL is non-empty. Most public entry points return silently on an
 * empty URL or a null view. Images whose URL ends in a given suffix use data-only disk caching.
 * Preload and cache methods fetch a composition or an image without showing it. downloadAnimation
 * fetches on a background task and chooses between a zip load and a plain URL load by the response
 * content type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class MediaLoader {
  /**
   * The suffixes are matched against the lowercased URL, so a match is case-insensitive only for
   * suffixes written in lowercase.
   */
  private static final String animationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
  private static final String altAnimationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
  private static final String dataCacheSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static void loadLottieOrImage(LottieAnimationView target, String lottieUrl, String imageUrl) {
    // Passes no callback, so success and failure are not reported to the caller.
    loadLottieWithCallback(target, lottieUrl, imageUrl, null);
  }

  public static void loadLottieAnimation(LottieAnimationView view, String url) {
    loadLottieFromUrl(view, url, null, null);
  }

  public static void loadImage(Context context, ImageView imageView, String imageUrl) {
    // A width and height of 0 mean no size override is applied.
    loadImageWithSize(context, imageView, imageUrl, 0, 0);
  }

  public static void loadLottieFromUrl(LottieAnimationView view, String url, LottieOnCompositionLoadedListener listener, LottieListener<Throwable> failureListener) {
    // An empty or null URL, or a null view, ends the call with nothing loaded.
    if (TextUtils.isEmpty(url) || view == null) {
      return;
    }
    view.setAnimationFromUrl(url);
    if (failureListener != null) {
      // Listeners are attached only when given. addLottieOnCompositionLoadedListener adds to any
      // listeners already on the view.
      view.setFailureListener(failureListener);
    }
    if (listener != null) {
      view.addLottieOnCompositionLoadedListener(listener);
    }
    // loop forever
    view.setRepeatCount(-1);
    view.playAnimation();
  }

  public static void cacheAnimationFile(String s) {

    // Starts an asynchronous fetch and discards the returned task, so no result or failure reaches
    // the caller. Unlike the other entry points, this method does no empty check.
    LottieCompositionFactory.fromUrl(AppHelper.getApplication(), s);
  }

  public static void loadImageWithSize(Context context, ImageView imageView, String imageUrl, int width, int height) {
    if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
      // When the lowercased URL ends with the data-cache suffix, only the source data is cached on
      // disk.
      boolean cacheData = imageUrl.toLowerCase().endsWith(dataCacheSuffix);
      if (cacheData) {
        RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA);
        // Both sizes must be positive. A 300 by 0 request leaves the size unset.
        if (width > 0 && height > 0) {
          options = options.override(width, height);
        }
        Glide.with(context).load(imageUrl).apply(options).into(imageView);
      } else {
        RequestOptions requestOptions = new RequestOptions();
        if (width > 0 && height > 0) {
          requestOptions = requestOptions.override(width, height);
        }
        Glide.with(context).load(imageUrl).apply(requestOptions).into(imageView);
      }
    }
  }


  public static void loadLottieWithCallback(LottieAnimationView target, String lottieUrl, String imageUrl, LoadCallback2 callback) {
    // A non-empty lottieUrl always wins. imageUrl is used only when lottieUrl is empty.
    if (!TextUtils.isEmpty(lottieUrl)) {
      loadLottieFromUrl(target, lottieUrl, b -> {
        if (callback != null) {
          callback.success();
        }
      }, e -> {
        if (callback != null) {
          callback.error();
        }
      });
    } else {
      // The image branch does no checks, and target must be non-null because getContext is called
      // on it.
      Glide.with(target.getContext())
          .load(imageUrl)
          .priority(Priority.IMMEDIATE)
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
              if (callback != null) {
                callback.success();
              }
              // Returning false lets Glide go on and deliver the drawable to the target itself.
              return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
              if (callback != null) {
                callback.error();
              }
              return false;
            }
          })
          .into(target);
    }
  }

  public static void loadImageWithFallback(Context context, ImageView imageView, String url, int errorRes) {
    if (TextUtils.isEmpty(url) || imageView == null) {
      return;
    }
    // In this suffix branch errorRes is not applied, so a failed load shows no error image.
    boolean cacheData = url.toLowerCase().endsWith(dataCacheSuffix);
    if (cacheData) {
      RequestOptions options = new RequestOptions()
          .diskCacheStrategy(DiskCacheStrategy.DATA);
      Glide.with(context).load(url).apply(options).into(imageView);
    } else {
      RequestOptions options =
          new RequestOptions().error(errorRes).fallback(errorRes);
      Glide.with(context).load(url).apply(options).into(imageView);
    }
  }

  public static void preloadMedia(Context context, LottieAnimationView view, String mediaUrl) {
    if (TextUtils.isEmpty(mediaUrl) || view == null) {
      return;
    }
    // Only the first animation suffix goes to Lottie here. A URL with the alternate suffix is
    // preloaded through Glide.
    if (mediaUrl.toLowerCase().endsWith(animationSuffix)) {
      LottieCompositionFactory.fromUrl(AppHelper.getApplication(), mediaUrl);

    } else {
      Glide.with(context).load(mediaUrl).preload();
    }
  }

  public static void loadMedia(Context context, LottieAnimationView view, String mediaUrl) {
    if (TextUtils.isEmpty(mediaUrl) || view == null) {
      return;
    }
    // Both animation suffixes take the same path. No repeat count is set, so the view keeps its
    // current one.
    if (mediaUrl.toLowerCase().endsWith(animationSuffix)) {
      view.setAnimationFromUrl(mediaUrl);
      view.playAnimation();

    } else if (mediaUrl.toLowerCase().endsWith(altAnimationSuffix)) {
      view.setAnimationFromUrl(mediaUrl);
      view.playAnimation();

    } else {
      // A LottieAnimationView is an ImageView, so the image path loads straight into it.
      loadImage(context, view, mediaUrl);
    }
  }

  public static void loadCachedAnimation(LottieAnimationView view, String url) {
    try {
      // fromUrlSync fetches and parses on the calling thread. Any exception thrown here is printed
      // and the view is left as it was.
      view.setComposition(LottieCompositionFactory.fromUrlSync(AppHelper.getApplication(), url).getValue());
      view.playAnimation();
    } catch (Exception e) {
      e.printStackTrace();

    }
  }

  private static void downloadAnimation(LottieAnimationView view, String url) {
    // The network work runs through AsyncHandlerUtil.postBackground, but the view calls that
    // follow are made from that posted task.
    AsyncHandlerUtil.postBackground(new Runnable() {
      @Override
      public void run() {
        try {
          URL lottieUrl = new URL(url);
          HttpURLConnection conn = (HttpURLConnection) lottieUrl.openConnection();
          conn.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
          conn.connect();

          // An error stream or a non-200 code ends the task without touching the view or
          // disconnecting.
          if (conn.getErrorStream() != null) {
            return;
          }

          if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return;
          }
          final String contentType = conn.getContentType();
          if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final InputStream stream = conn.getInputStream();
            ZipInputStream in = new ZipInputStream(stream);
            // The zip stream stays open until the composition arrives. The result listener then
            // closes both streams and disconnects.
            LottieCompositionFactory.fromZipStream(in, null).addListener(new LottieListener<LottieComposition>() {
              @Override
              public void onResult(LottieComposition result) {
                view.setComposition(result);
                // -1 makes the animation repeat without end, as in loadLottieFromUrl.
                view.setRepeatCount(-1);
                view.playAnimation();

                try {
                  in.close();
                  stream.close();
                  conn.disconnect();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
            });

          } else if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // For this content type the view fetches the URL again itself, and this connection is
            // only closed.
            view.setAnimationFromUrl(url);
            view.setRepeatCount(-1);
            view.playAnimation();
            conn.disconnect();
          }
        } catch (IOException e) {
          e.printStackTrace();

        }
      }
    });
  }


}
