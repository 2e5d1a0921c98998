/*
 * Holds String constants, each computed once by passing two byte arrays to StringDecoder.decode.
 * They are grouped into nested interfaces A through J, alongside one ungrouped string and a small
 * IntCodes table of int values. Every field is implicitly public, static and final, so callers
 * read them by qualified name, such as EncodedGroupH.text5, and never assign them. Each decode
 * call is a method call rather than a constant expression, so the strings are produced at run time
 * when the interface that owns them is initialized. Each nested interface is initialized on its
 * own, the first time one of its String fields is read.
 */
package unnamed;

/**
 * Being an interface, EncodedStrings2 cannot be instantiated. A class may implement it to read the
 * top-level text1 without qualification, but initializing such a class does not by itself run the
 * initializer below, because an interface with no default methods is not initialized along with
 * its implementers.
 */
public interface EncodedStrings2 {
    
    /**
     * Only this field belongs to the outer interface itself. Reading it runs this one decode call
     * and none of the calls in the nested groups, since each member interface has its own
     * initialization. Inside each nested group, a field also named text1 hides this one, so code
     * written there that says text1 gets the group's own value.
     */
    String text1 = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * EncodedGroupA, like every nested group here, is implicitly public and static, so it is
     * reached as EncodedStrings2.EncodedGroupA without any outer instance. Its four fields are set
     * in the order written when the group is first used. Each call builds two new array objects,
     * so decode never receives an array shared with another field.
     */
    interface EncodedGroupA {

        /**
         * If decode throws for any field, initialization of the whole group fails with
         * ExceptionInInitializerError. Any later read of a field in this group then fails with
         * NoClassDefFoundError, so one failing argument pair makes all four strings unusable.
         */
        String text1 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text2 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text3 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text4 = StringDecoder.decode(new byte[] {},
                new byte[] {});

    }

    /**
     * EncodedGroupB holds eight strings. Its text1 to text8 are separate fields from the
     * same-named fields of the other groups, so a class that implements two groups and uses an
     * unqualified name found in both will not compile until that name is qualified.
     */
    interface EncodedGroupB {

        String text1 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text2 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text3 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text4 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text5 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text6 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text7 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text8 = StringDecoder.decode(new byte[] {},
                new byte[] {});

    }

    /**
     * EncodedGroupC holds three strings, the fewest of any group. Reading a C field does not
     * initialize B or D, so decode runs only for the three calls declared here.
     */
    interface EncodedGroupC {

        String text1 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text2 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text3 = StringDecoder.decode(new byte[] {},
                new byte[] {});

    }

    /**
     * EncodedGroupD has five strings, text1 to text5, numbered without gaps like every group here.
     * Adding a field means picking the next free number, since two fields with the same name in
     * one interface are a compile error.
     */
    interface EncodedGroupD {

        String text1 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text2 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text3 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text4 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text5 = StringDecoder.decode(new byte[] {},
                new byte[] {});

    }

    /**
     * Within EncodedGroupE, text1 is assigned before text2 and so on down the list. A simple-name
     * reference from one initializer to a later field will not compile, while a qualified one,
     * such as EncodedGroupE.text4 inside text1's initializer, would compile and see null during
     * initialization.
     */
    interface EncodedGroupE {

        String text1 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text2 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text3 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text4 = StringDecoder.decode(new byte[] {},
                new byte[] {});

    }

    /**
     * If another thread reads a field of EncodedGroupF while F is still being initialized, the JVM
     * blocks that thread until initialization finishes. As a result, each string is decoded once
     * even under concurrent first access.
     */
    interface EncodedGroupF {

        String text1 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text2 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text3 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text4 = StringDecoder.decode(new byte[] {},
                new byte[] {});

    }

    /**
     * IntCodes holds six int constants that cover each value from 0 to 5 exactly once, declared
     * out of numeric order. Each is a compile-time constant, so code that reads IntCodes.codeTwo
     * gets the literal 2 compiled in and does not trigger initialization of IntCodes or
     * EncodedStrings2. After a value changes here, every class that uses it must be recompiled to
     * see the change.
     */
    interface IntCodes {

        /**
         * All six values are distinct compile-time constants, so they can serve together as case
         * labels in one switch without a duplicate-label error. Giving two of them the same value
         * would break such a switch at compile time.
         */
        int codeZero = 0;
        int codeFive = 5;
        int codeTwo = 2;
        int codeThree = 3;
        int codeOne = 1;
        int codeFour = 4;

    }

