/*
 * Reads channel data and key-value pairs stored inside the installed APK file. Each public entry
 * point first resolves the APK path from the app's ApplicationInfo.sourceDir, returns null when
 * that path is null or empty, and otherwise hands the file to ChannelReader for parsing.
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
 * Apk渠道信息读取
 */
public final class ApkChannelReader {
    private ApkChannelReader() {
    }


    /**
     * 读取APK中指定key的值
     *
     * @param context context
     * @param key     key
     * @return 对应的值
     */
    @Nullable
    public static String getValueFromApk(@NonNull Context context, @NonNull String key) {
        // Null comes back both when the map cannot be read and when the key is absent, so callers
        // cannot tell the two cases apart.
        Map<String, String> commentMap = readCommentMap(context);
        return commentMap != null ? commentMap.get(key) : null;
    }


    /**
     * 读取APK中的键值信息
     *
     * @param context context
     * @return 键值信息
     */
    @Nullable
    public static Map<String, String> readCommentMap(@NonNull Context context) {
        String sourcePath = getApkSourcePath(context);
        if (TextUtils.isEmpty(sourcePath)) {
            return null;
        }
        return ChannelReader.readChannelMap(new File(sourcePath));
    }

    /**
     * 获取渠道
     *
     * @param context context
     * @return 渠道
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        // Passes null as the default, so a channel that cannot be read yields null.
        return getChannelOrDefault(context, null);
    }

    /**
     * 获取渠道，读取不到时返回默认值
     *
     * @param context        context
     * @param defaultChannel 默认渠道
     * @return 渠道标识
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        ParamEntry channelInfo = readChannelInfo(context);
        // The default is used only when no ParamEntry is found; an entry whose name is null still
        // returns null.
        return channelInfo == null ? defaultChannel : channelInfo.getName();
    }

    /**
     * 获取sourceDir
     *
     * @param context context
     * @return sourceDir
     */
    @Nullable
    private static String getApkSourcePath(@NonNull Context context) {
        String sourceDir = null;
        // Any Throwable while reading ApplicationInfo is swallowed, leaving sourceDir null so
        // callers treat it like a missing path.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            sourceDir = applicationInfo.sourceDir;
        } catch (Throwable ignore) {
        }
        return sourceDir;
    }

    /**
     * 读取渠道信息
     *
     * @param context context
     * @return 渠道信息
     */
    @Nullable
    public static ParamEntry readChannelInfo(@NonNull Context context) {
        String sourcePath = getApkSourcePath(context);
        if (TextUtils.isEmpty(sourcePath)) {
            return null;
        }
        return ChannelReader.readChannelInfo(new File(sourcePath));
    }
}
