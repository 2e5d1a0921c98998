/*
 * Holds string constants produced by StringDecoder.decode when the interface is initialized, for
 * any class that implements or references PrefKeys. ExpiryHelper does not use these fields and
 * decodes its own strings on each call.
 */
package unnamed;

public interface PrefKeys {
    /**
     * Interface fields are implicitly public static final, so every decode in this list runs once,
     * on first use of PrefKeys. Each field's value comes only from its decode arguments, not from
     * its name.
     */
    String preferenceKeyA   = StringDecoder.decode(new byte[]{}, new byte[]{});
    String lastDateKey      = StringDecoder.decode(new byte[]{}, new byte[]{});
    String enabledKey       = StringDecoder.decode(new byte[]{}, new byte[]{});
    String timestampKey     = StringDecoder.decode(new byte[]{}, new byte[]{});
    String clampedTimeKey   = StringDecoder.decode(new byte[]{}, new byte[]{});
    String hoursKey         = StringDecoder.decode(new byte[]{}, new byte[]{});
    String counterKey       = StringDecoder.decode(new byte[]{}, new byte[]{});
    String intervalKey      = StringDecoder.decode(new byte[]{}, new byte[]{});
    String flagKey          = StringDecoder.decode(new byte[]{}, new byte[]{});
    String zeroCheckKey     = StringDecoder.decode(new byte[]{}, new byte[]{});
    String refreshKey       = StringDecoder.decode(new byte[]{}, new byte[]{});
    String resetKey         = StringDecoder.decode(new byte[]{}, new byte[]{});
    String recordKey        = StringDecoder.decode(new byte[]{}, new byte[]{});
    String markKey          = StringDecoder.decode(new byte[]{}, new byte[]{});
    String markNowKey       = StringDecoder.decode(new byte[]{}, new byte[]{});
}
