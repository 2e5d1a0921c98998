/*
 * Preloads ad positions from a remote preload config and keeps a set of in-flight loading IDs so
 * that no ID is loaded twice at once. initialize asks AdStrategyManager2 for the config
 * asynchronously, and the callback passes it to preload. preload starts up to adLoadQueueSize
 * entries; each entry's completion callback starts the next head entry, so the queue drains as a
 * chain. When the in-flight list adList is empty and reLoad is set, startLoading hands over to
 * PositionLoader once. preloadAd shares the same loadingIds set for loads driven by an
 * AdLoaderChain2, so the two paths skip each other's in-flight IDs.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 预加载管理器：按预加载配置依次加载广告位，并记录正在加载的ID以避免重复加载。
 */
public class PreloadManager {
	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	// 使用原子布尔值控制状态，避免重复初始化和释放
	private final AtomicBoolean initialized = new AtomicBoolean(false);
	/**
	 * Set only by startLoading, and nothing in this class clears it, so PositionLoader is started
	 * at most once per manager.
	 */
	private final AtomicBoolean started = new AtomicBoolean(false);
	/**
	 * Guards release so BottomAdPoolManager.loadCachedAds runs at most once; it is never reset.
	 */
	private final AtomicBoolean released = new AtomicBoolean(false);
	
	// 最大加载数量
	private int maxLoadCount = 3;
	
	// 正在加载的广告配置
	private final List<PreLoadBean.AdConfigBean> adList = new CopyOnWriteArrayList<>();
	
	// 正在加载的ID集合及其读写锁
	private final Set<String> loadingIds = new HashSet<>();
	/**
	 * Guards loadingIds, a plain HashSet; every access to it in this class goes through this lock,
	 * with the read lock for lookups and the write lock for add and remove.
	 */
	private final ReadWriteLock lock = new ReentrantReadWriteLock();
	
