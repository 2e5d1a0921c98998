/*
 * Groups shared constants: four numeric priority levels and three sets of string keys for config,
 * events and status. Every string key is produced by a StringDecoder.decode call when its nested
 * interface is initialized. All fields are implicitly public static final.
 */
package unnamed;

public interface ConfigConstants {
    /**
     * The levels run contiguously from LOW = 1 to CRITICAL = 4, so a larger number means a higher
     * priority and plain numeric comparison orders them.
     */
    interface PriorityLevel {
        int CRITICAL = 4;
        int HIGH = 3;
        int MEDIUM = 2;
        int LOW = 1;
    }

    interface ConfigKeys {
        /**
         * Because these values come from a method call, they are not compile-time constants. They
         * are set at runtime when the interface initializes and cannot serve as switch case
         * labels.
         */
        String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fifteen event keys, each initialized independently by its own decode call.
     */
    interface EventKeys {
        String EVENT_KEY_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Three status keys, initialized the same way as the other key groups.
     */
    interface StatusKeys {
        String STATUS_KEY_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STATUS_KEY_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String STATUS_KEY_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
