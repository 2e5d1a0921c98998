package unnamed;

/**
 * 运行时解码的字符串常量
 */
public interface ObfuscatedStrings {
    String stringOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringTwo = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 额外的字符串常量接口
     */
    interface ExtraStrings {
        /**
         * A separate field from the outer stringOne despite the same name; inside ExtraStrings the
         * simple name stringOne refers to this one.
         */
        String stringOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 键名字符串常量接口
     */
    interface KeyStrings {
        /**
         * Twenty-seven keys numbered with two digits from 01 to 27, all decoded together the first
         * time any one of them is read.
         */
        String keyString01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyString27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
