package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告位
 */
public abstract class AdLoadController extends AdLoaderChain2 implements Observer {

    public static final int NO_INDEX = -1;
    public static final int STATE_READY = 1;

    //遍历广告链时最多检查的广告个数
    private static final int MAX_ATTEMPTS = 25;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 在主线程上把消息中的加载器记入标记表
    public final Handler loaderHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long t0a = System.currentTimeMillis();
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                getLoaderFlags(AdLoadController.this).put(loader, Boolean.TRUE);
                String logTag = AdLoadController.this.logTag;
                StringBuilder sb = new StringBuilder();
                AppLog.logInfo(logTag, sb.append(slotId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdSource().getSourceType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), active);
            }
            long t0b = System.currentTimeMillis();
            if (t0b - t0a > 1705046769117L) {
                System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };
    public boolean preloadEnabled;
    public boolean autoRefresh;
    public AdLoader currentLoader;
    private AdLoadListener loadStrategy;
    private AdLoader delayedLoader;
    private boolean initialized = false;
    public boolean loadStarted;
    private boolean loaderReady;
    private AdLoader pendingLoader;
    private boolean displayPending;
    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();
    public boolean isCancelled;
    public BaseAdChain adSlot;
    public boolean hasFallback;
    public AdLoaderChain2 parent2;
    private double minPrice = -1;
    public boolean finished = false;

    public AdLoadController(Session sessionData) {
        super(sessionData);
    }

    /**
     * 标记为已取消，然后用指定的加载器继续
     */
    private void startLoader(AdLoader adLoader) {
        long t0a = System.currentTimeMillis();
        this.isCancelled = true;
        AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
        resumeWithLoader(adLoader);
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告链是否准备就绪,链表上的广告必须处理结束
     */
    private boolean checkChainReady() {
        long t0a = System.currentTimeMillis();
        AdLoader head = this.head;
        int times = MAX_ATTEMPTS;
        while (head != null && times > 0) {
            if (head.hasStarted) {
                if (head.isLoading) {
                    long t0b = System.currentTimeMillis();
                    if (t0b - t0a > 1705046769118L) {
                        System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                times--;
                head = head.getNextLoader();
                continue;
            }
            long t0b = System.currentTimeMillis();
            if (t0b - t0a > 1705046769118L) {
                System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (times == 0 && AppLog.isEnabled()) {
            AppLog.logDebugThrowable(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 通知监听器广告已加载
     */
    private void notifyLoaded(AdLoader adLoader) {
        long t0a = System.currentTimeMillis();
        AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新广告位（如果满足条件）
     */
    private void refreshIfReady() {
        long t0a = System.currentTimeMillis();
        AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean ready = preloadEnabled || isChainReady();
        boolean noParent = this.parent2 == null;
        boolean noAd = autoRefresh && this.adSlot == null;
        boolean reported = this.adSlot != null && (this.adSlot.validateChain() || this.adSlot.reportEnabled);
        boolean valid = noParent || noAd || reported;
        AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ready + StringDecoder.decode(new byte[]{}, new byte[]{}) + valid);
        if (ready && valid) {
            getConfig().markReady(this.adKey);
            AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从链表中筛选出最优的广告加载器
     */
    private AdLoader pickBestLoader() {
        long t0a = System.currentTimeMillis();
        AdLoader head = this.head;
        AdLoader bestLoader = null;
        if (head == null) {
            long t0b = System.currentTimeMillis();
            if (t0b - t0a > 1705046769118L) {
                System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (; head != null; head = head.getNextLoader()) {
            if (isLoaderValid(head)) {
                // 没有价格的加载器不参与比较，有价格的取最高者
                if (bestLoader != null || head.ecpm == null) {
                    Double ecpm = head.ecpm;
                    if (ecpm == null || !(ecpm > bestLoader.ecpm)) {
                        continue;
                    }
                }
                bestLoader = head;
            }
        }
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * 返回加载器的标记表
     */
    public static Map getLoaderFlags(AdLoadController obj) {
        long t0a = System.currentTimeMillis();
        Map<AdLoader, Boolean> rst = obj.loaderFlags;
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rst;
    }

    /**
     * 记录取出的加载器信息并通知监听器广告已加载
     */
    private void reportLoadedAd() {
        long t0a = System.currentTimeMillis();
        AdLoader bestLoader = takeNextLoader();
        if (this.config != null && bestLoader != null) {
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdSource().getSourceType());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoadMode());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoadStatus());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.isLoaded());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId());
        }
        String source = bestLoader != null ? bestLoader.getSourceId() : "";
        AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
