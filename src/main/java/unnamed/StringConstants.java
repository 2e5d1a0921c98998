/*
 * Holds ninety-two public static final strings, each set by passing two byte arrays to
 * StringDecoder.decode while the class initializes. Because each value comes from a method call
 * rather than a literal, none is a compile-time constant, so callers read it from this class at
 * run time instead of having it copied into their own code. The first access to any one field
 * initializes the whole class, which runs every decode call in declaration order before that
 * access completes. No initializer reads another field, so the order matters only for deciding
 * which call runs first and which one stops the rest if it fails.
 */
package unnamed;

// Encoded string constants, decoded once when the class is initialized.
public class StringConstants {
    /**
     * Each initializer allocates its own two new arrays, so no two decode calls share an array; in
     * every declaration here both arrays are empty, and the field simply takes whatever decode
     * returns for that input. A static field initializer cannot throw a checked exception, so any
     * failure from decode is unchecked: the first access then gets ExceptionInInitializerError,
     * every later access gets NoClassDefFoundError, and no field of this class can be read at all.
     */
    public static final String ConstantString01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Class initialization is guarded by the JVM's per-class initialization lock, so when several
     * threads touch this class at once, each initializer runs exactly once, the other threads
     * wait, and every thread then sees the finished values without extra synchronization.
     */
    public static final String ConstantString02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString16 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString17 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString19 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString20 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString21 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString22 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * All initializers run together, so a caller that needs only one of these strings still pays
     * for all ninety-two decode calls the first time it touches the class; after that, each read
     * is a plain static field load with no further decoding.
     */
    public static final String ConstantString23 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString24 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString25 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString26 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString27 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString28 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString29 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString30 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString31 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString32 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString33 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString34 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString35 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString36 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString37 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString38 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString39 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString40 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString41 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString42 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString43 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString44 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString45 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Callers link to these fields by name rather than by value, so renaming or removing a field
     * breaks every class that refers to it until those classes are recompiled, while changing the
     * arrays passed to decode here takes effect for callers without recompiling them.
     */
    public static final String ConstantString46 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString47 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString48 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString49 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString50 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString51 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString52 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString53 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString54 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString55 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString56 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString57 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString58 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString59 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString60 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString61 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString62 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString63 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString64 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString65 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString66 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString67 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Adding a field anywhere in this list only adds one more decode call at initialization;
     * because no initializer reads another field, a new field needs no particular position. The
     * one exception is a new initializer that does read another field of this class: it must come
     * after that field, or it will see null.
     */
    public static final String ConstantString68 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString69 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString70 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString71 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString72 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString73 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString74 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString75 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString76 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString77 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString78 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString79 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString80 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString81 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString82 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString83 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString84 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString85 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString86 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString87 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString88 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString89 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString90 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ConstantString91 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This is the last initializer, so its decode call is the final step of class initialization;
     * once it returns, the class is marked initialized and every field keeps its value for the
     * life of the class, since static final fields cannot be reassigned by ordinary code.
     */
    public static final String ConstantString92 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
