/*
 * Reads channel metadata stored in the app's own installed APK. Each lookup finds the APK through
 * ApplicationInfo.sourceDir and passes that file to ChannelReader. The result is either a full
 * key/value map or a ParamEntry whose name is used as the channel. When no path is found, the
 * methods return null, or the caller's default for getChannelOrDefault. Each static method
 * measures its own running time and prints it when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * 渠道读取工具类
 * 
 */
public final class ApkChannelReader2 {

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * methods.
     */
    private ApkChannelReader2() {

    }

    /**
     * 读取对应的渠道值
     *
     * @param context 上下文
     * @param key 需要读取渠道信息的key值
     */
    @Nullable
    public static String getChannelValue(@NonNull Context context, @NonNull String key) {
        // Returns null when no channel map can be read, and also when the map has no entry for
        // key.
        long startTime = System.currentTimeMillis();
        // Reads the whole map on each call; nothing is cached between lookups.
        Map<String, String> channel = readChannelMap(context);
        if (channel == null) {
            long spendTime = System.currentTimeMillis() - startTime;
            if (spendTime > 1705046770595L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String result = channel.get(key);
        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1705046770595L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 读取渠道的所有map数据
     * 
     * @param context
     * 
     */
    @Nullable
    public static Map<String, String> readChannelMap(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String apkPath = getApkSourcePath(context);
        // TextUtils.isEmpty covers both the null and the empty path that getApkSourcePath can
        // return.
        if (TextUtils.isEmpty(apkPath)) {
            long spendTime = System.currentTimeMillis() - startTime;
            if (spendTime > 1705046770595L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The returned map comes straight from ChannelReader and may itself be null.
        Map<String, String> result = ChannelReader.readChannelMap(new File(apkPath));
        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1705046770595L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 提供读取渠道的方法
     *
     * @param context 执行上下文
     * 
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Passes null as the default, so this returns null when no channel entry is found.
        String result = getChannelOrDefault(context, null);
        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1705046770595L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 提供读取渠道的方法
     *
     * @param context 执行上下文
     * @param defaultChannel 如果没有读取到，则使用默认值
     * 
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        long startTime = System.currentTimeMillis();
        ParamEntry channelFile = readChannelFile(context);
        // If there is no channel entry, the caller's default is returned unchanged.
        if (channelFile == null) {
            long spendTime = System.currentTimeMillis() - startTime;
            if (spendTime > 1705046770595L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultChannel;
        }
        // The channel string is the entry's name.
        String result = channelFile.getName();
        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1705046770595L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取当前应用程序的apk路径信息
     *
     * @param context
     * 
     */
    @Nullable
    private static String getApkSourcePath(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Catching Throwable turns any failure to get the application info into a null path. The
        // finally block still times every exit, including the returns.
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null) {
                // sourceDir is the path of the installed base APK.
                return appInfo.sourceDir;
            }
            return null;
        } catch (Throwable e) { // NOSONAR catch throwable
            return null;
        } finally {
            long spendTime = System.currentTimeMillis() - startTime;
            if (spendTime > 1705046770595L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取渠道信息
     *
     * @param context
     * 
     */
    @Nullable
    public static ParamEntry readChannelFile(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String apkPath = getApkSourcePath(context);
        if (TextUtils.isEmpty(apkPath)) {
            long spendTime = System.currentTimeMillis() - startTime;
            if (spendTime > 1705046770595L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // This is the same path lookup as readChannelMap, but it returns a single entry instead of
        // the whole map.
        ParamEntry result = ChannelReader.readChannelInfo(new File(apkPath));
        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1705046770595L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
