/*
 * Runs a server-to-server bid for one ad slot through the openadsdk classes and then loads the won
 * ad with that SDK. startLoad sends the subclass's bid token through BiddingClient, and the
 * response is handled on the main thread. A usable bid stores its markup in adm and goes to
 * prepareLoad; a missing token, an error callback, or a rejected or unparsable response all end in
 * notifyFailed, which clears readiness, reports the error and fires the loss urls. beginLoad later
 * writes the loss price into adm before the base load runs, and buildAdSlot packs adm, the prime
 * code slot and sizing into the AdSlot for the TTAdNative from createTtAdNative. trackingId and
 * reportUrl hold JSON string arrays that are sent one request per entry, and reportAdInfo copies
 * fields of the subclass's raw ad info into statistics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses must supply getBidToken and may override getRawAdInfo and getAdObject; with the
 * defaults here, reportAdInfo finds nothing to copy and never sets a category.
 */
public abstract class BaseAdLoader3 extends BiddingLoader {

    /**
     * Bid markup from the last bid response; it is written before the response is checked, so a
     * rejected response can still leave its markup here. beginLoad and buildAdSlot both read it.
     */
    public String adm;
    /** 穿山甲首个代码位与请求序号, 有首个代码位时随请求带上 */
    public String primeRit;
    public int adloadSeq;

    /** 自渲染类广告由广告视图展示, 这里只记下已使用 */
    @Override
    public void showAd(Activity activity) {
        markUsed();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // The source type comes from AdSourceMapper, not from a field, and buildAdSlot compares it
        // with SPLASH to choose how to size the slot.
        return AdSourceMapper.getSourceType(this);
    }

    /** 平台广告对象里的原始广告信息, 由各广告类型取出 */
    public Object getRawAdInfo() throws Throwable {
        // The default has no ad info; reportAdInfo casts an overridden result to JSONObject, so an
        // override must return that type or null.
        return null;
    }
    /**
     * When true, buildAdSlot asks the slot builder for render control; it stays false unless a
     * subclass or caller sets it.
     */
    public boolean supportRenderControl;

    public BaseAdLoader3(Context context, AdRequestParams adRequestParams,
                         PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdListener listener, AdSlotState adSlotState, String source) {
        super(context, adRequestParams, positionConfigItem, listener, adSlotState, source);
    }

    @Override
    public boolean isSupported() {
        long l = System.currentTimeMillis();
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every instance reports itself as supported; no platform or configuration check is made.
        return true;
    }

    @Override
    public boolean isBidReady() {
        long l = System.currentTimeMillis();
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The bid is reported as ready at once, whether or not a bid response has arrived.
        return true;
    }

