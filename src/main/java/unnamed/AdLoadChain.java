/*
 * Links one AdLoader to another, either as its next loader or as its fallback, but only when the
 * first reports isReady. Both static methods return early on a null first loader, pick a
 * substitute for a missing partner, and write log lines under logTag. They also time themselves
 * with System.currentTimeMillis and print the elapsed time only when it exceeds a fixed threshold.
 * No state is kept between calls.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载链
 * 把广告加载器连接到另一个加载器上
 */
public class AdLoadChain {

    /**
     * 日志标签
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 第一个加载器就绪时把第二个加载器接到它后面；第二个为空时接它自己
     */
    public static void chainLoad(AdLoader primaryLoader, AdLoader secondaryLoader) {
        // Start time, subtracted on every return path, including the early one.
        long k = System.currentTimeMillis();
        
        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        if (primaryLoader == null) {
            long j = System.currentTimeMillis() - k;
            if (j > 1705046769146L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        if (secondaryLoader == null) {
            secondaryLoader = primaryLoader;
        }
        
        // A loader that is not ready is left unlinked and only a different log line is written;
        // the caller is not told which case occurred.
        if (primaryLoader.isReady()) {
            primaryLoader.linkNextLoader(secondaryLoader);
            AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfoSimple(logTag, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        long x = System.currentTimeMillis() - k;
        if (x > 1705046769146L) {
            System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 第一个加载器就绪时把回退加载器（为空时用第二个加载器）接到它后面
     */
    public static void chainLoadWithFallback(AdLoader primaryLoader, AdLoader secondaryLoader, AdLoader fallbackLoader) {
        long k = System.currentTimeMillis();
        
        AppLog.logInfoSimple(logTag, 
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // Unlike chainLoad, a null primary gets its own log line before returning, and the
        // primary's getters are never reached.
        if (primaryLoader == null) {
            AppLog.logInfoSimple(logTag, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            long x = System.currentTimeMillis() - k;
            if (x > 1705046769146L) {
                System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        // 如果有回退加载器，使用它覆盖secondaryLoader
        if (fallbackLoader != null) {
            secondaryLoader = fallbackLoader;
        }
        
        // The linked loader is fallbackLoader when present, else secondaryLoader, which is not
        // replaced by the primary here: (a, b, c) links c, (a, b, null) links b, and (a, null,
        // null) passes null.
        if (primaryLoader.isReady()) {
            primaryLoader.linkFallbackLoader(secondaryLoader);
            
            // Both branches log the primary's source name, position id and priority.
            AppLog.logInfoSimple(logTag, 
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                    primaryLoader.getSource().getSourceName() + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                    primaryLoader.getPositionId() + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                    primaryLoader.getPriority() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfoSimple(logTag, 
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                    primaryLoader.getSource().getSourceName() + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                    primaryLoader.getPositionId() + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + 
                    primaryLoader.getPriority() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long x = System.currentTimeMillis() - k;
        if (x > 1705046769146L) {
            System.out.println(x + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
