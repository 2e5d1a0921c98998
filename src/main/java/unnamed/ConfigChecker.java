/*
 * Answers two configuration questions and builds one list, all through static methods that share
 * no state. isKeyAllowed looks for the key from ConfigKeys2 in a local array. isSupported lets a
 * non-null override from the component provider win, and otherwise compares the APK channel with
 * four decoded names. buildList returns four decoded strings.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ConfigChecker {

    /**
     * Builds a new ArrayList on every call, so a caller can change the returned list without
     * touching what other callers get.
     */
    public static List<String> buildList() {
        List<String> result = new ArrayList<String>();
        result.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        result.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        result.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        result.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Linear scan that returns false on the first exact equals match and true when nothing
     * matches; the message strings built on either path are never used outside the method.
     */
    public static boolean isKeyAllowed() {
        // 当前 key 命中列表时返回 false
        String key = ConfigKeys2.configText42;
        String[] keys = new String[0];
        for (String e : Arrays.asList(keys)) {
            if (key.equals(e)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    public static boolean isSupported() {
        // 优先使用组件提供的配置值，否则按渠道判断
        Boolean configValue = ComponentManager.Companion.getInstance().getChannelProvider().getSupportOverride();
        if (configValue != null) {
            return configValue;
        }
        // The channel is the argument of equals, so a null channel fails every comparison and the
        // method returns false.
        String channel = ApkChannelReader3.getChannel(AppHelper.getApplication());
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)){
            return true;
        }
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)){
            return true;
        }
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)){
            return true;
        }
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)){
            return true;
        }

        return false;
    }
}