    public static void invokePrepareLoad(BaseAdLoader3 loader, String adm, Double price, String winUrls, String lossUrls) {
        long l = System.currentTimeMillis();
        // A static entry point so the anonymous callback in startLoad can hand the parsed bid to
        // this loader's prepareLoad.
        loader.prepareLoad(adm, price, winUrls, lossUrls);
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startLoad() {
        long l = System.currentTimeMillis();
        // A loader that may not load finishes at once, without a bid request and without a failure
        // report.
        if (!canLoad()) {
            onLoadFinished();
            long b = System.currentTimeMillis() - l;
            if (b > 1705046768937L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Without a bid token no request is sent, and the slot fails with code 504 through the
        // same path as a bid failure.
        if (TextUtils.isEmpty(getBidToken())) {
            notifyFailed(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long b = System.currentTimeMillis() - l;
            if (b > 1705046768937L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // One shared client instance serves every loader; the callback below carries this loader's
        // state back to it.
        BiddingClient client = BiddingClient.Holder.INSTANCE;
        String bidToken = getBidToken();
        ResultCallback3 callback = new ResultCallback3() {
            private void handleResponse(CSJS2SBiddingBean.Resp resp) {
                long l2 = System.currentTimeMillis();
                // The status is compared as a string, so the numeric code from the response is
                // turned into text before the check.
                String statusCode = String.valueOf(resp.getStatusCode());
                if (TextUtils.isEmpty(statusCode)) {
                    statusCode = String.valueOf(512);
                }
                // Stored on the outer loader, not in a local, so beginLoad and buildAdSlot can use
                // the markup later.
                adm = resp.getAdm();
                // A bid is accepted only when the status equals the expected success code and
                // markup is present; any other case falls through to notifyFailed with the
                // response's status.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(statusCode) && !TextUtils.isEmpty(adm)) {
                    try {
                        // The price goes through its string form, so a value that does not parse
                        // throws here and changes the status to 512 in the catch below.
                        Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                        ProtocolStringList winUrls = resp.getWinNoticeUrlList();
                        ProtocolStringList lossUrls = resp.getLossNoticeUrlList();
                        // The win and loss url lists are passed on as JSON array text, the same
                        // form onWinReported and onLossReported later parse back into lists.
                        invokePrepareLoad(BaseAdLoader3.this, adm, price, JSON.toJSONString(winUrls), JSON.toJSONString(lossUrls));
                        long b = System.currentTimeMillis() - l2;
                        if (b > 1705046768903L) {
                            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } catch (Exception e) {
                        // an unparsable bid is reported as a failure below
                        statusCode = String.valueOf(512);
                    }
                }
                // The response's own description is preferred, and a fixed default message is used
                // when it is empty.
                String statusDesc = resp.getDesc();
                notifyFailed(statusCode, TextUtils.isEmpty(statusDesc) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : statusDesc);
                long b = System.currentTimeMillis() - l2;
                if (b > 1705046768903L) {
                    System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String msg) {
                long l1 = System.currentTimeMillis();
                String errorMsg = TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg;
                // A transport or server error is reported with code 510, separate from 504 (no
                // token) and 512 (bad response).
                notifyFailed(String.valueOf(510), errorMsg);
                long b1 = System.currentTimeMillis() - l1;
                if (b1 > 1705046768903L) {
                    System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onResponse(CSJS2SBiddingBean.Resp resp) {
                long l1 = System.currentTimeMillis();
                // The response may arrive on a worker thread, so parsing and every later state
                // change are posted to the main thread.
                AsyncHandlerUtil.runOnMainThread(() -> handleResponse(resp));
                long b1 = System.currentTimeMillis() - l1;
                if (b1 > 1705046768903L) {
                    System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long l1 = System.currentTimeMillis();
                // The success object is cast without a check; the client is expected to deliver
                // only bid responses here.
                onResponse((CSJS2SBiddingBean.Resp) o);
                long b1 = System.currentTimeMillis() - l1;
                if (b1 > 1705046768903L) {
                    System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Bid type 2 from the global config selects the custom bidding call, which also sends the
        // IP from this slot's config item; any other value uses the plain request.
        if (AdConfigManager.getInstance().getBidType() == 2) {
            client.requestCustomBidding(bidToken, String.valueOf(getAdType()), codeId, configItem.getIp(), callback);
        } else {
            client.requestBidding(bidToken, String.valueOf(getAdType()), codeId, callback);
        }
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final void notifyFailed(String errCode, String errMsg) {
        long l = System.currentTimeMillis();
        // Failures can come from any thread, so they are posted to the main thread, the same
        // thread handleResponse runs on.
        AsyncHandlerUtil.runOnMainThread(() -> notifyFailedOnMain(errCode, errMsg));
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyFailedOnMain(String errCode, String errMsg) {
        long l = System.currentTimeMillis();
        // A loader destroyed before the post runs drops the failure silently, so no error or loss
        // report is sent for it.
        if (isDestroyed()) {
            long b = System.currentTimeMillis() - l;
            if (b > 1705046768937L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Order matters: readiness is cleared before the error is reported, and the loss urls fire
        // last.
        setReady(false);
        reportError(errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
        // A failed bid is treated as a lost auction, so the loss report urls fire here as well,
        // subject to the checks in onLossReported.
        onLossReported();
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void beginLoad() {
        long l = System.currentTimeMillis();
        // lossPrice is divided by 1000 and then by 100, so for example 250000 becomes 250 and then
        // 2.5 before it goes into the markup.
        double price = lossPrice / 1000d / 100d;
        if (!AdConfigManager.getInstance().isPreloadEnabled()) {
            // Only without preload is the price placeholder in adm filled in; this relies on adm
            // having been set by an accepted bid response.
            adm = adm.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(price));
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getSessionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base load runs only after adm holds its final value, because the slot built from adm
        // is used during the load.
        super.beginLoad();
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Object getAdObject() {
        long l = System.currentTimeMillis();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046768937L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The default has no platform ad object; reportAdInfo uses an overriding result only to
        // name the category after a failure.
        return null;
    }

    /**
     * The token that startLoad sends to the bidding server; an empty value makes the load fail
     * with code 504.
     */
    public abstract String getBidToken();

    @Override
    public void onWinReported() {
        long l = System.currentTimeMillis();
        // Win tracking is sent only when tracking urls exist and the loader may still load.
        if (trackingId != null && canLoad()) {
            AdLoader winAdLoader = winLoader;
            String winPlatform;
            if (winAdLoader != null) {
                String adPlatformType = winAdLoader.getSource().getSourceName();
                // The winner's source name is mapped to a fixed platform label by a chain of
                // string comparisons; a name that matches none of them, or a missing winner, gives
                // an empty label.
                if (adPlatformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (adPlatformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (adPlatformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (adPlatformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (adPlatformType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    winPlatform = "";
                }
            } else {
                winPlatform = "";
            }

            // fill the winning price and platform into each tracking url
            List<String> costList = JSON.parseArray(trackingId, String.class);
            // A trackingId that parses to no list sends nothing.
            if (costList != null) {
                for (String item : costList) {
                    // Each url gets a fixed placeholder swap first, and then the win price and the
                    // platform label are written into their own placeholders.
                    String convertUrl = item.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String price = String.valueOf(winPrice);
                    // The price is written as Java's default text for the number, with no rounding
                    // or unit change.
                    convertUrl = convertUrl.replace(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), price)
                            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), winPlatform);
                    AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPlatform);
                    // Every url is sent as its own request, and neither callback retries or
                    // changes state; they only log.
                    VolleyJsonRequest request = VolleyJsonRequest.newBuilder(AppBootstrap.getApplication())
                            .setUrl(convertUrl)
                            .setSuccessListener(response -> onTrackSuccess(response))
                            .setErrorListener(error -> onTrackError(error)).build();
                    request.execute();
                }
            }
        }
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onTrackSuccess(String response) {
        long l = System.currentTimeMillis();
        AppLog
                .logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onTrackError(VolleyError error) {
        long l = System.currentTimeMillis();
        AppLog
                .logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportTracking() {
        long l = System.currentTimeMillis();
        // Unlike onWinReported, this sends the tracking urls with no canLoad check and without
        // price or platform filled in; only the one fixed placeholder swap is applied.
        List<String> initList = JSON.parseArray(trackingId, String.class);
        if (initList != null) {
            for (String item : initList) {
                // The reassignment changes only the loop variable; the list and trackingId keep
                // their original text.
                item = item.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog
                        .logDebugFull(logTag + StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
                VolleyJsonRequest request = VolleyJsonRequest.newBuilder(AppBootstrap.getApplication())
                        .setUrl(item)
                        .setSuccessListener(response -> onInitSuccess(response))
                        .setErrorListener(error -> onInitError(error)).build();
                request.execute();
            }
        }
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onInitSuccess(String response) {
        long l = System.currentTimeMillis();
        AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onInitError(VolleyError error) {
        long l = System.currentTimeMillis();
        AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLossReported() {
        long l = System.currentTimeMillis();
        // Loss urls are sent only when reportUrl exists and the loader may still load, so a
        // failure after loading stops sends nothing.
        if (reportUrl != null && canLoad()) {
            // Loss urls are sent as stored, with no placeholder replacement.
            List<String> report = JSON.parseArray(reportUrl, String.class);
            if (report != null) {
                for (String item : report) {
                    // One request per url; results are only logged.
                    VolleyJsonRequest request = VolleyJsonRequest.newBuilder(AppBootstrap.getApplication())
                            .setUrl(item)
                            .setSuccessListener(response -> onReportSuccess(response))
                            .setErrorListener(error -> onReportError(error)).build();
                    request.execute();
                }
            }
        }
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onReportSuccess(String response) {
        long l = System.currentTimeMillis();
        AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onReportError(VolleyError error) {
        long l = System.currentTimeMillis();
        AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public TTAdNative createTtAdNative() {
        long l = System.currentTimeMillis();
        // A new native loader is made on every call, bound to this loader's context.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ttAdNative;
    }

    public AdSlot buildAdSlot() {
        long l = System.currentTimeMillis();
        // The screen size in pixels is the default size; the image size takes pixels while the
        // express view size takes the same size converted to dp.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        // One ad is asked for, with deep links allowed, the user id and custom data attached, and
        // orientation 1.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(
                        SizeUtils.px2dp((float) width),
                        SizeUtils.px2dp((float) height))
                .setUserID(getUserId())
                .setMediaExtra(getCustomData())
                .setOrientation(1);
        // The prime code slot and sequence are added before the markup, and only when a prime code
        // slot is known.
        applyBidParams(builder);
        // Render control is requested only when the flag is set before this call.
        if (this.supportRenderControl) {
            builder.supportRenderControl();
        }
        // With markup from a won bid, the slot loads that exact ad; without it, the slot is a
        // plain request for the code id.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }
        // splash ads are sized to their container when it has been laid out
        if (getAdSourceType() == AdSourceType.SPLASH && slotState != null) {
            // A splash slot without a container keeps the screen size set above.
            ViewGroup splashContainer = slotState.getContainer();
            if (splashContainer != null) {
                int adWidth = splashContainer.getWidth();
                int adHeight = splashContainer.getHeight();
                // A container that has been laid out gives its own size, e.g. 1080 by 1920 pixels
                // at density 3 becomes 360 by 640 dp for the express view.
                if (adWidth > 0 && adHeight > 0) {
                    builder.setImageAcceptedSize(adWidth, adHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(adWidth), SizeUtils.px2dp(adHeight));
                } else {
                    // Before layout the width or height is 0, so the screen size is set again
                    // rather than a zero size.
                    builder.setImageAcceptedSize(width, height);
                    builder.setExpressViewAcceptedSize(
                            SizeUtils.px2dp((float) width),
                            SizeUtils.px2dp((float) height));
                }
            }
        }
        AdSlot adSlot = builder.build();
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    public void handleExtras(Map<String, Object> extras) {
        long l = System.currentTimeMillis();
        if (extras != null) {
            // Two ids are read from the SDK's extras map, and each is logged whatever its type.
            Object slotId = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object requestId = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
            AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            // report id
            if (slotId instanceof String) {
                // Only String values are stored; any other type or a missing key leaves statistics
                // unchanged.
                statistics.setPlacementId((String) slotId);
            }
            if (requestId instanceof String) {
                statistics.setToken((String) requestId);
            }
        }
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void applyBidParams(AdSlot.Builder builder) {
        long l = System.currentTimeMillis();
        // The prime code slot and sequence are sent together and only when the code slot is
        // non-empty; otherwise the builder is left unchanged and only the code id is logged.
        if (!TextUtils.isEmpty(primeRit)) {
            AppLog.logInfoSimple(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + primeRit + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloadSeq);
            builder.setPrimeRit(primeRit).setAdloadSeq(adloadSeq);
        } else {
            AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long b = System.currentTimeMillis() - l;
        if (b > 1705046768937L) {
            System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportAdInfo() {
        long l = System.currentTimeMillis();
        JSONObject adInfo = null;
        try {
            // A subclass result that is not a JSONObject throws here and ends in the catch below.
            JSONObject rawInfo = (JSONObject) getRawAdInfo();
            // The nested info is stored as JSON text under one key and parsed into its own object;
            // without that key nothing is built and nothing is reported.
            if (rawInfo != null && rawInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adInfo = new JSONObject(rawInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Two more fields are copied from the outer object into the parsed one, and a
                // missing field is stored as null.
                adInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        rawInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        rawInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            // Any failure, including a cast or parse error from a subclass, is logged and not
            // rethrown.
            AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // After a failure, the ad object's class name is recorded as the category if a
            // subclass provides an ad object.
            if (getAdObject() != null) {
                statistics.setCategory(getAdObject().getClass().getName());
            }
        } finally {
            // whatever could be parsed is reported, even after a failure
            if (adInfo != null) {
                // If the failure came after the nested object was built, the fields parsed so far
                // are still copied; a missing field sets null in statistics.
                statistics.setTitle(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setDescription(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setIcon(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setAuthor(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setSource(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            long b = System.currentTimeMillis() - l;
            if (b > 1705046768937L) {
                System.out.println(b + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
