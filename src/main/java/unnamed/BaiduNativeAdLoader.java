/*
 * Loads one Baidu feed ad through BaiduNativeManager, wraps the first NativeResponse it gets in a
 * renderer, and shows it later through that renderer. The constructor binds the manager to codeId.
 * loadAfterInit starts the request, and its listener stores the response, records ecpm when the
 * status is ready, picks BaiduNativeAd for style 37 or BaiduNativeAd2 otherwise, and tells
 * adListener the ad loaded. Errors, no-ad results and empty lists first mark the load failed with
 * a reason and then call loadNext. showAd and onBidLost then read the stored response and renderer
 * to report a bid win or loss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduNativeAdLoader extends BaseAdLoader2 {
   /**
    * Created once in the constructor and reused for every load; loadAfterInit sets the app sid on
    * it again before each request.
    */
   private BaiduNativeManager nativeManager;
   /**
    * Stays null until onNativeLoad gets a non-empty list. onBidLost and the show dispatcher check
    * it for null, but loadConfigObject and the style 37 branch use it directly.
    */
   private NativeResponse nativeResponse;

   public BaiduNativeAdLoader(Context context, AdRequestParams requestContext, PositionConfigBean.PositionConfigItem item, AdListener listener, AdSlotState slotState, String extra) {
      super(context, requestContext, item, listener, slotState, extra);
      // Reads codeId right after super(...), so the base constructor must already have set it from
      // the position config; otherwise the manager is built with whatever codeId holds at that
      // point.
      this.nativeManager = new BaiduNativeManager(context, codeId);
   }

   /**
    * The static accessors take the loader as an explicit argument so the anonymous listeners below
    * can reach inherited fields and methods through BaiduNativeAdLoader.this; this one returns
    * codeId for the bidding log.
    */
   public static String getPlacementId(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      String codeId = loader.codeId;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return codeId;
   }

   /**
    * Used by onNoAd: it only records the reason through markLoadFailed. onNoAd then calls
    * notifyNoAd, so the failure is stored before loadNext moves on.
    */
   public static void reportNoAd(BaiduNativeAdLoader loader, String reason) {
      long currentTimeMillis = System.currentTimeMillis();
      loader.markLoadFailed(reason);
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * This getter and the other tag getters all return the same logTag field; they differ only in
    * which callback calls them, so changing logTag affects every log line here.
    */
   public static String getSuccessTag(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      String logTag = loader.logTag;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return logTag;
   }

   /**
    * Returns the context given to the constructor. The style 37 renderer is built with it, and
    * showAd later replaces it with the Activity.
    */
   public static Context getContext(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      Context context = loader.context;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return context;
   }

   public static String getLogTag(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      String logTag = loader.logTag;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return logTag;
   }

   /**
    * Called when onNativeLoad receives a null or empty list; the reason passed is a
    * StringDecoder.decode result, not an SDK error code.
    */
   public static void reportEmptyLoad(BaiduNativeAdLoader loader, String reason) {
      long currentTimeMillis = System.currentTimeMillis();
      loader.markLoadFailed(reason);
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * May return null before a successful load. Callers in the show dispatcher check for that; the
    * onNativeLoad branches call it only after setNativeResponse has stored a list element.
    */
   public static NativeResponse getNativeResponse(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      NativeResponse response = loader.nativeResponse;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return response;
   }

   public static String getVideoTag(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      String logTag = loader.logTag;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return logTag;
   }

   public static String getBiddingTag(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      String logTag = loader.logTag;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return logTag;
   }

   public static String getLpTag(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      String logTag = loader.logTag;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return logTag;
   }

   /**
    * Records the SDK failure detail; onNativeFail calls notifyNativeFail right after to move on to
    * the next source.
    */
   public static void reportNativeFail(BaiduNativeAdLoader loader, String reason) {
      long currentTimeMillis = System.currentTimeMillis();
      loader.markLoadFailed(reason);
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Stores the renderer in the inherited nativeAdData field that showAd reads, and returns the
    * same object. setVideoRenderer does exactly the same; the two names only mark which branch of
    * onNativeLoad calls them.
    */
   public static BaseAdController setAdRenderer(BaiduNativeAdLoader loader, BaseAdController renderer) {
      long currentTimeMillis = System.currentTimeMillis();
      loader.nativeAdData = renderer;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return renderer;
   }

   /**
    * This accessor and getFeedListener, getLoadListener and getRenderListener all return the same
    * adListener field. A null check through one therefore covers a call through another.
    */
   public static AdListener getAdListener(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static String getVideoSuccessTag(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      String logTag = loader.logTag;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return logTag;
   }

   /**
    * Moves on to the next loader through loadNext. The three notify methods differ only in which
    * SDK callback calls them.
    */
   public static void notifyNoAd(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      loader.loadNext();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static void notifyEmptyLoad(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      loader.loadNext();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Delegates to the inherited setEcpm; onNativeLoad passes a primitive double from parseRate,
    * which is boxed to Double here.
    */
   public static void setEcpm(BaiduNativeAdLoader loader, Double ecpm) {
      long currentTimeMillis = System.currentTimeMillis();
      loader.setEcpm(ecpm);
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static String getNoAdTag(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      String logTag = loader.logTag;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return logTag;
   }

   /**
    * Keeps only the first list element from onNativeLoad; any later responses in the list are
    * never stored.
    */
   public static NativeResponse setNativeResponse(BaiduNativeAdLoader loader, NativeResponse response) {
      long currentTimeMillis = System.currentTimeMillis();
      loader.nativeResponse = response;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return response;
   }

   public static AdListener getFeedListener(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdListener getLoadListener(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static void notifyNativeFail(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      loader.loadNext();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static String getVideoFailTag(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      String logTag = loader.logTag;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return logTag;
   }

   public static BaseAdController setVideoRenderer(BaiduNativeAdLoader loader, BaseAdController renderer) {
      long currentTimeMillis = System.currentTimeMillis();
      loader.nativeAdData = renderer;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return renderer;
   }

   public static AdListener getRenderListener(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      AdListener listener = loader.adListener;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static String getFailTag(BaiduNativeAdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      String logTag = loader.logTag;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return logTag;
   }

   @Override
   public AdSourceType getAdSourceType() {
      long currentTimeMillis = System.currentTimeMillis();
      // Reports this loader as a FEED source whatever the response style, including style 37 video
      // responses.
      AdSourceType type = AdSourceType.FEED;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return type;
   }

   @Override
   public void onBidLost(AdLoader loader) {
      long currentTimeMillis = System.currentTimeMillis();
      // The base handling runs first. The SDK is told of the loss only if a response was stored,
      // so a loader that never loaded sends nothing.
      super.onBidLost(loader);
      if (this.nativeResponse != null) {
         // The same rate label and stats map are both logged and passed to biddingFail, so the log
         // shows exactly what the SDK received.
         String rateLabel = this.getRateLabel();
         HashMap statsMap = this.buildStatsMap(loader);
         AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rateLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + statsMap.toString());
         this.nativeResponse.biddingFail(rateLabel, statsMap);
      }
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public boolean isAvailable() {
      long currentTimeMillis = System.currentTimeMillis();
      // Adds nothing to the base availability check.
      boolean available = super.isAvailable();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return available;
   }

   @Override
   public Object loadConfigObject() throws Throwable {
      long currentTimeMillis = System.currentTimeMillis();
      // Reads a field of the stored NativeResponse by reflection, using a name from
      // StringDecoder.decode. Nothing checks nativeResponse first, and any reflection failure
      // reaches the caller through the declared Throwable.
      Object value = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return value;
   }

   @Override
   public void showAd(Activity activity) {
      long currentTimeMillis = System.currentTimeMillis();
      // With no renderer, because no load succeeded yet or it failed, only markUsed runs and no
      // listener is attached.
      BaseAdController renderer = this.nativeAdData;
      if (renderer != null) {
         // BaiduNativeAd was built with the loader's context, so it gets the showing Activity here
         // before display; BaiduNativeAd2 takes no context.
         if (renderer instanceof BaiduNativeAd) {
            ((BaiduNativeAd) renderer).setContext(activity);
         }

         // Replaces the renderer's listener with a dispatcher around adListener. Every renderer
         // event still reaches adListener, and the show event also reports the bid result.
         this.nativeAdData.setAdListener(new AdEventDispatcher(this.adListener, null) {
            @Override
            public void onAdShowed() {
               long currentTimeMillis = System.currentTimeMillis();
               // The show is forwarded first. Bidding success is then reported with the response's
               // own ECPM level, and only when the status is ready and a response is stored.
               super.onAdShowed();
               if (BaiduNativeAdLoader.this.isStatusReady() && BaiduNativeAdLoader.getNativeResponse(BaiduNativeAdLoader.this) != null) {
                  AppLog.logDebugFull(BaiduNativeAdLoader.getBiddingTag(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeAdLoader.this.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeAdLoader.getPlacementId(BaiduNativeAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeAdLoader.getNativeResponse(BaiduNativeAdLoader.this).getECPMLevel());
                  BaiduNativeAdLoader.getNativeResponse(BaiduNativeAdLoader.this).biddingSuccess(BaiduNativeAdLoader.getNativeResponse(BaiduNativeAdLoader.this).getECPMLevel());
               }
               long elapsed = System.currentTimeMillis() - currentTimeMillis;
               if (elapsed > 1705046769391L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }
         });
      }

      // Runs whether or not a renderer existed, so calling showAd before a load still marks this
      // loader used.
      markUsed();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void loadAfterInit() {
      long currentTimeMillis = System.currentTimeMillis();
      // Parameters come from the inherited buildRequestParameters. The app sid from the app config
      // is set before loadFeedAd so this request goes out with it.
      RequestParameters.Builder builder = this.buildRequestParameters();
      RequestParameters parameters = builder.build();
      this.nativeManager.setAppSid(AppBootstrap.getAppConfig().getResolvedBannerId());
      this.nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
         @Override
         public void onLpClosed() {
            long currentTimeMillis = System.currentTimeMillis();
            // A landing page closing is only logged; no state or listener changes here.
            AppLog.logInfoSimple(BaiduNativeAdLoader.getLpTag(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769381L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onNativeFail(int errorCode, String message) {
            long currentTimeMillis = System.currentTimeMillis();
            // The detail joins errorCode, a StringDecoder.decode result and the SDK message. The
            // same string goes to the error log and to markLoadFailed.
            String detail = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            AppLog.logErrorMessage(BaiduNativeAdLoader.getFailTag(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + detail);
            BaiduNativeAdLoader.reportNativeFail(BaiduNativeAdLoader.this, detail);
            BaiduNativeAdLoader.notifyNativeFail(BaiduNativeAdLoader.this);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769381L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onNativeLoad(List<NativeResponse> list) {
            long currentTimeMillis = System.currentTimeMillis();
            AppLog.logInfoSimple(BaiduNativeAdLoader.getSuccessTag(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (list != null && list.size() != 0) {
               NativeResponse response = list.get(0);
               BaiduNativeAdLoader.setNativeResponse(BaiduNativeAdLoader.this, response);
               // The ecpm is parsed from the SDK's ECPM level string only when the status is
               // ready; otherwise the response is stored without a price.
               if (BaiduNativeAdLoader.this.isStatusReady()) {
                  BaiduNativeAdLoader loader = BaiduNativeAdLoader.this;
                  double rate = loader.parseRate(BaiduNativeAdLoader.getNativeResponse(loader).getECPMLevel());
                  BaiduNativeAdLoader.setEcpm(BaiduNativeAdLoader.this, rate);
               }

               // style 37 carries video material, which is preloaded here
               if (BaiduNativeAdLoader.getNativeResponse(BaiduNativeAdLoader.this).getStyleType() == 37) {
                  // This branch builds BaiduNativeAd with the context and listener and starts the
                  // video preload. The cast throws ClassCastException if the SDK returns another
                  // NativeResponse type.
                  AppLog.logInfoSimple(BaiduNativeAdLoader.getVideoTag(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  BaiduNativeAdLoader loader = BaiduNativeAdLoader.this;
                  BaiduNativeAdLoader.setVideoRenderer(loader, new BaiduNativeAd(BaiduNativeAdLoader.getContext(loader), BaiduNativeAdLoader.getNativeResponse(BaiduNativeAdLoader.this), BaiduNativeAdLoader.getLoadListener(BaiduNativeAdLoader.this)));
                  ((XAdNativeResponse) BaiduNativeAdLoader.getNativeResponse(BaiduNativeAdLoader.this)).preloadVideoMaterial();
               } else {
                  // Every style other than 37 gets BaiduNativeAd2, built from the response and
                  // listener only, with no preload.
                  AppLog.logInfoSimple(BaiduNativeAdLoader.getLogTag(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  BaiduNativeAdLoader loader = BaiduNativeAdLoader.this;
                  BaiduNativeAdLoader.setAdRenderer(loader, new BaiduNativeAd2(BaiduNativeAdLoader.getNativeResponse(loader), BaiduNativeAdLoader.getRenderListener(BaiduNativeAdLoader.this)));
               }

               // The check goes through getFeedListener but the call through getAdListener; both
               // read adListener, so the null check protects the call. onAdLoaded fires without
               // waiting for the video download.
               if (BaiduNativeAdLoader.getFeedListener(BaiduNativeAdLoader.this) != null) {
                  BaiduNativeAdLoader.getAdListener(BaiduNativeAdLoader.this).onAdLoaded();
               }

            } else {
               // The empty-list reason is recorded before loadNext, the same order as the error
               // callbacks.
               BaiduNativeAdLoader.reportEmptyLoad(BaiduNativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
               BaiduNativeAdLoader.notifyEmptyLoad(BaiduNativeAdLoader.this);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769381L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onNoAd(int errorCode, String message) {
            long currentTimeMillis = System.currentTimeMillis();
            // Built the same way as in onNativeFail, then passed to reportNoAd and notifyNoAd in
            // that order.
            String detail = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            AppLog.logErrorMessage(BaiduNativeAdLoader.getNoAdTag(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + detail);
            BaiduNativeAdLoader.reportNoAd(BaiduNativeAdLoader.this, detail);
            BaiduNativeAdLoader.notifyNoAd(BaiduNativeAdLoader.this);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769381L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onVideoDownloadFailed() {
            long currentTimeMillis = System.currentTimeMillis();
            // A failed video download is only logged. The renderer stays set and onAdLoaded has
            // already fired, so showAd can still run.
            AppLog.logInfoSimple(BaiduNativeAdLoader.getVideoFailTag(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769381L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onVideoDownloadSuccess() {
            long currentTimeMillis = System.currentTimeMillis();
            // A finished download is only logged; nothing waits for this callback.
            AppLog.logInfoSimple(BaiduNativeAdLoader.getVideoSuccessTag(BaiduNativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769381L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }
      });
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1705046769388L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
}
