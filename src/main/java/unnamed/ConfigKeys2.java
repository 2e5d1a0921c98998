/*
 * Application constants held as static final fields: configText01 to configText09 come from
 * StringDecoder, and every other field is read once from
 * ConfigProvider2.getInstance().getConfig(). All of them are set in the static initializer when
 * ConfigKeys2 is first touched, so one access to any field runs every decode and provider call in
 * declaration order. Later changes to the provider's config are not seen here. The nested Defaults
 * class has its own initializer and reads its two values only when Defaults itself is first used.
 */
package unnamed;

public class ConfigKeys2 {

    /**
     * Decoded once at class load; these nine run before any provider read because static
     * initializers execute in textual order.
     */
    public static final String configText01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configText02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String configText03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configText04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configText05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configText06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String configText07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configText08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Last decoded constant; every field below is read from the provider.
     */
    public static final String configText09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * First provider-backed value. Each field below calls getInstance().getConfig() again rather
     * than caching the config object, so the provider is consulted once per field, all during this
     * class's initialization.
     */
    public static final int configNumber01 =
            ConfigProvider2.getInstance().getConfig().getConfigNumber01();
    /**
     * These initializers are not compile-time constants, so other classes read the field at
     * runtime instead of inlining a value into their own code.
     */
    public static final String configText10 =
            ConfigProvider2.getInstance().getConfig().getConfigText10();
    public static final String configText11 =
            ConfigProvider2.getInstance().getConfig().getConfigText11();
    public static final String configText12 =
            ConfigProvider2.getInstance().getConfig().getConfigText12();
    public static final String configText13 =
            ConfigProvider2.getInstance().getConfig().getConfigText13();
    public static final String configText14 =
            ConfigProvider2.getInstance().getConfig().getConfigText14();

    public static final String configText15 =
            ConfigProvider2.getInstance().getConfig().getConfigText15();
    public static final String configText16 =
            ConfigProvider2.getInstance().getConfig().getConfigText16();
    public static final String configText17 =
            ConfigProvider2.getInstance().getConfig().getConfigText17();
    public static final String configText18 =
            ConfigProvider2.getInstance().getConfig().getConfigText18();
    public static final String configText19 =
            ConfigProvider2.getInstance().getConfig().getConfigText19();
    public static final String configText20 =
            ConfigProvider2.getInstance().getConfig().getConfigText20();
    public static final String configText21 =
            ConfigProvider2.getInstance().getConfig().getConfigText21();
    public static final String configText22 =
            ConfigProvider2.getInstance().getConfig().getConfigText22();
    public static final String configText23 =
            ConfigProvider2.getInstance().getConfig().getConfigText23();
    public static final String configText24 =
            ConfigProvider2.getInstance().getConfig().getConfigText24();
    public static final String configText25 =
            ConfigProvider2.getInstance().getConfig().getConfigText25();
    public static final String configText26 =
            ConfigProvider2.getInstance().getConfig().getConfigText26();
    public static final String configText27 =
            ConfigProvider2.getInstance().getConfig().getConfigText27();
    public static final String configText28 =
            ConfigProvider2.getInstance().getConfig().getConfigText28();
    public static final String configText29 =
            ConfigProvider2.getInstance().getConfig().getConfigText29();
    public static final String configText30 =
            ConfigProvider2.getInstance().getConfig().getConfigText30();
    public static final String configText31 =
            ConfigProvider2.getInstance().getConfig().getConfigText31();
    public static final String configText32 =
            ConfigProvider2.getInstance().getConfig().getConfigText32();
    public static final String configText33 =
            ConfigProvider2.getInstance().getConfig().getConfigText33();
    public static final String configText34 =
            ConfigProvider2.getInstance().getConfig().getConfigText34();
    public static final String configText35 =
            ConfigProvider2.getInstance().getConfig().getConfigText35();



    /**
     * The one long value in this class; like the rest it is fixed for the life of the loaded
     * class.
     */
    public static final long configLimit =
            ConfigProvider2.getInstance().getConfig().getConfigLimit();


    public static final String configText36 =
            ConfigProvider2.getInstance().getConfig().getConfigText36();
    public static final String configText37 =
            ConfigProvider2.getInstance().getConfig().getConfigText37();
    public static final String configText38 =
            ConfigProvider2.getInstance().getConfig().getConfigText38();
    public static final String configText39 =
            ConfigProvider2.getInstance().getConfig().getConfigText39();

