/*
 * Runtime type checks and casts for Kotlin's function and collection interfaces. The is* methods
 * test an object's Java interface together with Kotlin marker interfaces: an object carrying
 * KMappedMarker counts only if it also carries the matching KMutable* marker. The as* methods cast
 * and let null through. Every cast failure goes through throwCce, so the thrown ClassCastException
 * passes through sanitizeStackTrace first. Mutable variants check the markers and then delegate to
 * the plain cast of the same type. Arity checks rely on getFunctionArity.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public class CollectionCastsKt {
    /**
     * True only for a kotlin.Function whose arity, as reported by getFunctionArity, equals i.
     * Unknown arity comes back as -1, so such an object never matches a non-negative i.
     */
    public static boolean isFunctionOfArity(Object obj, int i) {
        return (obj instanceof kotlin.Function) && getFunctionArity(obj) == i;
    }

    /**
     * Any Collection without KMappedMarker passes, including plain Java collections such as
     * java.util.ArrayList. A marked one passes only if it is also a KMutableCollection. Null gives
     * false because instanceof is false for null.
     */
    public static boolean isReadOnlyCollection(Object obj) {
        return (obj instanceof Collection) && (!(obj instanceof kotlin.jvm.internal.markers.KMappedMarker) || (obj instanceof kotlin.jvm.internal.markers.KMutableCollection));
    }

    /**
     * Same rule as isReadOnlyCollection, applied to List and KMutableList. The next methods repeat
     * the rule for Set, Map, Map.Entry, Iterator, ListIterator and Iterable, each with its own
     * mutable marker.
     */
    public static boolean isReadOnlyList(Object obj) {
        return (obj instanceof List) && (!(obj instanceof kotlin.jvm.internal.markers.KMappedMarker) || (obj instanceof kotlin.jvm.internal.markers.KMutableList));
    }

    public static boolean isReadOnlySet(Object obj) {
        return (obj instanceof Set) && (!(obj instanceof kotlin.jvm.internal.markers.KMappedMarker) || (obj instanceof kotlin.jvm.internal.markers.KMutableSet));
    }

    public static boolean isReadOnlyMap(Object obj) {
        return (obj instanceof Map) && (!(obj instanceof kotlin.jvm.internal.markers.KMappedMarker) || (obj instanceof kotlin.jvm.internal.markers.KMutableMap));
    }

    /**
     * Entries are tested against the nested KMutableMap.Entry marker, not against KMutableMap
     * itself.
     */
    public static boolean isReadOnlyMapEntry(Object obj) {
        return (obj instanceof Map.Entry) && (!(obj instanceof kotlin.jvm.internal.markers.KMappedMarker) || (obj instanceof kotlin.jvm.internal.markers.KMutableMap.Entry));
    }

    public static boolean isReadOnlyIterator(Object obj) {
        return (obj instanceof Iterator) && (!(obj instanceof kotlin.jvm.internal.markers.KMappedMarker) || (obj instanceof kotlin.jvm.internal.markers.KMutableIterator));
    }

    public static boolean isReadOnlyListIterator(Object obj) {
        return (obj instanceof ListIterator) && (!(obj instanceof kotlin.jvm.internal.markers.KMappedMarker) || (obj instanceof kotlin.jvm.internal.markers.KMutableListIterator));
    }

    public static boolean isReadOnlyIterable(Object obj) {
        return (obj instanceof Iterable) && (!(obj instanceof kotlin.jvm.internal.markers.KMappedMarker) || (obj instanceof kotlin.jvm.internal.markers.KMutableIterable));
    }

    /**
     * FunctionBase objects report their arity directly. Otherwise Function0 through Function22 are
     * tried in ascending order and the first match wins, so an object implementing both Function1
     * and Function2 yields 1. Anything else, null included, yields -1.
     */
    public static int getFunctionArity(Object obj) {
        if (obj instanceof kotlin.jvm.internal.FunctionBase) {
            return ((kotlin.jvm.internal.FunctionBase) obj).getArity();
        }
        if (obj instanceof kotlin.jvm.functions.Function0) {
            return 0;
        }
        if (obj instanceof kotlin.jvm.functions.Function1) {
            return 1;
        }
        if (obj instanceof kotlin.jvm.functions.Function2) {
            return 2;
        }
        if (obj instanceof kotlin.jvm.functions.Function3) {
            return 3;
        }
        if (obj instanceof kotlin.jvm.functions.Function4) {
            return 4;
        }
        if (obj instanceof kotlin.jvm.functions.Function5) {
            return 5;
        }
        if (obj instanceof kotlin.jvm.functions.Function6) {
            return 6;
        }
        if (obj instanceof kotlin.jvm.functions.Function7) {
            return 7;
        }
        if (obj instanceof kotlin.jvm.functions.Function8) {
            return 8;
        }
        if (obj instanceof kotlin.jvm.functions.Function9) {
            return 9;
        }
        if (obj instanceof kotlin.jvm.functions.Function10) {
            return 10;
        }
        if (obj instanceof kotlin.jvm.functions.Function11) {
            return 11;
        }
        if (obj instanceof kotlin.jvm.functions.Function12) {
            return 12;
        }
        if (obj instanceof kotlin.jvm.functions.Function13) {
            return 13;
        }
        if (obj instanceof kotlin.jvm.functions.Function14) {
            return 14;
        }
        if (obj instanceof kotlin.jvm.functions.Function15) {
            return 15;
        }
        if (obj instanceof kotlin.jvm.functions.Function16) {
            return 16;
        }
        if (obj instanceof kotlin.jvm.functions.Function17) {
            return 17;
        }
        if (obj instanceof kotlin.jvm.functions.Function18) {
            return 18;
        }
        if (obj instanceof kotlin.jvm.functions.Function19) {
            return 19;
        }
        if (obj instanceof kotlin.jvm.functions.Function20) {
            return 20;
        }
        if (obj instanceof kotlin.jvm.functions.Function21) {
            return 21;
        }
        // 22 is the highest arity recognised; an object that implements only higher-arity
        // interfaces falls through to -1.
        return obj instanceof kotlin.jvm.functions.Function22 ? 22 : -1;
    }

    /**
     * Hands the throwable and this class's name to IntrinsicsKt.trimStackTraceBelow and returns
     * that call's result, typed as the same throwable type.
     */
    private static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        return IntrinsicsKt.trimStackTraceBelow(throwable, CollectionCastsKt.class.getName());
    }

    /**
     * Declared to return ClassCastException, but the method never completes normally because its
     * body is a throw. Callers write throw throwCce(...) so the compiler also treats their own
     * path as ending there.
     */
    public static ClassCastException throwCce(ClassCastException classCastException) {
        throw sanitizeStackTrace(classCastException);
    }

    /**
     * Wraps the message in a new ClassCastException and throws it through throwCce, so the stack
     * trace is processed the same way as for a failed cast.
     */
    public static void throwCceWithMessage(String str) {
        throw throwCce(new ClassCastException(str));
    }

    public static void throwCastFailure(Object obj, String str) {
        // The message is the runtime class name of obj, or a fixed text when obj is null, then a
        // fixed phrase, then the target name str. For example, an ArrayList checked against target
        // T gives java.util.ArrayList, the phrase, then T.
        throwCceWithMessage((obj == null ? /* null */ "\156\165\154\154" : obj.getClass().getName()) + /*  cannot be cast to  */ "\u0020\143\141\156\156\157\164\u0020\142\145\u0020\143\141\163\164\u0020\164\157\u0020" + str);
    }

    /**
     * Null is returned without a check. A non-null object whose arity differs from i fails, with a
     * target name made of the fixed prefix followed by i; for example, i = 2 appends 2. On success
     * the same reference is returned.
     */
    public static Object asFunction(Object obj, int i) {
        if (obj != null && !isFunctionOfArity(obj, i)) {
            throwCastFailure(obj, /* kotlin.jvm.functions.Function */ "\153\157\164\154\151\156\056\152\166\155\056\146\165\156\143\164\151\157\156\163\056\106\165\156\143\164\151\157\156" + i);
        }
        return obj;
    }

    /**
     * Same arity check as asFunction, but a failure uses the caller's str as the whole exception
     * message instead of building one.
     */
    public static Object asFunctionOfArity(Object obj, int i, String str) {
        if (obj != null && !isFunctionOfArity(obj, i)) {
            throwCceWithMessage(str);
        }
        return obj;
    }

    /**
     * A plain cast: null comes back as null because casting null never throws. An object that is
     * not a Collection fails the cast, and the caught exception is rethrown through throwCce. The
     * casts through asIterable follow the same pattern for their own types.
     */
    public static Collection asCollection(Object obj) {
        try {
            return (Collection) obj;
        } catch (ClassCastException e) {
            throw throwCce(e);
        }
    }

    public static Map asMap(Object obj) {
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            throw throwCce(e);
        }
    }

    public static Set asSet(Object obj) {
        try {
            return (Set) obj;
        } catch (ClassCastException e) {
            throw throwCce(e);
        }
    }

    public static List asList(Object obj) {
        try {
            return (List) obj;
        } catch (ClassCastException e) {
            throw throwCce(e);
        }
    }

    public static Iterator asIterator(Object obj) {
        try {
            return (Iterator) obj;
        } catch (ClassCastException e) {
            throw throwCce(e);
        }
    }

    public static ListIterator asListIterator(Object obj) {
        try {
            return (ListIterator) obj;
        } catch (ClassCastException e) {
            throw throwCce(e);
        }
    }

    public static Map.Entry asMapEntry(Object obj) {
        try {
            return (Map.Entry) obj;
        } catch (ClassCastException e) {
            throw throwCce(e);
        }
    }

    public static Iterable asIterable(Object obj) {
        try {
            return (Iterable) obj;
        } catch (ClassCastException e) {
            throw throwCce(e);
        }
    }

    /**
     * An object with KMappedMarker but without KMutableCollection fails with the caller's message.
     * Everything else goes on to asCollection, null included, since instanceof is false for null.
     * That call still rejects objects that are not Collections at all.
     */
    public static Collection asMutableCollection(Object obj, String str) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
            throwCceWithMessage(str);
        }
        return asCollection(obj);
    }

    /**
     * Same two-step check as the Collection form: marker test with the caller's message first,
     * then the plain Map cast.
     */
    public static Map asMutableMap(Object obj, String str) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableMap)) {
            throwCceWithMessage(str);
        }
        return asMap(obj);
    }

    public static Set asMutableSet(Object obj, String str) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableSet)) {
            throwCceWithMessage(str);
        }
        return asSet(obj);
    }

    public static List asMutableList(Object obj, String str) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableList)) {
            throwCceWithMessage(str);
        }
        return asList(obj);
    }

    public static Iterator asMutableIterator(Object obj, String str) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableIterator)) {
            throwCceWithMessage(str);
        }
        return asIterator(obj);
    }

    public static ListIterator asMutableListIterator(Object obj, String str) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableListIterator)) {
            throwCceWithMessage(str);
        }
        return asListIterator(obj);
    }

    /**
     * Entries are checked against the nested KMutableMap.Entry marker before the plain Map.Entry
     * cast.
     */
    public static Map.Entry asMutableMapEntry(Object obj, String str) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableMap.Entry)) {
            throwCceWithMessage(str);
        }
        return asMapEntry(obj);
    }

    /**
     * Last of the message-taking forms. Because Iterable is the widest type checked, an unmarked
     * List or Set also passes here.
     */
    public static Iterable asMutableIterable(Object obj, String str) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableIterable)) {
            throwCceWithMessage(str);
        }
        return asIterable(obj);
    }

    /**
     * The forms without a message build one through throwCastFailure, naming obj's class and the
     * fixed Kotlin mutable type. Apart from the message, the path matches the two-argument form.
     */
    public static Collection asMutableCollection(Object obj) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
            throwCastFailure(obj, /* kotlin.collections.MutableCollection */ "\153\157\164\154\151\156\056\143\157\154\154\145\143\164\151\157\156\163\056\115\165\164\141\142\154\145\103\157\154\154\145\143\164\151\157\156");
        }
        return asCollection(obj);
    }

    public static Map asMutableMap(Object obj) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableMap)) {
            throwCastFailure(obj, /* kotlin.collections.MutableMap */ "\153\157\164\154\151\156\056\143\157\154\154\145\143\164\151\157\156\163\056\115\165\164\141\142\154\145\115\141\160");
        }
        return asMap(obj);
    }

    /**
     * Performs the same checks as the message-less Set form would. Like the other one-argument
     * overloads, a failed marker test reports the actual class name of obj.
     */
    public static Set asMutableSetView(Object obj) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableSet)) {
            throwCastFailure(obj, /* kotlin.collections.MutableSet */ "\153\157\164\154\151\156\056\143\157\154\154\145\143\164\151\157\156\163\056\115\165\164\141\142\154\145\123\145\164");
        }
        return asSet(obj);
    }

    public static List asMutableListView(Object obj) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableList)) {
            throwCastFailure(obj, /* kotlin.collections.MutableList */ "\153\157\164\154\151\156\056\143\157\154\154\145\143\164\151\157\156\163\056\115\165\164\141\142\154\145\114\151\163\164");
        }
        return asList(obj);
    }

    /**
     * Iterator form: a marked iterator must also be KMutableIterator, otherwise the cast failure
     * names obj's class.
     */
    public static Iterator asMutableIteratorView(Object obj) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableIterator)) {
            throwCastFailure(obj, /* kotlin.collections.MutableIterator */ "\153\157\164\154\151\156\056\143\157\154\154\145\143\164\151\157\156\163\056\115\165\164\141\142\154\145\111\164\145\162\141\164\157\162");
        }
        return asIterator(obj);
    }

    public static ListIterator asMutableListIterator(Object obj) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableListIterator)) {
            throwCastFailure(obj, /* kotlin.collections.MutableListIterator */ "\153\157\164\154\151\156\056\143\157\154\154\145\143\164\151\157\156\163\056\115\165\164\141\142\154\145\114\151\163\164\111\164\145\162\141\164\157\162");
        }
        return asListIterator(obj);
    }

    /**
     * A marked entry must also carry KMutableMap.Entry; unmarked entries go straight to
     * asMapEntry.
     */
    public static Map.Entry asMutableMapEntry(Object obj) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableMap.Entry)) {
            throwCastFailure(obj, /* kotlin.collections.MutableMap.MutableEntry */ "\153\157\164\154\151\156\056\143\157\154\154\145\143\164\151\157\156\163\056\115\165\164\141\142\154\145\115\141\160\056\115\165\164\141\142\154\145\105\156\164\162\171");
        }
        return asMapEntry(obj);
    }

    /**
     * An unmarked Iterable passes to asIterable. A marked one passes only with KMutableIterable;
     * otherwise throwCastFailure reports obj's class.
     */
    public static Iterable asMutableIterable(Object obj) {
        if ((obj instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(obj instanceof kotlin.jvm.internal.markers.KMutableIterable)) {
            throwCastFailure(obj, /* kotlin.collections.MutableIterable */ "\153\157\164\154\151\156\056\143\157\154\154\145\143\164\151\157\156\163\056\115\165\164\141\142\154\145\111\164\145\162\141\142\154\145");
        }
        return asIterable(obj);
    }
}
