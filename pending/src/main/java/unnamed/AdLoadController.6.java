package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController extends AdChainHead implements Observer {
    private static final int MAX_ATTEMPTS = 25;

    public boolean loadStarted;
    private boolean displayPending;
    private boolean loaderReady;
    public boolean autoRefresh;
    public BaseAdChain adSlot;
    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();
    public boolean preloadEnabled;
    public AdChainHead parent2;

    @Override
    public void onEmpty() {
        // 记录onEmpty处理的开始时间
        // Record start time of onEmpty processing
        long startTime = System.currentTimeMillis();

        // 如果缓存启用，直接处理后返回
        // If cache enabled, handle it directly and return
        if (cacheEnabled) {
            releasePending();
            // 记录耗时超过阈值时打印日志
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理存在广告位的情况
        // Handle case when a slot is set
        if (this.adSlot != null) {
            if (!autoRefresh) {
                Logger3.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769118L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!this.adSlot.reportEnabled && !this.adSlot.validateChain()) {
                Logger3.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769118L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!autoRefresh && !preloadEnabled) {
            Logger3.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理待显示状态
        // Handle pending display state
        if (!displayPending) {
        } else if (!this.loadStarted || this.takeNextLoader() == null) {
            // 处理等待加载中的情况
            // Handle waiting for loader state
            if (!loaderReady) {
                Logger3.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769118L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            Logger3.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getConfig().loadAd(adKey);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理预加载或链验证失败的情况
        // Handle preload or chain validation failure state
        if (!this.preloadEnabled && !validateChain()) {
            Logger3.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 执行广告加载请求
        // Execute ad load request
        Logger3.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getConfig().loadAd(adKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoad() {
        // 记录加载开始时间
        // Record start time of loading process
        long startTime = System.currentTimeMillis();

        // 处理空队列并尝试加载
        // Handle empty queue and attempt loading
        onEmpty();
        tryLoadNext(null);

        // 获取下一个加载器
        // Get next loader
        AdLoader loader = this.takeNextLoader();

        // 处理加载结果
        // Handle loading result
        if (loader != null) {
            this.finished = true;
            Logger3.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
            AsyncHandlerUtil.post(() -> runLoader(loader));
        } else {
            Logger3.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placement, this.active);
            Logger3.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
            AsyncHandlerUtil.post(() -> reportAdFailed());
        }

        // 设置加载状态为已开始
        // Set loading state to started
        this.loadStarted = true;
        if (this.config != null) {
            this.config.dispatchRequest(sourceId);
        }

        // 记录耗时超过阈值时打印日志
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoaderValid(AdLoader loader) {
        // 记录验证开始时间
        // Record start time of validation
        long startTime = System.currentTimeMillis();

        // 验证加载器有效性
        // Validate loader validity
        boolean valid;
        if (loader.isLoaded() && loader.isReady() && loader.isAvailable() && !loader.consumed) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            valid = true;
        } else {
            valid = loader.loadFinished && loader.loadSucceeded;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // 返回验证结果
        // Return validation result
        return valid;
    }

    @Override
    public AdLoader peekNextLoader(boolean searchIfEmpty) {
        // 记录获取开始时间
        // Record start time of retrieval
        long startTime = System.currentTimeMillis();

        // 处理非填充状态
        // Handle non-filled state
        if (!this.filled) {
        } else if (this.head == null) {
            // 处理无头节点情况
            // Handle no head node condition
            if (!searchIfEmpty) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769118L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader found = findLoader(false);

            // 处理找到加载器的情况
            // Handle found loader condition
            if (found != null) {
                Logger3.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + found.getPositionId(), this.active);
                this.insertLoader(found);

                // 返回下一个可用加载器
                // Return next available loader
                AdLoader next = this.takeNextLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769118L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return next;
            }
        } else {
            // 返回头节点加载器
            // Return head node loader
            AdLoader headLoader = this.head.getNextLoader();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headLoader;
        }

        // 记录空返回时间
        // Record null return time
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void handleLoaded(AdLoader loader) {
        // 记录加载完成处理开始时间
        // Record start time of load finished processing
        long startTime = System.currentTimeMillis();

        // 记录加载完成日志
        // Log load finished message
        Logger3.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);

        // 更新日志记录
        // Update log record
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getLoadInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 根据缓存设置处理加载器
        // Handle loader based on cache setting
        if (cacheEnabled) {
            this.dispatchLoader(loader);
        } else {
            this.forwardLoader(loader);
        }

        // 处理预加载或自动刷新
        // Handle preload or auto refresh
        if (!this.preloadEnabled || this.autoRefresh) {
            this.onEmpty();
        }

        // 记录耗时超过阈值时打印日志
        // Print log for long execution
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setParent2(AdChainHead parent2) {
        // 记录设置开始时间
        // Record start time of setting
        long startTime = System.currentTimeMillis();

        // 处理父对象设置
        // Handle parent object setting

        this.parent2 = parent2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void prepareAd(AdLoader loader) {
        // 记录准备开始时间
        // Record start time of preparation
        long startTime = System.currentTimeMillis();

        // 处理预加载设置
        // Handle preload settings

        if (this.preloadEnabled) {
            loader.setPrice(0.0);
        }
        loader.prepare();

        // 处理加载器激活
        // Handle loader activation

        activateLoader(loader);

        // 处理加载器分发
        // Handle loader dispatch

        if (cacheEnabled) {
            dispatchLoader(loader);
        } else {
            forwardLoader(loader);
        }

        // 处理预加载状态
        // Handle preload state

        if (this.preloadEnabled) {
            loader.setState(2);
        }

        // 记录耗时超过阈值时打印日志
        // Print log for long execution

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
