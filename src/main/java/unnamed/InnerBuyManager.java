/*
 * Implements the in-app purchase functions on top of ServerApi requests: goods lists, placing
 * orders and handing decrypted pay parameters to WxApiListener or AdController, order status, VIP
 * status and redeem codes. VIP expiry, redeem code, last check time and a user key are held in
 * fields and mirrored in an MMKV store that the constructor loads once. Both order flows persist
 * the server's expiry through updateExpireTime. queryVipStatus answers from these fields when it
 * can and resets them when the user key changes. Pay outcomes become tracked events through
 * reportOrder.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {

    /**
     * The store name and keys are decoded once at class load. persistExpireTime and clearCache use
     * them, while the constructor and the other writers decode their keys inline.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String expireKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String codeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The caller-supplied id sent with goods and order requests. It stays null until setUserId is
     * called.
     */
    private String userId;
    private Application application;
    private ServerApi orderApi;

    /**
     * The cached VIP expiry. Any value above 0 makes queryVipStatus answer without a request.
     */
    private long expireTime;
    /**
     * Millis of the last successful VIP query, used for the once-per-day rule. It is 0 after a
     * user key change.
     */
    private long checkedAt;
    /**
     * The redeem code held for this user. Empty means none is held, and only then does redeemCode
     * call the server.
     */
    private String pendingCode;
    /**
     * The user key the cached values belong to. When it is empty, queryVipStatus skips the user
     * change check.
     */
    private String savedUserId;

    /**
     * Restores the persisted VIP state, so a new instance continues from earlier runs. A missing
     * expiry or code loads as 0 or empty.
     */
    public InnerBuyManager(Application application) {
        this.application = application;
        this.orderApi = new ServerApi(application);
        // 加载缓存
        MMKV store = MmkvStore.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        expireTime = store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        checkedAt = store.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingCode = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        savedUserId = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void queryGoods(SuccessCallback<JSONArray> successCallback, ResultCallback9 errorCallback) {
        // Success requires a JSON array under the decoded key. A response without one becomes a -1
        // error, and Volley failures go through RequestError.fromVolleyError.
        orderApi.postOptionalBody(userId, response -> {
            JSONArray goods = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (goods != null) {
                successCallback.onSuccess(goods);
            } else {
                errorCallback.onResult(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }, error -> errorCallback.onResult(RequestError.fromVolleyError(error)));
    }

    @Override
    public void getQueryBaseGoods(SuccessCallback<JSONArray> successCallback, ResultCallback9 errorCallback) {
        // Delegates with a null user id, unlike queryGoods, which sends the userId field.
        queryBaseGoods(null, successCallback, errorCallback);
    }

    @Override
    public void queryBaseGoods(String userId, SuccessCallback<JSONArray> successCallback, ResultCallback9 errorCallback) {
        orderApi.postOptionalToken(userId, response -> {
            JSONArray goods = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (goods != null) {
                successCallback.onSuccess(goods);
            } else {
                errorCallback.onResult(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }, error -> errorCallback.onResult(RequestError.fromVolleyError(error)));
    }

    @Override
    public void getPayParam(Activity activity, int payType, GoodsInfo payInfo, SuccessCallback<PayResult> successCallback, ResultCallback9 errorCallback) {
        // Only 0, 1 and 2 are accepted; anything else fails at once with -1 and sends no request.
        // For example, payType 0 becomes sceneType 1, so it is sent and handled exactly like 1.
        // sceneType is both the order form value and the branch OrderResponseHandler takes.
        if (payType != 0 && payType != 1 && payType != 2) {
            errorCallback.onResult(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        // 支付方式 0 按 1 处理
        int sceneType = payType == 0 ? 1 : payType;

        // 发起下单
        orderApi.postFullForm(
                userId,
                payInfo.getGoodsId(),
                payInfo.getGoodsName(),
                sceneType,
                payInfo.getExtra(),
                new InnerBuyManager$OrderResponseHandler(this, errorCallback, sceneType, successCallback, activity),
                error -> {
                    // The failure is logged with the decoded prefix plus the Volley message, then
                    // the same RequestError goes to the caller.
                    RequestError requestError = RequestError.fromVolleyError(error);
                    AdLogReporter.reportResult(requestError.getErrorCode2(), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestError.getMessage());
                    // 下单失败
                    errorCallback.onResult(requestError);
                }
        );
    }

    @Override
    public void directPay(GoodsInfo payInfo, SuccessCallback<PayResult> successCallback, ResultCallback9 errorCallback) {
        // Direct pay requires the app checked by AppUtils3.isAppInstalled. Without it the call
        // fails with -1 before any request.
        if (!AppUtils3.isAppInstalled(application, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            errorCallback.onResult(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        // The order is posted with the fixed type 2, so it always goes through AdController and is
        // reported as type 2.
        orderApi.postWithFields(userId, payInfo.getGoodsId(), 2, new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response == null) {
                    errorCallback.onResult(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }

                String payParams = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String orderNo = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The expiry is persisted before decryption, so it is stored even when decryption
                // fails below.
                long expireTimestamp = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 更新过期时间缓存
                updateExpireTime(InnerBuyManager.this, expireTimestamp);

                try {
                    String decryptedParams = StringCipher.decrypt(payParams);
                    // Here the pay outcome goes only to reportOrder; the caller is not told how
                    // showAd ends.
                    ServiceRegistry.getInstance(AdController.class).showAd(AppBootstrap.getCurrentActivity(), decryptedParams, orderNo, new ResultCallback2() {
                        @Override
                        public void onSuccess() {
                            reportOrder(InnerBuyManager.this, orderNo, 2, 200, "");
                        }

                        @Override
                        public void onError(int code, String errorInfo) {
                            reportOrder(InnerBuyManager.this, orderNo, 2, code, errorInfo);
                        }
                    });
                    // successCallback runs as soon as showAd returns, whatever its ResultCallback2
                    // later reports. It carries only the order number.
                    PayResult payResult = new PayResult();
                    payResult.setOrderNo(orderNo);
                    successCallback.onSuccess(payResult);
                } catch (Exception e) {
                    // An exception from decryption, showAd or the caller's success callback ends
                    // in a -1 error.
                    e.printStackTrace();
                    errorCallback.onResult(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }, error -> errorCallback.onResult(RequestError.fromVolleyError(error)));
    }

    /**
     * Equivalent to getPayParam with payType 1 and ActivityUtils' top activity. The handler uses
     * the activity only in its payType 2 branch, so it has no effect on this path.
     */
    @Override
    public void getDefaultPayParam(GoodsInfo payInfo, SuccessCallback<PayResult> successCallback, ResultCallback9 errorCallback) {
        // 使用当前顶层 Activity，支付方式 1
        getPayParam(ActivityUtils.getTopActivity(), 1, payInfo, successCallback, errorCallback);
    }

    @Override
    public void queryOrderStatus(String orderNo, SuccessCallback<OrderStatus> successCallback, ResultCallback9 errorCallback) {
        orderApi.postOptionalFilter(orderNo, new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // fastjson parses the whole response into OrderStatus; a null result becomes a -1
                // error.
                OrderStatus status = JSON.parseObject(response.toString(), OrderStatus.class);
                if (status != null) {
                    successCallback.onSuccess(status);
                } else {
                    errorCallback.onResult(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                errorCallback.onResult(RequestError.fromVolleyError(error));
            }
        });
    }

    // 支付结果上报
    public static void reportOrder(InnerBuyManager manager, String orderId, int payType, int result, String msg) {
        // A static bridge used by the pay callbacks and directPay. Result 200 marks success; any
        // other value is the failure code from the pay service.
        manager.reportEvent(orderId, payType, result, msg);
    }

    private void reportEvent(String orderId, int payType, int result, String msg) {
        // Builds one payload with order id, pay type, result and message and sends it as a single
        // tracked event through AppInfoProvider. A JSONException while filling it is only printed,
        // and the event is still sent with the fields already set.
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceRegistry.getInstance(AppInfoProvider.class).trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // Wipes every key in the store, not only the VIP keys. The in-memory fields must be reset
        // separately, as queryVipStatus does.
        MMKV store = MmkvStore.openStore(storeName);
        store.clearAll();
    }

    @Override
    public void queryVipStatus(SuccessCallback<VipStatus> successCallback) {
        // 检查userId是否变化，变化则清除缓存
        if (!TextUtils.isEmpty(savedUserId)) {
            // Reached only when a user key was saved. The key is rebuilt from the current device
            // info, app key and channel. If it differs, the store and fields are reset, so the
            // request below runs for the new user.
            String currentUserId = buildUserId();
            if (!currentUserId.equals(savedUserId)) {
                // userId 变化了，清除缓存
                clearCache();
                expireTime = 0L;
                pendingCode = "";
                checkedAt = 0L;
            }
        }

        // 优先用缓存
        if (expireTime > 0L) {
            // Any positive expiry is served from the cache, even one in the past, and the server
            // is not asked again until the fields are reset.
            VipStatus cached = new VipStatus();
            cached.setExpireTime(expireTime);
            cached.setCode(pendingCode);
            successCallback.onSuccess(cached);
            return;
        }

        // 判断是否需要调用接口
        if (checkedAt > 0L) {
            // Here expireTime is at most 0. If the last check was on the same day as now by
            // TimeUtil, the non-VIP state is returned without a request, which limits calls to one
            // per day. For example, a check at 09:00 and a call at 18:00 on the same day return
            // from the cache.
            long now = System.currentTimeMillis();
            boolean sameDay = TimeUtil.isSameDay(now, checkedAt);
            if (sameDay) {
                // 直接返回缓存
                VipStatus cached = new VipStatus();
                cached.setExpireTime(expireTime);
                cached.setCode(pendingCode);
                successCallback.onSuccess(cached);
                return;
            }
        }

        // 调用接口
        orderApi.postEmpty(response -> {
            String code = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long et = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // A code equal to the decoded string is stored and returned as empty, so redeemCode
            // does not treat it as a held code.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                code = "";
            }

            VipStatus result = new VipStatus();
            result.setExpireTime(et);
            result.setCode(code);

            // 更新缓存
            setExpireTime(this, et);
            setPendingCode(this, code);
            setCheckedAt(this, System.currentTimeMillis());

            // 持久化保存到 MMKV
            MMKV store = MmkvStore.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The fields are updated first and then written to MMKV along with the current user
            // key, so later runs and the user change check see this result. An et of 0 leaves
            // expireTime non-positive, so the same-day rule applies next time.
            store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), et);
            store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), getCheckedAt(this));
            savedUserId = getUserKey(this);
            store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), savedUserId);

            successCallback.onSuccess(result);
        }, error -> {
            // 出错也返回默认值
            VipStatus result = new VipStatus();
            // Network errors never reach a failure path; the caller gets a non-VIP status. No
            // field or checkedAt changes, so a later call may retry.
            result.setExpireTime(0L);
            result.setCode("");
            successCallback.onSuccess(result);
        });
    }

    @Override
    public void redeemCode(String code, SuccessCallback<String> successCallback, ResultCallback9 errorCallback) {
        // A null or empty code fails with -1, and errorCallback may be null only in this case.
        if (TextUtils.isEmpty(code)) {
            if (errorCallback != null) {
                errorCallback.onResult(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }

        // 如果有缓存的兑换码且与传入的不同，提示错误
        if (!TextUtils.isEmpty(pendingCode)) {
            // Once a code is held, no request is sent: the same code succeeds again and any other
            // fails with code 2. For example, with "A" held, a call with "B" gives error 2.
            if (pendingCode.equals(code)) {
                // 兑换码一致，直接返回成功
                successCallback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 兑换码不一致,提示错误 - 使用 2
                errorCallback.onResult(new RequestError(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }

        // 调用兑换码接口
        orderApi.postRequiredField(code, new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // The server result maps to callback outcomes. 1 stores the code in the field and
                // in MMKV and succeeds, 2 and 3 pass through as error codes, and anything else
                // becomes 0, including a missing field, which optInt reads as 0.
                int result = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

                switch (result) {
                    case 1:
                        // 成功 - 使用 1
                        setPendingCode(InnerBuyManager.this, code);
                        MMKV store = MmkvStore.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        store.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                        successCallback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;

                    case 2:
                        // 不存在 - 使用 2
                        errorCallback.onResult(new RequestError(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;

                    case 3:
                        // 已使用 - 使用 3
                        errorCallback.onResult(new RequestError(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;

                    default:
                        // 其他错误 - 使用 0
                        errorCallback.onResult(new RequestError(0, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // Transport failures always use code 500 with the Volley message, unlike the other
                // methods, which use RequestError.fromVolleyError.
                errorCallback.onResult(new RequestError(500, error.getMessage()));
            }
        });
    }

    /**
     * 构建用户标识
     */
    private String buildUserId() {
        // Joins a device info field, the app key and the channel without separators. A change in
        // any part counts as a user change in queryVipStatus.
        JSONObject ipInfo = ClientInfoHelper.buildDeviceInfo(application);
        String ip = ipInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String appKey = AppBootstrap.getAppKey();
        String channel = AppBootstrap.getAppConfig().getChannel();
        return ip + appKey + channel;
    }

    // 以下是 static 方法，供内部类访问和修改 InnerBuyManager 的字段
    public static long setExpireTime(InnerBuyManager manager, long time) {
        // These static setters change only the field, not MMKV, and return the value they store.
        // Callers persist separately, as queryVipStatus does.
        manager.expireTime = time;
        return time;
    }

    public static String setPendingCode(InnerBuyManager manager, String code) {
        manager.pendingCode = code;
        return code;
    }

    public static long setCheckedAt(InnerBuyManager manager, long time) {
        manager.checkedAt = time;
        return time;
    }

    public static long getCheckedAt(InnerBuyManager manager) {
        return manager.checkedAt;
    }

    public static Application getApplication(InnerBuyManager manager) {
        return manager.application;
    }

    public static String getUserKey(InnerBuyManager manager) {
        // Rebuilt on each call, so it reflects the current device info.
        return manager.buildUserId();
    }

    public static void updateExpireTime(InnerBuyManager manager, long expireTime) {
        // Both order flows call this with the expiry from the order response.
        manager.persistExpireTime(expireTime);
    }

    /**
     * 持久化过期时间
     * 获取订单后调用，将过期时间保存到 MMKV
     */
    private void persistExpireTime(long expireTime) {
        // Overwrites the in-memory expiry and saves it together with the current user key, so
        // queryVipStatus treats it as this user's. A response without an expiry makes optLong give
        // 0, which resets the cached expiry to 0.
        this.expireTime = expireTime;
        MMKV store = MmkvStore.openStore(storeName);
        store.encode(expireKey, expireTime);
        // 同时保存当前 userId，用于判断 userId 是否变化
        savedUserId = buildUserId();
        store.encode(userIdKey, savedUserId);
    }
}