    /**
     * EncodedGroupG holds sixteen strings, text1 to text16. Its first use runs sixteen decode
     * calls in a row before any value reaches the caller.
     */
    interface EncodedGroupG {

        String text1 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text2 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text3 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text4 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text5 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text6 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text7 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text8 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text9 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text10 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text11 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text12 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text13 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text14 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text15 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text16 = StringDecoder.decode(new byte[] {},
                new byte[] {});

    }

    /**
     * EncodedGroupH is by far the largest group, with 139 strings from text1 to text139. The first
     * read of any one of them, even text1, runs all 139 decode calls, so that first access carries
     * the cost of the whole group; later reads are plain static field loads.
     */
    interface EncodedGroupH {

        /**
         * These fields are separate named constants, not an array, so they cannot be indexed by
         * number. Choosing, say, text57 from a computed number would need reflection or a switch
         * over the names.
         */
        String text1 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text2 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text3 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text4 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text5 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text6 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text7 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text8 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text9 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text10 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text11 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text12 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text13 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text14 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text15 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text16 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text17 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text18 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text19 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text20 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text21 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text22 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text23 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text24 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text25 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text26 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text27 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text28 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text29 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text30 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text31 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text32 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text33 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text34 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text35 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text36 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text37 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text38 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text39 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text40 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text41 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text42 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text43 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text44 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text45 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text46 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text47 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text48 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text49 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text50 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        /**
         * Fields in the middle of the group are no cheaper to reach first than the ends: whichever
         * field is touched first, the whole list from text1 through text139 is decoded before that
         * read completes.
         */
        String text51 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text52 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text53 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text54 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text55 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text56 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text57 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text58 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text59 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text60 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text61 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text62 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text63 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text64 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text65 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text66 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text67 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text68 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text69 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text70 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text71 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text72 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text73 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text74 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text75 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text76 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text77 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text78 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text79 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text80 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text81 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text82 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text83 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text84 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text85 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text86 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text87 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text88 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text89 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text90 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text91 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text92 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text93 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text94 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text95 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text96 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text97 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text98 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text99 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text100 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text101 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text102 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text103 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text104 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text105 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text106 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text107 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text108 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text109 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text110 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text111 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text112 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text113 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text114 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text115 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text116 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text117 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text118 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text119 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text120 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text121 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text122 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text123 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text124 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text125 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text126 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text127 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text128 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text129 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text130 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text131 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text132 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text133 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text134 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text135 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text136 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text137 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text138 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        /**
         * All of H's initializers compile into one static initializer method, and the JVM caps a
         * method's bytecode at 64 KB. Adding many more fields to this group could eventually make
         * compilation fail, whereas moving new fields into another group gives them a separate
         * initializer.
         */
        String text139 = StringDecoder.decode(new byte[] {},
                new byte[] {});

    }

    /**
     * EncodedGroupI holds 27 strings. Like every group, it declares no methods, so the only work
     * done when it is first used is decoding these fields in order.
     */
    interface EncodedGroupI {

        String text1 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text2 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text3 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text4 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text5 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text6 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text7 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text8 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text9 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text10 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text11 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text12 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text13 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text14 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text15 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text16 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text17 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text18 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text19 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text20 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text21 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text22 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text23 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text24 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text25 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text26 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text27 = StringDecoder.decode(new byte[] {},
                new byte[] {});

    }

    /**
     * EncodedGroupJ, the last group, holds 25 strings, text1 to text25. Once its initialization
     * finishes, these references never change for the life of the class loader, since the fields
     * are final and no field here keeps the arrays passed in.
     */
    interface EncodedGroupJ {

        String text1 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text2 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text3 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text4 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text5 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text6 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text7 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text8 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text9 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text10 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text11 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text12 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text13 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text14 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text15 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text16 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text17 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text18 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text19 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text20 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text21 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text22 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text23 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String text24 = StringDecoder.decode(new byte[] {},
                new byte[] {});
        /**
         * Because these fields are not compile-time constants, callers read them from the
         * interface at run time. A change to this or any other decoded string takes effect without
         * recompiling the callers, unlike the IntCodes values.
         */
        String text25 = StringDecoder.decode(new byte[] {},
                new byte[] {});

    }

}
