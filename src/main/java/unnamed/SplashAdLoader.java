/*
 * Loads and shows a splash ad through the SplashAD SDK as one ad source built on AdSourceBase.
 * onLoadFinished builds a SplashADListener and creates splashAd with 5000 and an optional slotId.
 * It then calls fetchAdOnly, so fetching and display are separate steps, and showAd later hands
 * the container held by slotState to splashAd.showAd. The anonymous listener reaches the outer
 * loader's state through the static accessors, which read or write logTag, adListener, adLoaded,
 * tickHandled and hasStarted. Bid outcomes go back to the SDK as win or loss notices, and onNoAD
 * decides between reporting a show failure and starting loadNext, depending on whether a load
 * already succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

// 腾讯优量汇开屏广告加载类
public class SplashAdLoader extends AdSourceBase {
    /**
     * Set to true the first time onADTick sees 900 or fewer milliseconds left while a listener is
     * present, so that log happens at most once per loader; nothing in this class sets it back to
     * false.
     */
    private boolean tickHandled;

    /**
     * Null until onLoadFinished runs. onBidReady and onBidEnd check for null, but showInContainer,
     * getRawAdJson and onADLoaded use it directly, so they rely on onLoadFinished having run
     * first.
     */
    private SplashAD splashAd;

    /**
     * Becomes true in onADLoaded. onNoAD reads it to tell a failure after a successful load, which
     * is handled as a show failure, from a failure before any load, which is handled as a load
     * failure followed by loadNext.
     */
    private boolean adLoaded;

    /**
     * Passes every argument to AdSourceBase unchanged; codeId, slotId, logTag, adListener and
     * slotState used below are not declared here and come from the base.
     */
    public SplashAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState fillState, String sourceAdnId) {
        super(context, adRequestParams, positionConfigItem, adListener, fillState, sourceAdnId);
    }

    // 以下静态方法均带耗时检查，阈值极大，实际不会打印
    public static boolean getAdLoaded(SplashAdLoader loader) {
        // Every method here takes a timestamp before and after its real work and prints only when
        // the difference passes the constant; the real work is the single read, write or call
        // between the two timestamps.
        final long startTime = System.currentTimeMillis();
        boolean adLoaded = loader.adLoaded;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaded;
    }

    /**
     * Supplies the log tag for the error log in onNoAD.
     */
    public static String getTag(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        String logTag = loader.logTag;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Used only as the null check in onADLoaded; the call itself goes through
     * getAdListenerForLoad, which reads the same adListener field again.
     */
    public static AdListener getAdListener(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null check for onADDismissed, paired with getAdListenerForDismiss for the actual onAdClosed
     * call.
     */
    public static AdListener getAdListenerForClose(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getTagForTick(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        String logTag = loader.logTag;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getTagForExposure(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        String logTag = loader.logTag;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Called only from the never-loaded branch of onNoAD, after the failure has been reported, to
     * run the inherited loadNext.
     */
    public static void callLoadNext(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        loader.loadNext();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForClick(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        String logTag = loader.logTag;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getAdListenerForClick(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdListenerForPresent(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdListenerForPresentAction(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the value just stored, not the previous one; onADLoaded ignores the result.
     */
    public static boolean setAdLoaded(SplashAdLoader loader, boolean adLoaded) {
        final long startTime = System.currentTimeMillis();
        loader.adLoaded = adLoaded;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaded;
    }

    public static String getTagForDismiss(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        String logTag = loader.logTag;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getAdListenerForLoad(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Writes the inherited hasStarted field although the method is named for loading; onNoAD
     * clears it to false on both of its branches.
     */
    public static boolean setLoading(SplashAdLoader loader, boolean loading) {
        final long startTime = System.currentTimeMillis();
        loader.hasStarted = loading;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    /**
     * Read by onADTick so the 900 ms log fires once; the matching write is setTickHandled.
     */
    public static boolean getTickHandled(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        boolean tickHandled = loader.tickHandled;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tickHandled;
    }

    /**
     * onADLoaded calls this up to three times, for getECPM, getECPMLevel and getExtraInfo, each
     * time reading the same splashAd field.
     */
    public static SplashAD getSplashAd(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        SplashAD ad = loader.splashAd;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Same body as callReportShowFailed: both pass the message to reportError, and only which
     * branch of onNoAD calls them separates a load failure from a show failure.
     */
    public static void callReportLoadFailed(SplashAdLoader loader, String message) {
        final long startTime = System.currentTimeMillis();
        loader.reportError(message);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForPresent(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        String logTag = loader.logTag;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static void callReportShowFailed(SplashAdLoader loader, String message) {
        final long startTime = System.currentTimeMillis();
        loader.reportError(message);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdListenerForClickCheck(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdListenerForDismiss(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdListenerForTick(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Only ever called with true, from onADTick.
     */
    public static boolean setTickHandled(SplashAdLoader loader, boolean tickHandled) {
        final long startTime = System.currentTimeMillis();
        loader.tickHandled = tickHandled;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tickHandled;
    }

    public static AdListener getAdListenerForTickCheck(SplashAdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdListener adListener = loader.adListener;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns true without looking at adLoaded or splashAd, so it reports availability even before
     * any fetch.
     */
    public boolean isAvailable() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // 开始加载广告，封装广告加载参数&开始请求广告
    @Override
    public void onLoadFinished() {
        // The listener is created first because the SplashAD constructor takes it; its callbacks
        // run on the SDK's schedule and reach this loader through the static accessors rather than
        // the fields directly.
        final long startTime = System.currentTimeMillis();
        SplashADListener listener = new SplashADListener() {
            // 广告被点击回调
            @Override
            public void onADClicked() {
                // Logs every click, but forwards onAdClicked only when adListener is non-null.
                final long startTime = System.currentTimeMillis();
                AppLog.logInfoSimple(getTagForClick(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForClickCheck(SplashAdLoader.this) != null) {
                    getAdListenerForClick(SplashAdLoader.this).onAdClicked();
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769487L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 开屏广告关闭回调
            @Override
            public void onADDismissed() {
                // The null check and the call read adListener through two different accessors; a
                // null listener means the dismiss is only logged.
                final long startTime = System.currentTimeMillis();
                AppLog.logInfoSimple(getTagForDismiss(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForClose(SplashAdLoader.this) != null) {
                    getAdListenerForDismiss(SplashAdLoader.this).onAdClosed();
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769487L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 广告曝光回调
            @Override
            public void onADExposure() {
                // Only logs; exposure is not forwarded to adListener, whereas onADPresent forwards
                // onAdShowed.
                final long startTime = System.currentTimeMillis();
                AppLog.logInfoSimple(getTagForExposure(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769487L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 广告加载完成回调
            @Override
            public void onADLoaded(long expireTimestamp) {
                // Order matters: the price from getECPM and getECPMLevel is passed to notifyPrice
                // first, then adLoaded is set, then getExtraInfo goes to handleExtras, and
                // onAdLoaded fires last, so all of that is already done when the listener is told.
                // The expireTimestamp argument is not used.
                final long startTime = System.currentTimeMillis();
                SplashAdLoader loader = SplashAdLoader.this;
                loader.notifyPrice(getSplashAd(loader).getECPM(), getSplashAd(SplashAdLoader.this).getECPMLevel());
                setAdLoaded(SplashAdLoader.this, true);
                SplashAdLoader loader1 = SplashAdLoader.this;
                loader1.handleExtras(getSplashAd(loader1).getExtraInfo());
                if (getAdListener(SplashAdLoader.this) != null) {
                    getAdListenerForLoad(SplashAdLoader.this).onAdLoaded();
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769487L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 广告展示回调
            @Override
            public void onADPresent() {
                // Forwards onAdShowed only when adListener is non-null; otherwise the present
                // event is just logged.
                final long startTime = System.currentTimeMillis();
                AppLog.logInfoSimple(getTagForPresent(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getAdListenerForPresent(SplashAdLoader.this) != null) {
                    getAdListenerForPresentAction(SplashAdLoader.this).onAdShowed();
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769487L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 广告倒计时回调
            @Override
            public void onADTick(long millisUntilFinished) {
                // Example: ticks at 2900, 1900 and 900 ms left; the first two fail the 900 test,
                // the third logs and sets tickHandled, and later ticks are skipped. The listener
                // must be non-null for the log, but it is not called here.
                final long startTime = System.currentTimeMillis();
                if (millisUntilFinished <= 900L && getAdListenerForTickCheck(SplashAdLoader.this) != null && !getTickHandled(SplashAdLoader.this)) {
                    AppLog.logInfoSimple(getTagForTick(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + millisUntilFinished);
                    setTickHandled(SplashAdLoader.this, true);
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769487L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 拉取广告失败回调
             */
            @Override
            public void onNoAD(AdError adError) {
                // A null adError falls back to code 500 and an empty message, so the log and the
                // reports below always have a code to print.
                final long startTime = System.currentTimeMillis();
                int errorCode;
                String errorMsg;
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                } else {
                    errorCode = 500;
                    errorMsg = "";
                }
                AppLog.logErrorMessage(getTag(SplashAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // hasStarted is cleared before branching, so it is false after either outcome.
                setLoading(SplashAdLoader.this, false);
                // When an ad had loaded, the error goes to notifyListener and reportError, and no
                // further load is attempted.
                if (getAdLoaded(SplashAdLoader.this)) {
                    SplashAdLoader.this.notifyListener(errorCode, errorMsg);
                    callReportShowFailed(SplashAdLoader.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                } else {
                    // When nothing loaded, reportWithPlaceholders runs first, then reportError,
                    // and loadNext comes last, so both reports are made before another load
                    // begins.
                    SplashAdLoader.this.reportWithPlaceholders("", 0, 3);
                    callReportLoadFailed(SplashAdLoader.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    callLoadNext(SplashAdLoader.this);
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769487L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // TextUtils.isEmpty treats null and an empty string alike; either selects the
        // four-argument constructor, and any other slotId is passed as a fifth argument.
        if (TextUtils.isEmpty(slotId)) {
            splashAd = new SplashAD(context, codeId, listener, 5000);
        } else {
            splashAd = new SplashAD(context, codeId, listener, 5000, slotId);
        }
        // fetchAdOnly fetches without displaying; nothing is shown until showAd passes a container
        // to splashAd.showAd.
        splashAd.fetchAdOnly();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 竞价失败，向广告源发送竞败通知
    @Override
    public void onBidReady(String currentAdPrice, int loseStatusCode) {
        // Logs the listener, bidResponse, price and status, then passes loseStatusCode, 1 and
        // currentAdPrice to sendLossNotification in that order. When onLoadFinished has not
        // created an ad, nothing is logged or sent.
        final long startTime = System.currentTimeMillis();
        if (splashAd != null) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidResponse + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentAdPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + loseStatusCode);
            splashAd.sendLossNotification(loseStatusCode, 1, currentAdPrice);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 广告是否支持竞价
    @Override
    public boolean isSupported() {
        // Returns true unconditionally, so this source always takes part in bidding.
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // 通过反射逐层取出广告对象内部的 JSON 数据
    public JSONObject getRawAdJson() throws Throwable {
        // Walks six private fields with ReflectionUtils.getFieldValue, each read from the object
        // the previous step returned. The first lookup uses the class two levels above splashAd's
        // runtime class and the last uses a superclass; the middle four use each object's own
        // class. A null anywhere on the chain, including splashAd itself, fails at getClass. A
        // last value that is not a JSONObject fails at the cast, and either failure propagates
        // through throws Throwable.
        final long startTime = System.currentTimeMillis();
        SplashAD ad = splashAd;
        Object fieldObj1 = ReflectionUtils.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldObj2 = ReflectionUtils.getFieldValue(fieldObj1, fieldObj1.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldObj3 = ReflectionUtils.getFieldValue(fieldObj2, fieldObj2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldObj4 = ReflectionUtils.getFieldValue(fieldObj3, fieldObj3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldObj5 = ReflectionUtils.getFieldValue(fieldObj4, fieldObj4.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject rawAdJson = (JSONObject) ReflectionUtils.getFieldValue(fieldObj5, fieldObj5.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawAdJson;
    }

    // 容器已挂载且 Activity 未结束时展示广告，否则上报展示失败
    private void showInContainer(Activity activity) {
        // canShow needs all three checks: slotState with a non-null container, that container
        // attached to a window, and an activity that is non-null and not finishing.
        final long startTime = System.currentTimeMillis();
        boolean canShow = false;
        // Checking slotState and its container here lets the condition below call
        // isAttachedToWindow without a null dereference.
        boolean hasContainer = slotState != null && slotState.getContainer() != null;
        boolean activityAlive = (activity == null || activity.isFinishing()) ? false : true;
        if (hasContainer && slotState.getContainer().isAttachedToWindow() && activityAlive) {
            canShow = true;
        }
        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + canShow);
        if (canShow) {
            splashAd.showAd(slotState.getContainer());
        } else {
            // On failure splashAd.showAd is skipped; the listener gets code -500 through
            // notifyListener and the error is also reported through reportError.
            AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyListener(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 开屏广告展示
    @Override
    public void showAd(Activity activity) {
        // Delegates entirely to showInContainer; the activity is used only to check it is still
        // alive, while the ad goes into the container from slotState.
        final long startTime = System.currentTimeMillis();
        showInContainer(activity);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Returns the JSONObject from getRawAdJson typed as Object; any reflection or cast failure
        // propagates to the caller unchanged.
        final long startTime = System.currentTimeMillis();
        JSONObject rawAdJson = getRawAdJson();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawAdJson;
    }

    // 竞价成功，向广告源发送竞胜通知
    @Override
    public void onBidEnd() {
        // Sends the win notice with the inherited lossPrice and skips it when no ad was created.
        // splashAd is held through its LiteAbstractAD supertype for the sendWinNotification call.
        final long startTime = System.currentTimeMillis();
        LiteAbstractAD ad = splashAd;
        if (ad != null) {
            ad.sendWinNotification(lossPrice);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769487L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
