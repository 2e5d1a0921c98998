/*
 * Deduplicates ad loads per ad id so requests for the same ad share one load, and makes every
 * decision one at a time on a single background thread fed by preload. A request already marked
 * loading becomes the leader in cache, with an empty waiting list. It also gets a listener that
 * disposes every waiter and clears the entry when the load succeeds or fails. Other requests
 * either join that leader's waiting list or, when no leader exists, are recorded in loadingKeys
 * until their own load ends. The callback reports true when the request joined existing work and
 * false when it runs on its own.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 预加载广告管理
 */
public class AdPreloadManager {
    //  请求Map
    private final ConcurrentHashMap<String, ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>>> cache = new ConcurrentHashMap<>();
    //  正在加载的广告Key集合
    private final CopyOnWriteArrayList<String> loadingKeys = new CopyOnWriteArrayList<>();
    
    //  单线程执行器，串行处理加载请求
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static AdPreloadManager getInstance() {
        // Holder idiom: the instance is created when InstanceHolder is first initialized, which
        // the JVM does once and thread-safely.
        return InstanceHolder.get();
    }
    
    /**
     * Loads an advertisement.
     * The callback receives true when a request for the same ad is already loading or waiting,
     * and false when this request was started as a new load or the ad id is empty.
     *
     * @param request the advertisement request to load
     * @param callback receives whether the request was attached to an existing load
     */
    private void loadAd(AdController2 request, Callback3<Boolean> callback) {
        final String adId = request.getAdId();
        // A null or empty id cannot be grouped with others, so it reports false without
        // registering anything.
        if (TextUtils.isEmpty(adId)) {
            callback.onResult(false);
            return;
        }
        
        // RequestKey hashes and compares through the wrapped request, so setRequest must run
        // before the key is put into any map.
        RequestKey requestKey = new RequestKey();
        RequestKey.setRequest(requestKey, request);
        if (request.isLoading()) {
            // 等待第一次的加载完成
            if (loadingKeys.contains(adId)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = request.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                // A non-loading request for this id is already in flight, so this loading request
                // does not become a leader.
                callback.onResult(true);
                return;
            }
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> hashMap;
            // Reuses the per-id map when present and otherwise stores a new empty one, so later
            // calls for the same id find it.
            if (cache.containsKey(adId)) {
                hashMap = cache.get(adId);
                if (hashMap == null) {
                    hashMap = new ConcurrentHashMap<>();
                }
            } else {
                hashMap = new ConcurrentHashMap<>();
                cache.put(adId, hashMap);
            }
            // Only the first loading request per id becomes the leader. For example, with two
            // loading requests for id A, the first finds the map empty and registers, and the
            // second finds one entry and gets true.
            if (hashMap.isEmpty()) {
                // 如果没有等待的任务，则首先加进去，使其可以放到等待结果队列处理
                hashMap.put(requestKey, new CopyOnWriteArrayList<>());
            } else {
                callback.onResult(true);
                return;
            }
            // Success and failure are handled the same way: fetch the waiting list, dispose every
            // waiting request, then remove the id from cache so the next request for it starts
            // fresh.
            final AdLoadCallback adLoadCallback = new AdLoadCallback(request) {
                @Override
                public void onAdLoaded() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = request.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    List<RequestKey> values = getPendingRequests(AdPreloadManager.this, request);
                    // Null when the id no longer has a cache entry or its map is empty.
                    if (values == null) {
                        return;
                    }
                    // 如果请求加载完成，取消所有等待的请求
                    for (RequestKey value : values) {
                        // 取消请求
                        RequestKey.getRequest(value).dispose();
                    }
                    // 清除该广告的等待记录
                    cache.remove(request.getAdId());
                }
                
                @Override
                public void onAdFailed(String error) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = request.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    List<RequestKey> values = getPendingRequests(AdPreloadManager.this, request);
                    if (values == null) {
                        return;
                    }
                    // 如果请求加载失败，取消所有等待的请求
                    for (RequestKey value : values) {
                        // 取消请求
                        RequestKey.getRequest(value).dispose();
                    }
                    // 清除该广告的等待记录
                    cache.remove(request.getAdId());
                }
            };
            // 添加到等待中
            RequestKey.getRequest(requestKey).addListener(adLoadCallback);
            // This leader runs its own load, so it is not reported as attached.
            callback.onResult(false);
            return;
        } else {
            // 已有同一广告的请求在等待结果时，把当前请求加入其等待队列后直接返回
            if (cache.containsKey(adId)) {
                // The request is not loading here. If a leader exists for this id, the request is
                // queued behind it instead of loading.
                ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> hashMap = cache.get(adId);
                if (hashMap != null && !hashMap.isEmpty()) {
                    // Keys are only added to an empty map, so the map holds at most one key, the
                    // leader.
                    Iterator<RequestKey> it = hashMap.keySet().iterator();
                    if (it.hasNext()) {
                        //  获取第一个请求
                        RequestKey key = it.next();
                        // The list is created and stored when absent so that later waiters join
                        // the same list.
                        CopyOnWriteArrayList<RequestKey> requestKeys = hashMap.get(key);
                        if (requestKeys == null) {
                            requestKeys = new CopyOnWriteArrayList<>();
                            hashMap.put(key, requestKeys);
                        }
                        // 第一个等待的后面的都加入待处理请求中
                        requestKeys.add(requestKey);
                        // The request is queued and will be disposed when the leader's load ends.
                        callback.onResult(true);
                        // 加载中等待结果即可
                        return;
                    }
                }
            }
        }
        // 加载结束后从正在加载的集合中移除
        RequestKey.getRequest(requestKey).addListener(new AdLoadCallback(request) {
            @Override
            public void onAdFailed(String error) {
                loadingKeys.remove(adId);
            }
            
            @Override
            public void onAdLoaded() {
                loadingKeys.remove(adId);
            }
        });
        // 没有正在等待的请求，那就正常加载吧
        loadingKeys.add(adId);
        // No leader was found, so the request loads normally and is marked in loadingKeys.
        callback.onResult(false);
    }
    
    public static List<RequestKey> getPendingRequests(AdPreloadManager manager, AdController2 request) {
        // Static entry point used by the leader's listener; it delegates to findCachedRequests.
        return manager.findCachedRequests(request);
    }
    
    private List<RequestKey> findCachedRequests(AdController2 request) {
        // Returns the live waiting list of the first key that has one. It returns null when the id
        // is null or absent or its map is empty. Callers iterate it directly, which
        // CopyOnWriteArrayList allows while items are added.
        String adId = request.getAdId();
        if (adId == null) {
            return null;
        }
        if (cache.containsKey(adId)) {
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> hashMap = cache.get(adId);
            if (hashMap != null && !hashMap.isEmpty()) {
                for (RequestKey key : hashMap.keySet()) {
                    CopyOnWriteArrayList<RequestKey> requestKeys = hashMap.get(key);
                    if (requestKeys != null) {
                        return requestKeys;
                    }
                }
            }
        }
        return null;
    }
    
    public static class InstanceHolder {
        private static final AdPreloadManager INSTANCE = new AdPreloadManager();

        private InstanceHolder() {
        }

        public static AdPreloadManager get() {
            return INSTANCE;
        }
    }
    
    /**
     * 静态内部类，加载完成回调
     */
    public static class AdLoadCallback extends AdListenerAdapter {
        
        /**
         * The request this callback was created for.
         */
        public final AdController2 request;
        
        public AdLoadCallback(AdController2 request) {
            this.request = request;
        }
    }
    
    /**
     * 请求Key，按所包装的请求判断相等
     */
    public static class RequestKey {
        private AdController2 request;

        private RequestKey() {
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof RequestKey)) return false;
            RequestKey other = (RequestKey) obj;
            // Assumes request is set; a RequestKey without one throws NullPointerException here
            // and in hashCode.
            return this.request.equals(other.request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }

        public static AdController2 getRequest(RequestKey requestKey) {
            return requestKey.request;
        }

        public static AdController2 setRequest(RequestKey requestKey, AdController2 request) {
            requestKey.request = request;
            // Returns the stored request so the call can be used inline.
            return request;
        }
    }
    
    /**
     * 对外接口，在后台线程中进行广告加载
     *
     * @param request 广告请求
     * @param callback 返回是否已加入已有的加载
     */
    public void preload(AdController2 request, Callback3<Boolean> callback) {
        // Returns at once; loadAd and then the callback run later on the executor thread, in
        // submission order.
        executor.execute(() -> loadAd(request, callback));
    }
}
