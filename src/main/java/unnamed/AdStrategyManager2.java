/*
 * Loads ad placement strategies and related configs over HTTP through AdConfigClient, fills in
 * shared fields, and hands the results to caller callbacks. For a placement, loadAdStrategy sends
 * the ReportConfig. A response goes to loadStrategy, which may swap in the cached config when the
 * server asks for the pre-strategy, and then deliverBean copies bean-level fields onto every item
 * and calls back. Errors go to handleLoadError, which falls back to the cached config unless the
 * request ignores the cache. The other public loaders parse high-eCPM, preload and
 * product-to-position mapping responses with fastjson.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton; every method except the constructor measures its own wall-clock time and
 * prints it only when it exceeds a fixed threshold.
 */
public class AdStrategyManager2 {
    /**
     * Used as the log tag for every AppLog call in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that a thread reading a non-null instance in getInstance also sees its fields
     * fully constructed.
     */
    private static volatile AdStrategyManager2 instance;
    private final Context appContext;
    /**
     * All four network loaders go through this client; each one only supplies success and error
     * lambdas.
     */
    private final AdConfigClient adHttpClient;
    private final BottomAdPoolLoader configStore;

    private AdStrategyManager2(Context context) {
        // Keeps the application context, so the singleton never holds on to an Activity passed in
        // by the first caller.
        this.appContext = context.getApplicationContext();
        this.adHttpClient = new AdConfigClient(appContext);
        this.configStore = new BottomAdPoolLoader();
    }

    /**
     * 带耗时统计的策略检查包装器
     *
     * @return checkLocalStrategy 的结果
     */
    public static boolean applyStrategyTimed(AdStrategyManager2 manager,
                                             ReportConfig reportConfig, PositionConfigBean bean) {
        // Static, so the manager is passed in explicitly; loadStrategy's success callback calls it
        // with AdStrategyManager2.this.
        long startTime = System.currentTimeMillis();
        boolean useLocal = manager.checkLocalStrategy(reportConfig, bean);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769008L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return useLocal;
    }

