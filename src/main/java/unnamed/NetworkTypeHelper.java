/*
 * Turns the network type reported by the utilcode NetworkUtils into a display name string. The
 * context argument is not read; the type comes only from NetworkUtils.getNetworkType, so the
 * result reflects the connection at call time. Each branch decodes its own name and runs the same
 * timing check, printing the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * 网络类型工具类
 */
public class NetworkTypeHelper {

    /**
     * 获取当前网络状态信息
     *
     * @param context context
     * @return 网络状态信息
     */
    public static String getNetworkTypeName(Context context) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String typeName;
        // One call decides the branch; the type is not read again later in the method.
        switch (NetworkUtils.getNetworkType()) {
            // Ethernet and the default branch store into typeName and break, while every other
            // listed type returns from inside its case; both paths produce the decoded name.
            case NETWORK_ETHERNET:
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis2 > 1705046769306L) {
                    System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Leaves the switch so the shared return at the end hands back typeName.
                break;
            // Each remaining case returns at once, after its own copy of the timing check.
            case NETWORK_WIFI:
                String str = StringDecoder.decode(new byte[]{}, new byte[]{});
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis3 > 1705046769306L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return str;
            case NETWORK_4G:
                String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis4 > 1705046769306L) {
                    System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return str2;
            case NETWORK_3G:
                String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                long jCurrentTimeMillis5 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis5 > 1705046769306L) {
                    System.out.println(jCurrentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return str3;
            case NETWORK_2G:
                String str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                long jCurrentTimeMillis6 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis6 > 1705046769306L) {
                    System.out.println(jCurrentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return str4;
            case NETWORK_UNKNOWN:
                String str5 = StringDecoder.decode(new byte[]{}, new byte[]{});
                long jCurrentTimeMillis7 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis7 > 1705046769306L) {
                    System.out.println(jCurrentTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return str5;
            case NETWORK_NO:
                String str6 = StringDecoder.decode(new byte[]{}, new byte[]{});
                long jCurrentTimeMillis8 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis8 > 1705046769306L) {
                    System.out.println(jCurrentTimeMillis8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return str6;
            // Covers any type constant not listed above, such as one added to NetworkUtils later;
            // such types get a fixed fallback name instead of an exception.
            default:
                typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long jCurrentTimeMillis9 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis9 > 1705046769306L) {
                    System.out.println(jCurrentTimeMillis9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
        }
        // Reached only from the ethernet and default branches.
        return typeName;
    }
}