    /**
     * configText40 to configText42 are read here like the others; PRODUCT_ID below copies
     * configText42 and relies on this initializer having already run.
     */
    public static final String configText40 =
            ConfigProvider2.getInstance().getConfig().getConfigText40();
    public static final String configText41 =
            ConfigProvider2.getInstance().getConfig().getConfigText41();
    /**
     * PRODUCT_ID is declared after this field and so receives the loaded value; moving PRODUCT_ID
     * above this line would break that ordering.
     */
    public static final String configText42 =
            ConfigProvider2.getInstance().getConfig().getConfigText42();

    /**
     * Second int value, read in the same initialization pass as the strings around it.
     */
    public static final int configNumber02 =
            ConfigProvider2.getInstance().getConfig().getConfigNumber02();

    public static final String configText43 =
            ConfigProvider2.getInstance().getConfig().getConfigText43();
    public static final String configText44 =
            ConfigProvider2.getInstance().getConfig().getConfigText44();
    public static final String configText45 =
            ConfigProvider2.getInstance().getConfig().getConfigText45();
    public static final String configText46 =
            ConfigProvider2.getInstance().getConfig().getConfigText46();

    public static final String configText47 =
            ConfigProvider2.getInstance().getConfig().getConfigText47();
    public static final String configText48 =
            ConfigProvider2.getInstance().getConfig().getConfigText48();
    public static final String configText49 =
            ConfigProvider2.getInstance().getConfig().getConfigText49();


    public static final String configText50 =
            ConfigProvider2.getInstance().getConfig().getConfigText50();
    public static final String configText51 =
            ConfigProvider2.getInstance().getConfig().getConfigText51();

    public static final String configText52 =
            ConfigProvider2.getInstance().getConfig().getConfigText52();
    public static final String configText53 =
            ConfigProvider2.getInstance().getConfig().getConfigText53();
    public static final String configText54 =
            ConfigProvider2.getInstance().getConfig().getConfigText54();
    public static final String configText55 =
            ConfigProvider2.getInstance().getConfig().getConfigText55();

    public static final String configText56 =
            ConfigProvider2.getInstance().getConfig().getConfigText56();
    public static final String configText57 =
            ConfigProvider2.getInstance().getConfig().getConfigText57();
    public static final String configText58 =
            ConfigProvider2.getInstance().getConfig().getConfigText58();

    public static final String configText59 =
            ConfigProvider2.getInstance().getConfig().getConfigText59();
    public static final String configText60 =
            ConfigProvider2.getInstance().getConfig().getConfigText60();
    public static final String configText61 =
            ConfigProvider2.getInstance().getConfig().getConfigText61();
    public static final String configText62 =
            ConfigProvider2.getInstance().getConfig().getConfigText62();

    public static final String configText63 =
            ConfigProvider2.getInstance().getConfig().getConfigText63();
    public static final String configText64 =
            ConfigProvider2.getInstance().getConfig().getConfigText64();
    public static final String configText65 =
            ConfigProvider2.getInstance().getConfig().getConfigText65();


    /**
     * Third and last int read from the provider for the outer class.
     */
    public static final int configNumber03 =
            ConfigProvider2.getInstance().getConfig().getConfigNumber03();
    /**
     * Last provider-backed string of the outer class; only PRODUCT_ID and the Defaults values come
     * after it.
     */
    public static final String configText66 =
            ConfigProvider2.getInstance().getConfig().getConfigText66();

    /** the product this app is */
    public static final String PRODUCT_ID = configText42;

    /**
     * Nested holder initialized separately from ConfigKeys2: loading the outer class does not run
     * these reads, and first access to Defaults does.
     */
    public static class Defaults {
        /**
         * String read from getDefaultText(), fixed at the moment Defaults is first initialized.
         */
        public static final String defaultText =
                ConfigProvider2.getInstance().getConfig().getDefaultText();
        /**
         * Int read from getDefaultNumber(), set in the same initialization pass as defaultText.
         */
        public static final int defaultNumber =
                ConfigProvider2.getInstance().getConfig().getDefaultNumber();
    }
}