    public static AdStrategyManager2 getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two racing threads from both constructing it. The context
            // given on later calls is ignored.
            if (instance == null) {
                synchronized (AdStrategyManager2.class) {
                    if (instance == null) {
                        instance = new AdStrategyManager2(context);
                    }
                }
            }
            return instance;
        } finally {
            // Runs in finally so the timing is still taken after the return expression is
            // evaluated.
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769007L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Maps a VolleyError to a (code, message) pair. A YGServerError keeps its own code and gets a
     * prefix on the message. A ParseError gets -500 with the stack frames appended. A TimeoutError
     * gets 500 and a fixed message that replaces the class name and detail. Anything else gets -1.
     */
    private Pair<Integer, String> buildErrorPair(VolleyError e) {
        long startTime = System.currentTimeMillis();
        // The default message is the simple class name, a separator and getMessage(). A null
        // message is concatenated as the text "null".
        String errorMessage = e.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        int errorCode;

        if (e instanceof YGServerError) {
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
            errorCode = ((YGServerError) e).getErrorCode();
        } else if (e instanceof ParseError) {
            errorCode = -500;
            StringBuilder stackBuilder = new StringBuilder();
            // Each frame is appended after a separator, so the message length grows with the depth
            // of the stack.
            for (StackTraceElement element : e.getStackTrace()) {
                stackBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stackBuilder.append(element.toString());
            }
            errorMessage += stackBuilder.toString();
        } else if (e instanceof TimeoutError) {
            errorCode = 500;
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            errorCode = -1;
        }

        Pair<Integer, String> result = new Pair<>(errorCode, errorMessage);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769007L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites each item's placement, strategy, module, type, limit and IP fields with the
     * bean's values, and sets the product and position IDs from the arguments. A null list returns
     * at once, and an empty list changes nothing. Callers invoke it once for the regular ad list
     * and once for the bid list.
     */
    private void fillItemConfig(String productId, String positionId, PositionConfigBean bean,
                                ArrayList<PositionConfigBean.PositionConfigItem> items) {
        long startTime = System.currentTimeMillis();
        if (items == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769007L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 为每个配置项填充相同的基础配置信息
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(bean.getVAdPosId());         // 虚拟广告位ID
            item.setVadPosName(bean.getVadPosName());     // 虚拟广告位名称
            item.setAdProductID(productId);               // 广告产品ID
            item.setAdPositionID(positionId);             // 广告位ID
            item.setStgId(bean.getStgId());
            item.setStgName(bean.getStgName());
            item.setCrowdId(bean.getCrowdId());
            item.setModuleId(bean.getModuleId());
            item.setModuleName(bean.getModuleName());
            item.setCpAdPosId(bean.getCpAdPosId());
            item.setAdPosName(bean.getAdPosName()); // 广告位名称
            item.setAdPositionType(bean.getAdPositionType());       // 广告类型

            item.setAdPositionTypeName(bean.getAdPositionTypeName()); // 广告类型名称
            // The bean's showLimit becomes the item's maxShowCount; the two sides use different
            // names for the same value.
            item.setMaxShowCount(bean.getShowLimit());     // 最大展示次数
            item.setEcpmLimit(bean.getEcpmLimit());        // 最低 eCPM 限制
            item.setMuted(bean.isMuted());                 // 静音设置
            item.setIp(bean.getIp());
            item.setAutoStrategyId(bean.getAutoStrategyId());
            item.setAutoStrategyType(bean.getAutoStrategyType());
            item.setBidStrategyType(bean.getBidStrategyType());
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769007L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 检查策略配置
     * 以下任一条件成立时返回false：1. 配置了优先使用预加载策略
     * 2. 启用了竞价策略但广告列表为空
     *
     * @param reportConfig 广告上报配置
     * @return 两个条件均不成立时为true
     */
    private boolean checkLocalStrategy(ReportConfig reportConfig, PositionConfigBean bestStrategy) {
        // A null values list counts as empty. Example: usePreStg false, bid strategy true and
        // values empty give hasBidWithoutAd true, so the method returns false.
        long startTime = System.currentTimeMillis();
        // 检查是否启用了竞价策略但广告列表为空
        boolean hasBidWithoutAd = bestStrategy.isBidStrategy() &&
                (reportConfig.getValues() == null || reportConfig.getValues().size() == 0);

        // 检查是否优先使用预加载策略
        boolean preferPreStrategy = bestStrategy.isUsePreStg();

        // 确定最终策略
        boolean useLocalStrategy = !preferPreStrategy && !hasBidWithoutAd;

        // 调试模式下记录返回false的原因
        if (AppLog.isEnabled() && !useLocalStrategy) {
            // The pre-strategy reason is checked first, so when both conditions hold only that
            // reason is logged.
            if (preferPreStrategy) {
                AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        reportConfig.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (hasBidWithoutAd) {
                AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        reportConfig.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769007L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return useLocalStrategy;
    }

    /**
     * 处理加载错误
     * 如果存在本地缓存，则使用本地缓存策略；否则上报错误
     */
    private void handleLoadError(ReportConfig reportConfig, VolleyError error) {
        // With ignoreCache set, no cache lookup is made and only a warning is logged, so the error
        // path is always taken.
        long startTime = System.currentTimeMillis();
        PositionConfigBean fallbackBean = null;

        // 尝试从本地缓存获取策略
        if (!reportConfig.isIgnoreCache()) {
            fallbackBean = AdCacheStore.loadPositionConfig(reportConfig.getName());
            AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
        }

        // 使用本地缓存策略
        if (fallbackBean != null) {
            // Marks the bean as served from the cache, and records the mapped error code and
            // message as the reason.
            fallbackBean.setLocalCacheConfig(true);
            Pair<Integer, String> errorInfo = buildErrorPair(error);
            fallbackBean.setUseLocalStgReason(errorInfo.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.second);
            // Delivers straight to the caller's callback rather than through loadStrategy's
            // wrapper, so a fallback config is not saved back to the cache. An empty cached config
            // still ends in onError(-1) inside deliverBean.
            deliverBean(reportConfig, reportConfig.getCallback(), fallbackBean);
        } else {
            // 无本地缓存，上报错误
            Pair<Integer, String> errorInfo = buildErrorPair(error);
            // With no cached config and no callback, the error is dropped without any notice.
            if (reportConfig.getCallback() != null) {
                reportConfig.getCallback().onError(errorInfo.first, errorInfo.second);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769008L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 填充广告池配置
     * 为每个广告池配置补充完整的广告位信息
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> poolConfigs) {
        // Pool beans carry a pool ID and name instead of placement fields. These are copied into
        // the CP, virtual position and name fields first, because fillItemConfig reads them back
        // from the bean. Each element must be non-null.
        long startTime = System.currentTimeMillis();
        if (poolConfigs == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769007L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (PositionConfigBean poolConfig : poolConfigs) {
            // 设置广告池ID到各相关字段
            poolConfig.setCpAdPosId(poolConfig.getAdPoolId());
            poolConfig.setVAdPosId(poolConfig.getAdPoolId());
            poolConfig.setAdPosName(poolConfig.getAdPoolName());
            // 填充常规广告配置
            fillItemConfig(null, poolConfig.getAdPoolId(),
                    poolConfig, poolConfig.getAdConfig());

            // 填充竞价广告配置
            fillItemConfig(null, poolConfig.getAdPoolId(),
                    poolConfig, poolConfig.getBidConfigs());
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769007L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 分发广告配置
     *
     * @param config 位置配置
     */
    private void deliverBean(ReportConfig reportConfig,
                                      final AdPositionCallback callback, PositionConfigBean config) {
        // Product and position IDs for the items come from the ReportConfig's tag and name
        // respectively.
        long startTime = System.currentTimeMillis();
        // 算法策略时启动同步
        if (config != null && config.isAlgStrategy()) {
            // Runs before the null-callback check, so an algorithm strategy starts the sync even
            // when nobody receives the result.
            SyncStateStore.getInstance().startSync();
        }

        if (callback == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769007L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理有效配置
        if (config != null && !config.isEmpty()) {
            // 设置IP信息
            if (TextUtils.isEmpty(config.getIp())) {
                // Filled before fillItemConfig, because the items copy the IP from the bean.
                config.setIp(AdConfigManager.getInstance().getConfigName());
            }

            // 填充常规广告配置
            fillItemConfig(reportConfig.getTag(), reportConfig.getName(),
                    config, config.getAdConfig());

            // 填充竞价广告配置
            fillItemConfig(reportConfig.getTag(), reportConfig.getName(),
                    config, config.getBidConfigs());


            // 回调成功
            callback.onLoaded(config);

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769007L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // 配置为空，回调错误
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769007L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 解析高 eCPM 广告配置
     */
    private void parseHighEcpmConfig(ResultCallback3<HighEcpmPositionConfigBean> callback, JSONObject response) {
        long startTime = System.currentTimeMillis();
        // fastjson parses the whole response; a null result skips the pool filling.
        HighEcpmPositionConfigBean highEcpmConfig =
                JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);

        if (highEcpmConfig != null) {
            // 填充各类广告池配置
            fillPoolConfigs(highEcpmConfig.poolConfigs);
            fillPoolConfigs(highEcpmConfig.errorPoolConfigs);
            fillPoolConfigs(highEcpmConfig.bottomAdPoolConfigs);
            fillPoolConfigs(highEcpmConfig.errorBottomAdPoolConfigs);
        }

        // 回调成功
        callback.onSuccess(highEcpmConfig);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769007L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadStrategy(ReportConfig reportConfig, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        // The placement is recorded as shown before anything is delivered, including when the bean
        // is null.
        AdCacheStore.addShownPosition(reportConfig.getName());

        PositionConfigBean selectedConfig = null;
        if (bean != null) {
            bean.setLocalCacheConfig(false);
            // When the server asks for the pre-strategy, a cached config for this placement takes
            // the place of the server bean. If there is none, the server bean is used as is.
            if (bean.isUsePreStg()) {
                AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + reportConfig.getName());
                // 优先使用本地缓存的策略
                selectedConfig = AdCacheStore.loadPositionConfig(reportConfig.getName());
                if (selectedConfig != null) {
                    if (DebugConfig.isDebug()) {
                        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + JSON.toJSONString(selectedConfig));
                    }
                    selectedConfig.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Wraps the caller's callback so that each successful load is persisted first. Example: a
        // delivered bean with usePreStg false and no bid strategy gives useLocal true, so it goes
        // to savePositionConfig; otherwise it goes to cachePositionConfig. In both cases it is
        // then forwarded.
        deliverBean(reportConfig, new AdPositionCallback() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                long startTime = System.currentTimeMillis();
                // Errors, including deliverBean's -1 for an empty config, are passed on unchanged.
                if (reportConfig.getCallback() != null) {
                    reportConfig.getCallback().onError(errorCode, errorMsg);
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769007L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLoaded(PositionConfigBean loadedBean) {
                long startTime = System.currentTimeMillis();
                if (loadedBean != null) {
                    boolean isUseLocal = applyStrategyTimed(AdStrategyManager2.this, reportConfig, loadedBean);
                    if (isUseLocal) {
                        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + reportConfig.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // 保存当前广告位配置数据
                        AdCacheStore.savePositionConfig(reportConfig.getName(), loadedBean);
                    } else {
                        AdCacheStore.cachePositionConfig(reportConfig.getName(), loadedBean);
                    }
                }
                if (reportConfig.getCallback() != null) {
                    reportConfig.getCallback().onLoaded(loadedBean);
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769007L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, selectedConfig != null ? selectedConfig : bean);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769008L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads an array field from the plain response and parses it into mapping beans; an empty
     * array gives an empty list.
     */
    public void loadAdProdIdMappings(ResultCallback3<List<AdProdID2PosAdIDBean>> callback) {
        long startTime = System.currentTimeMillis();
        adHttpClient.requestPlain(response -> {
                    long startTime2 = System.currentTimeMillis();

                    JSONArray dataArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dataArray == null) {
                        // A missing array and a network error (below) both report onError(null),
                        // so callers cannot tell them apart.
                        callback.onError(null);
                    } else {
                        callback.onSuccess(JSON.parseArray(dataArray.toString(), AdProdID2PosAdIDBean.class));
                    }
                    long duration2 = System.currentTimeMillis() - startTime2;
                    if (duration2 > 1705046769008L) {
                        System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long startTime3 = System.currentTimeMillis();
                    callback.onError(null);
                    long duration3 = System.currentTimeMillis() - startTime3;
                    if (duration3 > 1705046769008L) {
                        System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769007L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the whole JSON response into a PreLoadBean. A null parse reports a fixed message, and
     * a network error reports getMessage(), which may be null.
     */
    public void loadPreLoadConfig(ResultCallback3<PreLoadBean> callback) {
        long startTime = System.currentTimeMillis();
        adHttpClient.requestJson(
                response -> {
                    long startTime2 = System.currentTimeMillis();
                    PreLoadBean preloadBean = JSON.parseObject(response.toString(), PreLoadBean.class);
                    if (preloadBean != null) {
                        callback.onSuccess(preloadBean);

                        long duration2 = System.currentTimeMillis() - startTime2;
                        if (duration2 > 1705046769007L) {
                            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }

                    // 返回解析失败错误
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long duration2 = System.currentTimeMillis() - startTime2;
                    if (duration2 > 1705046769008L) {
                        System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                error -> {
                    long startTime3 = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long duration3 = System.currentTimeMillis() - startTime3;
                    if (duration3 > 1705046769007L) {
                        System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769007L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载高 eCPM 广告配置
     *
     * @param callback 结果回调
     */
    public void loadHighEcpmConfig(ResultCallback3<HighEcpmPositionConfigBean> callback) {
        long startTime = System.currentTimeMillis();
        // All parsing and pool filling happen in parseHighEcpmConfig when the response arrives.
        adHttpClient.requestWithCount(
                response -> parseHighEcpmConfig(callback, response),
                error -> {
                    long startTime3 = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long duration3 = System.currentTimeMillis() - startTime3;
                    if (duration3 > 1705046769007L) {
                        System.out.println(duration3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769007L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns as soon as the request is issued. The result reaches reportConfig's callback later,
     * through loadStrategy on success or handleLoadError on failure.
     */
    public void loadAdStrategy(ReportConfig reportConfig) {
        long startTime = System.currentTimeMillis();
        adHttpClient.requestAdConfig(reportConfig,
                response -> loadStrategy(reportConfig, response),
                error -> handleLoadError(reportConfig, error));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769007L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
