/*
 * Declares a key-based config source: key constants built by StringDecoder, key lookup and
 * counting against a set, one config value, reset, and debug, user and allowed-key setters.
 */
package unnamed;

import java.util.Set;

public interface AdConfigProvider2 {
    String KEY_NAME = StringDecoder.decode(new byte[] { }, new byte[] { });

    String KEY_VALUE = StringDecoder.decode(new byte[] { }, new byte[] { });

    String KEY_TIME = StringDecoder.decode(new byte[] { }, new byte[] { });

    String KEY_EXTRA = StringDecoder.decode(new byte[] { }, new byte[] { });

    boolean containsKey(String key);

    String getConfigValue();

    void reset();

    void setDebugMode(boolean debug);

    void setAllowedKeys(Set<String> keys);

    void setUserId(String userId);

    int countMatches(Set<String> keys);

    boolean isEnabled();
}
