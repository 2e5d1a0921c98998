/*
 * Groups shared constants into nested interfaces, so every field is implicitly public, static and
 * final. The string constants are each set once, when their nested interface is first initialized,
 * by a call to StringDecoder.decode. The integer ad type ids are compile-time constants that get
 * inlined into the code that reads them.
 */
package unnamed;

/**
 * 常量接口，用于统一管理常量
 */
public interface Constants5 {

    /**
     * key常量
     */
    interface PrefKeys {
        /**
         * These keys are computed at initialization rather than at compile time, so they cannot
         * serve as switch case labels, and an exception thrown inside decode surfaces as an
         * ExceptionInInitializerError on first use.
         */
        String prefKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 模块标识
     */
    interface ModuleKeys {
        /**
         * Ten module keys, decoded in declaration order when ModuleKeys is first initialized;
         * nothing here checks that they differ from one another.
         */
        String moduleKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String moduleKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String moduleKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String moduleKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String moduleKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String moduleKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String moduleKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String moduleKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String moduleKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String moduleKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * ad类型
     */
    interface AdTypeIds {
        /**
         * These plain literals are copied into every caller at compile time, so changing one
         * requires recompiling the code that uses it.
         */
        int typeOne = 1;
        int typeTwo = 2;
        int typeThree = 3;
        int typeFour = 4;
    }

    /**
     * loader 的 key
     */
    interface LoaderKeys {
        /**
         * Twenty-five loader keys; reading any one of them initializes the whole interface, which
         * runs all twenty-five decodes at once.
         */
        String loaderKey01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderKey25 = StringDecoder.decode(new byte[]{}, new byte[]{});

    }

}
