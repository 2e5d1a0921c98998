package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain2 implements Observer {

    /**
     * 将加载任务投递到 {@link AsyncHandlerUtil} 执行
     */
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        AsyncHandlerUtil.postOnMainThread(() -> loadAndShowAd(), false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769118L) {
            System.out.println(
                            endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前的 ad loader，可能没有加载器
     * @return AdLoader
     */
    public AdLoader getCurrentLoader() {
        long startTime = System.currentTimeMillis();

        if (filled && head != null) {
            AdLoader current = head.iillIiIi();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769118L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return current;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769118L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 选择出当前价格最高的 ad loader，最多遍历 25 个加载器
     * @return AdLoader
     */
    public AdLoader selectBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader ldrrr = null;
        if (head == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769118L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader next = head;
        int count = 25;
        while (next != null && count > 0) {
            if (isLoaderValid(next) && next.iilIIiil && next.iIIiIIli) {
                if (ldrrr == null && next.lllIIiI1I != null) {
                    ldrrr = next;
                } else {
                    if (next.lllIIiI1I != null && next.lllIIiI1I > ldrrr.lllIIiI1I) ldrrr = next;
                }
            }
            next = next.lIIi1();
            count--;
        }

        if (count == 0 && AppLog.isEnabled()) {
            AppLog.logDebugThrowable(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769118L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ldrrr;
    }

    /**
     * 是否有广告加载器
     * @return boolean
     */
    public boolean hasAdLoader() {
        long startTime = System.currentTimeMillis();

        boolean hasAd = reportFailure() != null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769118L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasAd;
    }

    public abstract void onLoaderChanged(AdLoader adLoader, AdLoader adLoader2);

    @Override // java.util.Observer
    public void update(Observable o, Object arg) {
        long startTime = System.currentTimeMillis();
        if (!(arg instanceof PluginInfo)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769118L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        PluginInfo i = (PluginInfo) arg;
        String label = i.label;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label)) {

            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cacheEnabled) {

                scheduleUpdate();
            } else {

                loadAd();
            }

            onEmpty();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label)) {


            appendResponseLog(i.config);

            handleResponse(i.config);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label)) {

            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + i.weight);
            AsyncHandlerUtil.runOnMainThread(() -> handlePriceResult(i));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label)) {

            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cacheEnabled) {
                scheduleUpdate();
            } else {
                loadAd();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769118L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