	/**
	 * 单例模式
	 */
	public static PreloadManager getInstance() {
        long start = System.currentTimeMillis();
        // Delegates to the holder class, whose static field is created when the JVM first
        // initializes InstanceHolder; class initialization runs once and is synchronized, so every
        // caller gets the same instance.
        PreloadManager result = InstanceHolder.getInstance();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
	
	// 静态内部类实现单例
	public static class InstanceHolder {
		/**
		 * Built during holder class initialization, so the first getInstance call pays for
		 * construction and later calls only read the field.
		 */
		private static final PreloadManager instance = new PreloadManager();

		private InstanceHolder() {}
		
		public static PreloadManager getInstance() {
            long start = System.currentTimeMillis();
            PreloadManager result = instance;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1705046769140L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
	}
	
	/**
	 * 初始化预加载配置
	 *
	 */
	public void initialize(boolean reLoad) {
        long start = System.currentTimeMillis();
        // 使用原子操作确保线程安全且只初始化一次
        if (initialized.compareAndSet(false, true)) {
			// 开始上报
			AdLogReporter.reportStart();
			// The config arrives through this callback, not as a return value; a successful result
			// is forwarded to preload together with the reLoad flag of this initialize call.
			AdStrategyManager2.getInstance(AppBootstrap.getApplication()).loadPreLoadConfig(new ResultCallback3() {
				@Override
				public void onError(String error) {
                    long start = System.currentTimeMillis();

                    // Clearing the flag on error lets a later initialize or init call request the
                    // config again; without it the manager would stay marked initialized with
                    // nothing loaded.
                    initialized.set(false);

                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1705046769139L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

				public void onPreLoadBean(PreLoadBean preLoadBean) {
                    long start = System.currentTimeMillis();

                    // 启动加载流程
                    PreloadManager.this.preload(preLoadBean, reLoad);

                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1705046769139L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

				@Override
				public void onSuccess(Object result) {
                    long start = System.currentTimeMillis();

                    // The result is cast to PreLoadBean without a check, so any other result type
                    // throws ClassCastException here.
                    onPreLoadBean((PreLoadBean) result);

                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1705046769139L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
			});
		} else {
			// Repeat calls while initialized only log a warning, so the reLoad value passed to
			// them has no effect.
			AppLog.logWarn(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
		}

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	public void init(){
        long start = System.currentTimeMillis();
        // Uses reLoad true, so a config with an empty position list, or a fully drained queue,
        // ends in startLoading.
        initialize(true);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * 释放预加载配置
	 */
	public void release() {
        long start = System.currentTimeMillis();
        // 使用原子操作确保线程安全且只释放一次
        if (released.compareAndSet(false, true)) {
            AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only hands over to the bottom pool once; adList, loadingIds and the initialized and
            // started flags are left as they are.
            BottomAdPoolManager.getInstance().loadCachedAds();
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * 判断是否已经启动
	 */
	public boolean isStarted() {
        long start = System.currentTimeMillis();
        // Becomes true the first time startLoading runs and then stays true.
        boolean result = started.get();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * 判断是否已经初始化
	 */
	public boolean isInitialized() {
        long start = System.currentTimeMillis();
        boolean result = initialized.get();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
	
	// =================================================================
	// 私有辅助方法
	// =================================================================
	
	/**
	 * 启动加载
	 */
	private void startLoading() {
        long start = System.currentTimeMillis();
        // compareAndSet keeps PositionLoader from being started twice when several completion
        // callbacks reach ensureStarted with an empty in-flight list.
        if (started.compareAndSet(false, true)) {
			AppLog.logInfoSimple(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
			// Passes the current maxLoadCount; after a config arrived this is its adLoadQueueSize,
			// but if start() runs first it is the default of 3.
			PositionLoader.getSharedInstance().startLoading(maxLoadCount);
		}

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * 检查是否正在加载
	 */
	private boolean isLoading(String id) {
        long start = System.currentTimeMillis();
        try {
			lock.readLock().lock();
			// Lookups by loading ID; in this class an ID is either the vAdPosId or adPosId from
			// loadAd, or a chain's sourceId from preloadAd.
			return loadingIds.contains(id);
		} finally {
			lock.readLock().unlock();

            long duration = System.currentTimeMillis() - start;
            if (duration > 1705046769140L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
	}
	
	/**
	 * 添加加载ID
	 */
	private void addLoadingId(String id) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
		try {
			// Adding an ID that is already present changes nothing, so a single removeLoadingId
			// clears it however many times it was added.
			loadingIds.add(id);
		} finally {
			lock.writeLock().unlock();

            long duration = System.currentTimeMillis() - start;
            if (duration > 1705046769140L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
	}
	
	/**
	 * 移除加载ID
	 */
	private void removeLoadingId(String id) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
		try {
			// Called from both the success and the failure callbacks, so an ID is freed however
			// the load ends.
			loadingIds.remove(id);
		} finally {
			lock.writeLock().unlock();

            long duration = System.currentTimeMillis() - start;
            if (duration > 1705046769140L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
	}
	
	/**
	 * 启动加载
	 */
	public void start() {
        long start = System.currentTimeMillis();
        // Public entry to startLoading; it does not wait for the preload config or for the queue
        // to drain.
        startLoading();

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * 预加载方法 - 按配置的队列大小依次加载广告
	 */
	private void preload(PreLoadBean preLoadBean, boolean reLoad) {
        long start = System.currentTimeMillis();
        // When the app is not bootstrapped the config is dropped, but initialized stays true, so
        // initialize will not request it again.
        if (!AppBootstrap.isInitialized()) {
			AppLog.logWarn(null,StringDecoder.decode(new byte[]{},new byte[]{}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1705046769140L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
			return;
		}
		
		// The config's queue size replaces the default; it bounds the loop below and is later
		// passed to PositionLoader. With a size of 0 or less the loop never runs and ensureStarted
		// is not reached from this method.
		maxLoadCount = preLoadBean.adLoadQueueSize;
		AppLog.logInfoSimple(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + maxLoadCount);
		// The config's own list is used as the pending queue; loadAd removes entries from it as it
		// goes.
		List<PreLoadBean.AdConfigBean> tempAdList = preLoadBean.positionList;
		AppLog.logInfoSimple(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + tempAdList.toString());
		if (tempAdList.isEmpty()) {
			AppLog.logInfoSimple(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
			//没有广告时确保已启动加载
			this.ensureStarted(reLoad);
		} else {
			// Example: 5 positions with a queue size of 3 gives 3 starts, and 2 positions with a
			// queue size of 3 gives 2; the other entries wait for completion callbacks.
			int min = tempAdList.size() < maxLoadCount ? tempAdList.size() : maxLoadCount;
			for (int i = 0; i < min; i++) {
				// The list can run empty before min iterations, because skipped entries in loadAd
				// consume further entries through loadFirstAd.
				if (tempAdList.isEmpty()) {
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1705046769140L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
					return;
				} else {
					// Always index 0, because every branch of loadAd removes its bean from this
					// list before returning.
					this.loadAd(tempAdList, tempAdList.get(0), reLoad);
				}
			}
		}

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * 加载列表中的第一个广告
	 */
	private void loadFirstAd(List<PreLoadBean.AdConfigBean> adList, boolean reLoad) {
        long start = System.currentTimeMillis();
        // An empty list ends the chain, and the caller's following ensureStarted decides whether
        // PositionLoader starts.
        if (!adList.isEmpty()) {
			loadAd(adList, adList.get(0), reLoad);
		}

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * 确保已启动（没有正在加载的广告时启动加载）
	 *
	 */
	private void ensureStarted(boolean reLoad) {
        long start = System.currentTimeMillis();
        // Starts only when reLoad is set and no config is in flight. Example: the last load
        // finishes, its callback removes the bean from adList, nothing is left to load, and
        // startLoading runs.
        if (reLoad && adList.isEmpty()) {
			startLoading();
		} else if (!reLoad) {
			// With reLoad false the manager never hands over to PositionLoader from here; this
			// only logs.
			AppLog.logDebugFull(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
		} else if (!adList.isEmpty()) {
			// Other loads are still in flight; the last one to finish reaches this method again
			// with an empty list.
			AppLog.logDebugFull(TAG,StringDecoder.decode(new byte[]{},new byte[]{}));
		}

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * 加载单个广告
	 */
	private void loadAd(List<PreLoadBean.AdConfigBean> adList, PreLoadBean.AdConfigBean bean, boolean reLoad) {
        long start = System.currentTimeMillis();
        String baiduApiKey = bean.adPosId;
		String vAdPosId = bean.vAdPosId;
		// The loading ID prefers vAdPosId and falls back to adPosId. Example: vAdPosId empty and
		// adPosId "A" gives "A". The same ID is used for the loader lookup and the loadingIds set.
		String loadingId = TextUtils.isEmpty(vAdPosId) ? baiduApiKey : vAdPosId;
		//已有专用加载器或正在加载时跳过，继续加载下一个
		if (BaseAdCacheManager.getSharedPoolSpec().containsLoader(loadingId)) {
			// A dedicated loader already exists for this ID, so the entry is dropped and the chain
			// moves on to the new head. A run of such entries recurses once per entry.
			AppLog.logInfoSimple(PreloadManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + baiduApiKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
			adList.remove(bean);
			loadFirstAd(adList, reLoad);
			ensureStarted(reLoad);
		} else if (isLoading(loadingId)) {
			AppLog.logInfoSimple(PreloadManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + baiduApiKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
			// The ID is already in flight, either from this queue or from preloadAd, so the entry
			// is dropped and the chain continues as in the branch above.
			adList.remove(bean);
			loadFirstAd(adList, reLoad);
			ensureStarted(reLoad);
		} else {
			// The ID is marked before the load starts, so an entry with the same ID reached later
			// in the chain takes the skip branch above.
			addLoadingId(loadingId);
			// Built from adPosId even when vAdPosId was chosen as the loading ID.
			StringHolder2 appInfo = new StringHolder2(baiduApiKey);

			// Both callbacks do the same bookkeeping: free the ID, drop the bean from the
			// in-flight list, start the next pending entry, then check whether to hand over.
			AdLoadController2 controller = new AdLoadController2(AppBootstrap.getApplication(),appInfo, new AdSlotState(),new AdListenerAdapter() {
				@Override
				public void onAdLoaded() {
                    long start = System.currentTimeMillis();
                    super.onAdLoaded();
					//移除正在加载
					removeLoadingId(loadingId);
					// Removing from the in-flight field lets ensureStarted see an empty list once
					// the last load ends.
					PreloadManager.this.adList.remove(bean);
					AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + baiduApiKey + StringDecoder.decode(new byte[]{},new byte[]{}) + vAdPosId);
					AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + PreloadManager.this.adList.size() + StringDecoder.decode(new byte[]{},new byte[]{}) + PreloadManager.this.adList.toString());
					//加载队列中的广告
                    loadFirstAd(adList, reLoad);
					// Runs after loadFirstAd, so if a next entry was started it is already in
					// adList and the handover waits for it.
					ensureStarted(reLoad);

                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1705046769139L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

				@Override
				public void onAdFailed(String error) {
                    long start = System.currentTimeMillis();
                    super.onAdFailed(error);
					//移除正在加载
					removeLoadingId(loadingId);
					// A failure is handled like a success: the entry is not retried, and the chain
					// moves on.
					PreloadManager.this.adList.remove(bean);
					AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + baiduApiKey + StringDecoder.decode(new byte[]{},new byte[]{}) + vAdPosId);
					AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + PreloadManager.this.adList.size() + StringDecoder.decode(new byte[]{},new byte[]{}) + PreloadManager.this.adList.toString());
					//加载队列中的广告
                    loadFirstAd(adList, reLoad);
					ensureStarted(reLoad);

                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1705046769139L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
			});
			
			// Moves the bean from the pending list to the in-flight list before the load call, so
			// a completion callback, even one delivered during that call, finds the bean to
			// remove.
			adList.remove(bean);
			this.adList.add(bean);
			// Entries with a vAdPosId use applyLoadFlags; entries without one use loadCached.
			if (!TextUtils.isEmpty(vAdPosId)) {
				controller.applyLoadFlags();
			} else {
				controller.loadCached();
			}
			
			AppLog.logInfoSimple(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + baiduApiKey + StringDecoder.decode(new byte[]{},new byte[]{}) + vAdPosId);
			AppLog.logInfoSimple(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + this.adList.size() + StringDecoder.decode(new byte[]{},new byte[]{}) + this.adList.toString());
		}

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	public void preloadAutoBidding(AdLoadController2 controller) {
        long start = System.currentTimeMillis();
        // Without a controller there is nothing to look up.
        if (controller == null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1705046769140L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String slotId = controller.getAdSlot();
        // The position config is keyed by the controller's slot; with no config, or when
        // isCacheNotEmptyAutoBidding is false, nothing else happens.
        PositionConfigBean loadCollectionConfig_v = AdCacheStore.loadPositionConfig(slotId);
        if (loadCollectionConfig_v != null) {
            if (loadCollectionConfig_v.isCacheNotEmptyAutoBidding()) {
                AdLoader adLoader = null;
                // The loader is first looked up in the shared stats by position, slot and source;
                // the shared pool is searched by ad unit key only if that finds nothing.
                AdLoader localBiddingLoader = BaseAdCacheManager.getSharedStats().findLoader(controller.getPositionId(),controller.getAdSlot(), controller.getAdSource2(), false);
                if (localBiddingLoader != null) {
                    AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = localBiddingLoader;
                }else {
                    AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLoader autoBiddingConfig = BaseAdCacheManager.getSharedPoolSpec().peekLoader(controller.getAdUnitKey());
                    if (autoBiddingConfig != null){
                        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adLoader = autoBiddingConfig;
                    }else {
                        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // Neither lookup found a loader, so there is nothing to record.
                if (adLoader ==null){
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1705046769140L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getAdId()+StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
                // The copy from copyForRetry receives an EventRecord built from the loader. Its ad
                // ID becomes the event name, its source name the tag, its eCPM the value, and its
                // cache time the timestamp.
                AdLoadController2 copy = AdLoadController2.copyForRetry(controller);
                EventRecord localHolder = new EventRecord();
                localHolder.setEventName(adLoader.getAdId());
                localHolder.setTag(adLoader.getSource().getSourceName());
                localHolder.setValue(adLoader.getEcpm());
                localHolder.setSessionId(adLoader.getSessionId());
                localHolder.setTimestamp(adLoader.getCacheTime());
                AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
                copy.setAdHolder(localHolder);
            }else {
                AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
	
	/**
	 * 对指定链路发起预加载
	 *
	 */

	public void preload(AdLoaderChain2 mainLaunchChainPriority) {
        long start = System.currentTimeMillis();
        // Same as preloadAd with needLaunchChainBid true, so the placement config checks below
        // apply.
        preloadAd(mainLaunchChainPriority, true);

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * 该广告发起预加载
	 */
	public void preloadAd(AdLoaderChain2 mainLaunchChainPriority, boolean needLaunchChainBid) {
        long start = System.currentTimeMillis();
        // A null chain only logs a warning and returns.
        if (mainLaunchChainPriority == null) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long duration = System.currentTimeMillis() - start;
            if (duration > 1705046769140L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String placementId = mainLaunchChainPriority.getPlacement();
        // The chain's sourceId is the key in the loadingIds set shared with loadAd, so a queue
        // entry and a chain with the same ID never load at the same time.
        String baiduApiKey = mainLaunchChainPriority.sourceId;
        if (needLaunchChainBid) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}) + baiduApiKey, mainLaunchChainPriority.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With the bid flag, the placement config decides the outcome. If isCacheEmptyAutoPush
            // is true, the chain must also pass validateChain. If it is false, the method returns.
            PositionConfigBean loadCollectionConfig_v = AdCacheStore.loadPositionConfig(placementId);
            if (loadCollectionConfig_v != null) {
                if (loadCollectionConfig_v.isCacheEmptyAutoPush()) {
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}) + baiduApiKey, mainLaunchChainPriority.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!mainLaunchChainPriority.validateChain()) {
                        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}) + baiduApiKey, mainLaunchChainPriority.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        long duration = System.currentTimeMillis() - start;
                        if (duration > 1705046769140L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                } else {
                    // The config exists but does not allow an automatic push, so no load starts
                    // and no ID is marked.
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}) + baiduApiKey, mainLaunchChainPriority.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1705046769140L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } else {
                // A missing config does not block the load; execution continues to the in-flight
                // check.
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}) + baiduApiKey, mainLaunchChainPriority.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Without the bid flag the config and chain checks are skipped entirely.
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}) + baiduApiKey, mainLaunchChainPriority.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An ID already in flight is only logged; the request is dropped, not queued.
        if (isLoading(baiduApiKey)) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}) + baiduApiKey, mainLaunchChainPriority.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            //标记为正在加载
            addLoadingId(baiduApiKey);
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}) + baiduApiKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + mainLaunchChainPriority.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoadController2 adSlotHold = mainLaunchChainPriority.getConfig();
            // The listener goes on the copy returned by copyForRetry, and all four load calls
            // below are made on that copy.
            AdLoadController2 copiedHolder = AdLoadController2.copyForRetry(adSlotHold);
            //加载结束后移除正在加载标记
            copiedHolder.attachListener(new AdListenerAdapter() {
                @Override
                public void onAdLoaded() {
                    long start = System.currentTimeMillis();
                    super.onAdLoaded();
                    //移除正在加载
                    removeLoadingId(baiduApiKey);

                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1705046769139L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    long start = System.currentTimeMillis();
                    super.onAdFailed(error);
                    //移除正在加载
                    removeLoadingId(baiduApiKey);

                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1705046769139L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // hasFlag8 is read from the chain's config and combined with the bid flag to pick one
            // call. Flag set with bid gives prepareCache, and flag set without bid gives
            // applyFlag32. Flag clear with bid gives applyRetryFlags, and flag clear without bid
            // gives start.
            if (adSlotHold.hasFlag8()) {
                if (needLaunchChainBid) {
                    copiedHolder.prepareCache();
                } else {
                    copiedHolder.applyFlag32();
                }
            } else {
                if (needLaunchChainBid) {
                    copiedHolder.applyRetryFlags();
                } else {
                    copiedHolder.start();
                }
            }
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1705046769140L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
