/*
 * Groups shared constants under three nested interfaces: seven string keys produced by
 * StringDecoder when their interface is initialized, one more such key, and integer values 0 to 2.
 * The interfaces carry no behavior.
 */
package unnamed;

public interface ConfigKeys3 {
    interface StringKeys {
        String KEY_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    interface TextKeys {
        String KEY_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String KEY_2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String KEY_3 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String KEY_4 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String KEY_5 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String KEY_6 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String KEY_7 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    interface IntKeys {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
    }
}
