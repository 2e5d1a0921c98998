/*
 * Holds two string keys in a nested interface, each decoded once on first access.
 */
package unnamed;

public class KeyHolder {
    /**
     * 字符串key的接口
     */
    public interface StringKeys {
        String adKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}
