/*
 * Holds string constants whose values come from StringDecoder.decode at interface initialization,
 * each call taking a pair of byte arrays. The constants are grouped into nested interfaces, and
 * each interface is initialized on its own the first time one of its fields is read, so decoding
 * happens per group rather than all at once. Because the initializers are method calls, none of
 * these fields is a compile-time constant, so javac does not inline them into callers, and every
 * read can trigger initialization. An exception thrown inside decode surfaces as
 * ExceptionInInitializerError for the group being initialized, and later uses of that group fail
 * with NoClassDefFoundError.
 */
package unnamed;

/**
 * Constants that are decoded from byte arrays when the interface is initialized.
 */
public interface EncodedStrings {

    /**
     * Interface fields are implicitly public static final, so each is assigned once, in textual
     * order, when EncodedStrings itself is initialized; reading a field here does not initialize
     * any nested group.
     */
    String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String value2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String value3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A nested interface is a separate type with its own initialization, so reading
     * EncodedStringsGroupA.value1 decodes only this group's fields and leaves
     * EncodedStringsGroupANested untouched until one of its own fields is read.
     */
    interface EncodedStringsGroupA {

        /**
         * Inside this interface, an unqualified value1 resolves to this declaration and hides
         * EncodedStrings.value1, so code elsewhere must qualify by group name to get the intended
         * string.
         */
        String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Initialized independently of its enclosing group: a qualified read such as
         * EncodedStringsGroupA.EncodedStringsGroupANested.value2 decodes value1 and then value2
         * before returning.
         */
        interface EncodedStringsGroupANested {

            String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Follows the same layout as the other groups: one field at group level plus a nested
     * interface, each level decoded separately on first field access.
     */
    interface EncodedStringsGroupB {

        String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface EncodedStringsGroupBNested {

            String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface EncodedStringsGroupC {

        String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface EncodedStringsGroupCNested {

            String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Every field of the nested interface below is decoded during the same initialization, so the
     * first read of any one of them runs all of its decode calls in declaration order.
     */
    interface EncodedStringsGroupD {

        String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface EncodedStringsGroupDNested {

            String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value6 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value7 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface EncodedStringsGroupE {

        String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface EncodedStringsGroupENested {

            String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface EncodedStringsGroupF {

        String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The largest group: the first access to any of its fields runs every decode call in it,
         * value1 through value54, before that read returns.
         */
        interface EncodedStringsGroupFNested {

            String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value6 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value7 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value8 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value9 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value10 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value11 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value12 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value13 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value14 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value15 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value16 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value17 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value18 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value19 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value20 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value21 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value22 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value23 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value24 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value25 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value26 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value27 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value28 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value29 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value30 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value31 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value32 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value33 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value34 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value35 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value36 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value37 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value38 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value39 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value40 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value41 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value42 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value43 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value44 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value45 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value46 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value47 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value48 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value49 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value50 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value51 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value52 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value53 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value54 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface EncodedStringsGroupG {

        String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface EncodedStringsGroupGNested {

            /**
             * The JVM serializes class initialization, so if several threads read these fields at
             * the same time, decode runs once per field and all threads see the same assigned
             * values.
             */
            String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String value4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Unlike the groups above, this interface has no nested interface, so reading any of its
     * fields decodes all of them together on first initialization.
     */
    interface EncodedStringsGroupH {

        String value1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
