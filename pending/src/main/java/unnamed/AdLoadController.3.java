package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain2 implements Observer {

    private static final int MAX_ATTEMPTS = 25;

    public AdLoader currentLoader;
    public boolean loadStarted;
    private boolean initialized = false;

    private void reportAdLoaded() {

        long normalTime = System.currentTimeMillis();

        if (config != null) {

            AdLoader firstLoader = takeNextLoader();

            if (firstLoader != null) {

                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdSource().getSourceType());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdType());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdStyle());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.isLoaded());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionId());
            }
        }

        if (listener != null) {

            AdLoader firstLoader = takeNextLoader();
            String loaderName = firstLoader != null ? firstLoader.getPositionId() : "";

            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

            listener.onAdLoaded();
        }

        long threshold = 1705046769118L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void activateLoader(AdLoader target) {

        long normalTime = System.currentTimeMillis();

        target.setActive(true);

        long threshold = 1705046769117L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLoaderReady() {

        long normalTime = System.currentTimeMillis();

        AdLoader firstLoader = takeNextLoader();
        if (firstLoader != null) {

            if (firstLoader.isLoadSucceeded() || firstLoader.isCacheHit()) {

                onLoaderChanged(firstLoader, currentLoader);
            }
            firstLoader.markSelected();
        }

        String loaderInfo = "";
        if (firstLoader != null) {
            loaderInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, active);
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

        onEmpty();

        tryLoadNext(firstLoader);

        AdLoader nextLoader = takeNextLoader();
        loaderInfo = "";
        if (nextLoader != null) {
            loaderInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, active);

        AsyncHandlerUtil.runOnMainThread(() -> reportAdSuccess());

        loadStarted = true;

        if (config != null) {

            config.dispatchRequest(sourceId);
        }

        nextLoader = takeNextLoader();
        String nextInfo = nextLoader != null ? nextLoader.getPositionId() : "";

        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextInfo + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

        long threshold = 1705046769118L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportAdFailed() {

        long normalTime = System.currentTimeMillis();

        if (config != null) {

            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

        if (listener != null) {

            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long threshold = 1705046769118L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportAdSuccess() {

        long normalTime = System.currentTimeMillis();

        AdLoader firstLoader = takeNextLoader();

        if (config != null && firstLoader != null) {

            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdSource().getSourceType());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdType());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdStyle());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.isLoaded());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionId());
        }

        String nextInfo = firstLoader != null ? firstLoader.getPositionId() : "";
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextInfo + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

        if (listener != null) {

            listener.onAdLoaded();
        }

        long threshold = 1705046769118L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAdIfNeeded() {

        long normalTime = System.currentTimeMillis();

        if (initialized) {

            long threshold = 1705046769118L;

            long finalNormalTime = System.currentTimeMillis() - normalTime;
            if (finalNormalTime > threshold) {
                System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (head == null) {

            long threshold = 1705046769118L;

            long finalNormalTime = System.currentTimeMillis() - normalTime;
            if (finalNormalTime > threshold) {
                System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        AdLoader currentLoader = getCurrentLoader();

        if (currentLoader == null) {

            long threshold = 1705046769118L;

            long finalNormalTime = System.currentTimeMillis() - normalTime;
            if (finalNormalTime > threshold) {
                System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // Tell the other successful loaders in the chain which loader was chosen
        for (AdLoader el = head; el != null; el = el.getNextLoader()) {

            if (el == currentLoader) continue;
            if (!el.isLoadSucceeded()) continue;

            if (el.isBidding()) {

                el.notifyWinner(currentLoader);

            } else if (el.biddingEnabled && el.loadFinished) {

                el.notifyWinner(currentLoader);
            }
        }

        clearChain(false);

        insertLoader(currentLoader);

        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        initialized = true;

        long threshold = 1705046769118L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
