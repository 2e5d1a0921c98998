/*
 * Answers a yes/no flag through a callback, reusing one server answer for the rest of the UTC day.
 * requestConsent returns the cached value when it was loaded the same day and a callback is given;
 * otherwise it posts a JSON request, and handleResponse reads the flag, stamps the time, caches it
 * and calls back. A failed request reports false without touching the cache. init clears the cache
 * and triggers a report through AppInfoReporter, so the next requestConsent goes back to the
 * server.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 每天执行1次，校验标志
 */
public class DailyFlagChecker implements ConsentHandler {

    /**
     * loaded, lastCheckTime and cachedResult are written together by handleResponse and cleared
     * together by init.
     */
    private boolean loaded = false;

    private long lastCheckTime = 0;

    /**
     * 上次校验结果
     */
    private Boolean cachedResult;

    /**
     * 判断是否是同1天
     * @param timestamp 时间戳
     * @return 是否与当前时间同1天
     */
    private boolean isSameDay(long timestamp) {
        long startTime = System.currentTimeMillis();
        // 获取今天的开始时间（UTC 0点0分0秒）
        long now = System.currentTimeMillis();
        // Subtracting the remainder of a whole 86,400,000 ms day gives UTC midnight, not local
        // midnight; e.g. 90,000,000 leaves remainder 3,600,000 and maps to 86,400,000.
        long todayStartTimestamp = now - (now % (24 * 60 * 60 * 1000));

        // 获取给定时间的日期开始时间（UTC 0点0分0秒）
        long gstart = timestamp - (timestamp % (24 * 60 * 60 * 1000));

        // 比较两个日期开始时间是否相同
        boolean sameDay = todayStartTimestamp == gstart;
        // 耗时超过阈值时打印
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    /**
     * 处理响应
     * @param call 回调
     * @param response 原始响应
     */
    private void handleResponse(SuccessCallback<Boolean> call, JSONObject response) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        // A missing key leaves result false, and that false is cached for the day like a real
        // answer.
        if (response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        loaded = true;
        lastCheckTime = System.currentTimeMillis();// 更新校验时间
        cachedResult = result;

        // A null callback is allowed; the result is still cached.
        if (call != null) {
            call.onSuccess(result);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *  重置数据
     * @param context 上下文
     */
    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        loaded = false;
        lastCheckTime = 0;
        cachedResult = null;

        AppInfoReporter.reportWithDeviceId(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *  校验过程：若同1天内已有校验结果且有回调，直接返回之前的校验结果，否则发起校验请求
     * @param call 回调
     */
    @Override
    public void requestConsent(SuccessCallback<Boolean> call) {
        long startTime = System.currentTimeMillis();
        // All five checks must hold; with a null callback the cache is bypassed and a fresh
        // request is posted even on the same day.
        if (loaded && cachedResult != null && lastCheckTime > 0 && isSameDay(lastCheckTime) && call != null) {
            call.onSuccess(cachedResult);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768783L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Uses the application from AppBootstrap rather than a passed context; success goes
        // through handleResponse, while the error branch answers false and leaves the cache as it
        // was.
        new JsonRequest(AppBootstrap.getApplication()).postJson(
            response -> handleResponse(call, response),
            error -> {
                long errorStartTime = System.currentTimeMillis();
                if (call != null) {
                    call.onSuccess(false);
                }
                long errorElapsed = System.currentTimeMillis() - errorStartTime;
                if (errorElapsed > 1705046768783L) {
                    System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
