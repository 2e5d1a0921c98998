/*
 * Extends BiddingLoader with an optional server-side bidding round, used only when bidMode is 5
 * and sourceMode is 1. In that case startLoad gets a buyer id from the GDT SDK and asks
 * GdtBidRequester for a bid. On the main thread it then either hands the first bid to prepareLoad,
 * or reports the failure and moves on to the next loader. Win and loss reports fill placeholder
 * tokens in reportUrl and send the url with a Volley request. Subclasses supply getRawAdInfo,
 * onBidEnd and onBidReady, and getActivity keeps a weakly held activity that it refills when
 * needed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AdSourceBase extends BiddingLoader {
    /**
     * Token in reportUrl that reportWithPlaceholders and onLossReported replace with a price, or
     * with an empty string when the price is 0.
     */
    private static final String indexTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Token in reportUrl that reportWithPlaceholders replaces with its string argument, which
     * onWinReported fills with the hashed name of the winning source.
     */
    private static final String placeholderValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Token in reportUrl that reportWithPlaceholders replaces with its status number (1 from
     * onWinReported, 4 from a failed server bid).
     */
    private static final String countTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Weak so this source does not keep an activity alive; getActivity refills it when it is null
     * or has been cleared.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read once from AdConfigManager's bid type at construction. A value of 1 selects the
     * server-side bid in startLoad, enables url reporting, makes isReady true and makes
     * notifyPrice use bidPrice.
     */
    public final int sourceMode;

    public AdSourceBase(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String str) {
        super(context, adRequestParams, positionConfigItem, adListener, adSlotState, str);
        this.sourceMode = AdConfigManager.getInstance().getBidType();
        // Fills activityRef early so that later getActivity calls can reuse the cached activity.
        getActivity();
    }

    /**
     * Called from the bid callback with the bid token, the price already divided by 100, and the
     * win and loss urls of the bid; prepareLoad does the actual work.
     */
    public static void reportBid(AdSourceBase rewardVideoSource, String str, Double d, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoSource.prepareLoad(str, d, str2, str3);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback of the request sent by reportWithPlaceholders; it only logs, so a failed
     * report does not change the load.
     */
    private void onRequestError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.logDebugFull(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback of the loss report sent by onLossReported; it only logs.
     */
    private void onRetryError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves the chain on to the next loader; dispatchResult calls it when the server bid fails.
     */
    public static void dispatchLoad(AdSourceBase rewardVideoSource) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoSource.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes a "code + separator + message" text to reportError, as built in dispatchResult.
     */
    public static void dispatchMessage(AdSourceBase rewardVideoSource, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoSource.reportError(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback of the reportWithPlaceholders request; it only logs.
     */
    private void onRequestSuccess(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.logDebugFull(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback of the onLossReported request; it only logs.
     */
    private void onRetrySuccess(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Goes through getActivity, so this check may also refill the cached activity.
     */
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = getActivity() != null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType sourceType = AdSourceMapper.getSourceType(this);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    /**
     * Copies chosen fields from the raw ad info into statistics. getRawAdInfo must return a
     * JSONObject; any other type throws ClassCastException, which the Throwable handler catches.
     * If it returns null, object stays null and statistics is left unchanged.
     */
    public void reportAdInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = null;
        try {
            JSONObject adInfo = (JSONObject) getRawAdInfo();
            if (adInfo != null) {
                object = new JSONObject();
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                // one of the fields holds a nested JSON document
                JSONObject nestedInfo = new JSONObject(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        nestedInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        nestedInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            if (AppBootstrap.isDebugMode()) {
                AppLog.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (object != null ? object.toString() : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable e) {
            // Errors are only logged; the finally block still applies whatever object holds.
            e.printStackTrace();
            AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Runs even after an exception, so a partly built object is still copied: keys that
            // were never put come out of optString as null.
            if (object != null) {
                this.statistics.setNote(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.statistics.setCaption(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.statistics.setContent(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.statistics.setExtra(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.statistics.setHint(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769480L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Always returns true.
     */
    public boolean isSupported2() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * A listener that implements AdListener2 gets the code and message together as a RecordItem; a
     * plain AdListener gets only the message; with no listener nothing happens.
     */
    public void notifyListener(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = this.adListener;
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onError(new RecordItem(i, str));
            } else {
                adListener.onAdFailed(str);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the eCPM in one of three ways. With bidMode 5 and sourceMode other than 1, i is a price
     * in hundredths, so 1250 becomes 12.5, and i == -1 leaves the eCPM as it was. With sourceMode
     * 1, i is ignored and the server bid price is used if present. With any other bidMode, the
     * string is parsed, and a null or non-numeric value is silently ignored.
     */
    public void notifyPrice(int i, String priceValue) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.bidMode == 5) {
            if (this.sourceMode != 1) {
                if (i != -1) {
                    setEcpm(i / 100.0d);
                }
            } else {
                Double d = this.bidPrice;
                if (d != null) {
                    setEcpm(d);
                }
            }
        } else {
            try {
                setEcpm(Double.valueOf(Double.parseDouble(priceValue)));
            } catch (Exception unused) {
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only for the server-side bid mode. onBidWon and onBidLost skip their subclass callbacks
     * in that mode, because there the result is reported through reportUrl instead.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.sourceMode == 1;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Wraps the layout in a NativeAdContainerWrapper.
     */
    public NativeAdLayout wrapRequest(NativeAdLayout adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdContainerWrapper callbackWrapper = new NativeAdContainerWrapper(adRequest);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callbackWrapper;
    }

    /**
     * When bidding is enabled and the server-side mode is off, the subclass is told the bid ended
     * by onBidEnd, after the base class has handled the win.
     */
    @Override
    public void onBidWon(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidWon(adLoader);
        if (AdConfigManager.getInstance().isBidEnabled() && !isReady()) {
            onBidEnd();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a single key from the extras; only a String value is stored as the statistics alias. A
     * null map or a value of any other type is ignored.
     */
    public void handleExtras(Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj instanceof String) {
                this.statistics.setAlias2((String) obj);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the banner listener in a TextViewDelegate.
     */
    public BannerAdListener wrapShow(BannerAdListener bannerAdListener) {
        long currentTimeMillis = System.currentTimeMillis();
        TextViewDelegate delegateCallback = new TextViewDelegate(bannerAdListener);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delegateCallback;
    }

    /**
     * On a client-side loss, onBidReady gets one of two labels, chosen by whether the winner's
     * source name matches a fixed name, together with lossPrice.
     */
    @Override
    public void onBidLost(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidLost(adLoader);
        if (AdConfigManager.getInstance().isBidEnabled() && !isReady()) {
            onBidReady(adLoader.getSource().getSourceName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), this.lossPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only for a server-side bid that has a reportUrl. The price token becomes lossPrice, or empty
     * when it is 0. The result is stored back into reportUrl, so later reports start from this
     * filled-in url.
     */
    @Override
    public void onLossReported() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.reportUrl != null && this.bidMode == 5 && this.sourceMode == 1) {
            this.reportUrl = this.reportUrl.replace(indexTag, this.lossPrice == 0 ? "" : String.valueOf(this.lossPrice));
            VolleyJsonRequest.newBuilder(AppBootstrap.getApplication()).setUrl(this.reportUrl)
                    .setSuccessListener(s -> onRetrySuccess(s))
                    .setErrorListener(e -> onRetryError(e)).build().execute();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * soundMode picks the constructor flag: 0 gives none (SDK default), 1 gives false, and any
     * other value gives true. With a non-empty extra string, the five-argument constructor is
     * used, and soundMode 0 then passes true. The user id and custom data are attached as
     * server-side verification options.
     */
    public RewardVideoAD createRewardAd(Context context, String id, RewardVideoADListener rewardVideoADListener, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.soundMode;
        Boolean valueOf = i != 0 ? Boolean.valueOf(i != 1) : null;
        RewardVideoAD rewardVideoAD = TextUtils.isEmpty(str) ? valueOf == null ? new RewardVideoAD(context, id, rewardVideoADListener) : new RewardVideoAD(context, id, rewardVideoADListener, valueOf.booleanValue()) : valueOf != null ? new RewardVideoAD(context, id, rewardVideoADListener, valueOf.booleanValue(), str) : new RewardVideoAD(context, id, rewardVideoADListener, true, str);
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getCustomData()).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    /**
     * In bidMode 5 with sourceMode 1, this asks for a server bid, and the round continues later in
     * the callback. In every other mode it clears slotId and bidPrice and finishes the load at
     * once through onLoadFinished.
     */
    @Override
    public void startLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.bidMode == 5) {
            int i = this.sourceMode;
            if (i == 1) {
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap());
                // Without a buyer id no bid request can be built, so the load is marked failed and
                // the chain moves straight on to the next loader.
                if (TextUtils.isEmpty(buyerId)) {
                    markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1705046769480L) {
                        PrintStream printStream = System.out;
                        printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // Sends the app id, the code id, the buyer id and the configured ip; the callback
                // below handles the reply.
                GdtBidRequester.getInstance().requestBid(getAppId(), codeId, buyerId, configItem.getIp(), new ResultCallback3() {
                    // Failure path, run on the main thread: move to the next loader, report "code
                    // + separator + message", then send reportUrl with an empty name, no price and
                    // status 4.
                    private void dispatchResult(String str, String str2) {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdSourceBase.dispatchLoad(AdSourceBase.this);
                        AdSourceBase.dispatchMessage(AdSourceBase.this, str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
                        AdSourceBase.this.reportWithPlaceholders("", 0, 4);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1705046769479L) {
                            PrintStream printStream = System.out;
                            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The bid callback may arrive off the main thread, so the failure handling is
                    // posted to the main thread.
                    private void postResult(String str, String str2) {
                        long currentTimeMillis = System.currentTimeMillis();
                        AsyncHandlerUtil.runOnMainThread(() -> dispatchResult(str, str2));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1705046769479L) {
                            PrintStream printStream = System.out;
                            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Uses only the first bid of the first seat. A price of 850 gives 8.5, which
                    // goes to reportBid with the token and the bid's nurl and lurl before
                    // returning. Empty lists, or an exception thrown in reportBid, fall through to
                    // the failure report below.
                    private void parseBidResponse(GDTS2SBiddingBean.Resp resp) {
                        long currentTimeMillis = System.currentTimeMillis();
                        String token = resp.getToken();
                        List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                        if (!seatbidList.isEmpty()) {
                            List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                            if (!bidList.isEmpty()) {
                                GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                if (String.valueOf(bid.getPrice()) != null) {
                                    try {
                                        Double d = bid.getPrice() / 100.0d;
                                        AdSourceBase.reportBid(AdSourceBase.this, token, d, bid.getNurl(), bid.getLurl());
                                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                                        if (currentTimeMillis2 > 1705046769479L) {
                                            PrintStream printStream = System.out;
                                            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return;
                                    } catch (Exception unused) {
                                    }
                                }
                            }
                        }
                        // With no usable bid the code defaults to 512 and the message starts from
                        // a fixed base text.
                        String code = String.valueOf(512);
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // A non-empty no-bid reason replaces the code even if it matches none of
                        // the known values. A matching value appends its own suffix to the
                        // message; an unmatched one keeps only the base text.
                        if (!TextUtils.isEmpty(resp.getNbr())) {
                            code = resp.getNbr();
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        }
                        postResult(code, message);
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis4 > 1705046769479L) {
                            PrintStream printStream3 = System.out;
                            printStream3.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onError(String str) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // A request error is reported with code 510 and the error text as the
                        // message.
                        postResult(String.valueOf(510), str);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1705046769479L) {
                            PrintStream printStream = System.out;
                            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Parsing is also moved to the main thread, so prepareLoad and the failure
                    // handling both run there.
                    public void handleResult(GDTS2SBiddingBean.Resp resp) {
                        long currentTimeMillis = System.currentTimeMillis();
                        AsyncHandlerUtil.runOnMainThread(() -> parseBidResponse(resp));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1705046769479L) {
                            PrintStream printStream = System.out;
                            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        long currentTimeMillis = System.currentTimeMillis();
                        handleResult((GDTS2SBiddingBean.Resp) obj);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1705046769479L) {
                            PrintStream printStream = System.out;
                            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                // This is not a server-side bid, so no slot id or bid price is kept for this
                // round.
                this.slotId = null;
                this.bidPrice = null;
                onLoadFinished();
            }
        } else {
            // Same reset as above for any bidMode other than 5.
            this.slotId = null;
            this.bidPrice = null;
            onLoadFinished();
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1705046769480L) {
            PrintStream printStream2 = System.out;
            printStream2.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWinReported() {
        long currentTimeMillis = System.currentTimeMillis();
        // Sends the win report with the winning source's hashed name, winPrice and status 1;
        // winLoader must be set before this runs.
        reportWithPlaceholders(HashUtils.hashString(this.winLoader.getSource().getSourceName()), this.winPrice, 1);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached activity while it is still alive. Otherwise it resolves one from the
     * context, falling back to the top activity. A null result is cached too, so the next call
     * tries again.
     */
    public Activity getActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference == null || weakReference.get() == null) {
            Activity activityByContext = ActivityUtils.getActivityByContext(this.context);
            if (activityByContext == null) {
                activityByContext = ActivityUtils.getTopActivity();
            }
            this.activityRef = new WeakReference<>(activityByContext);
            Activity activity = this.activityRef.get();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769480L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return activity;
        }
        Activity activity2 = this.activityRef.get();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1705046769480L) {
            PrintStream printStream2 = System.out;
            printStream2.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity2;
    }

    /** 平台广告对象里的原始广告信息, 由各广告类型取出 */
    public Object getRawAdInfo() throws Throwable {
        return null;
    }

    /**
     * getSource() must be an SdkInitHelper, otherwise this throws ClassCastException.
     */
    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String appId = ((SdkInitHelper) getSource()).getAppId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * Only for a server-side bid with a reportUrl. Three tokens are replaced in turn, and each
     * result is stored back: the price (empty for 0), the name text and the status number. For
     * example, dispatchResult passes ("", 0, 4), which clears the price token, empties the name
     * and sets status 4.
     */
    public void reportWithPlaceholders(String str, int i, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.reportUrl != null && this.bidMode == 5 && this.sourceMode == 1) {
            String replace = this.reportUrl.replace(indexTag, i == 0 ? "" : String.valueOf(i));
            this.reportUrl = replace;
            this.reportUrl = replace.replace(placeholderValue, str);
            this.reportUrl = this.reportUrl.replace(countTag, String.valueOf(i2));
            AppLog.logDebugFull(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.reportUrl);
            VolleyJsonRequest.newBuilder(AppBootstrap.getApplication()).setUrl(this.reportUrl)
                    .setSuccessListener(s -> onRequestSuccess(s))
                    .setErrorListener(e -> onRequestError(e)).build().execute();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769480L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onBidWon after a client-side win.
     */
    public abstract void onBidEnd();

    /**
     * Called from onBidLost with the winner label and lossPrice after a client-side loss.
     */
    public abstract void onBidReady(String str, int i);

    /**
     * Named codes -1 and 1 to 5; the code above compares bidMode, report status and price against
     * the same numbers written as literals.
     */
    public interface BidStatus {
        public static final int STATUS_FIVE = 5;
        public static final int STATUS_FOUR = 4;
        public static final int STATUS_NONE = -1;
        public static final int STATUS_ONE = 1;
        public static final int STATUS_THREE = 3;
        public static final int STATUS_TWO = 2;
    }
}
