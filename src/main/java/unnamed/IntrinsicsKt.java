/*
 * Static runtime helpers for compiled Kotlin code: null-safe equality for boxed numbers, three-way
 * compares, null checks on parameters, fields and return values, and throwers for the standard
 * failure kinds. Most throwers pass the new exception through trimStackTrace, which removes every
 * frame up to the last one belonging to this class, so the trace starts in the calling code
 * instead of inside these helpers. Parameter checks build their message from the caller's stack
 * frame. The class cannot be instantiated.
 */
package unnamed;

import java.util.Arrays;

import kotlin.KotlinNullPointerException;
import kotlin.SinceKotlin;
import kotlin.UninitializedPropertyAccessException;

public class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    /**
     * Plain string concatenation, so a null obj becomes "null".
     */
    public static String concatString(String str, Object obj) {
        return str + obj;
    }

    @SinceKotlin(version = "1.1")
    public static boolean equalsBoxedDouble(Double d, double d2) {
        // Compares unboxed primitives, so NaN never equals NaN and 0.0 equals -0.0, unlike
        // Double.equals.
        return d != null && d == d2;
    }

    @SinceKotlin(version = "1.1")
    public static boolean equalsBoxedDoubles(Double d, Double d2) {
        // Two nulls are equal and a single null is unequal; otherwise the values are compared as
        // primitives.
        if (d == null) {
            return d2 == null;
        }
        if (d2 == null) {
            return false;
        }
        return d.doubleValue() == d2.doubleValue();
    }

    @SinceKotlin(version = "1.1")
    public static boolean equalsBoxedFloat(Float f, float f2) {
        return f != null && f == f2;
    }

    @SinceKotlin(version = "1.1")
    public static boolean equalsDoubleBoxed(double d, Double d2) {
        return d2 != null && d == d2.doubleValue();
    }

    @SinceKotlin(version = "1.1")
    public static boolean equalsFloatBoxed(Float f, Float f2) {
        if (f == null) {
            return f2 == null;
        }
        return f2 != null && f == f2.floatValue();
    }

    @SinceKotlin(version = "1.1")
    public static boolean equalsFloatWithBoxed(float f, Float f2) {
        return f2 != null && f == f2.floatValue();
    }

    // Drops every stack frame up to and including the last one of the given class
    public static <T extends Throwable> T trimStackTraceBelow(T t, String str) {
        StackTraceElement[] stackTrace = t.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        // Keeps the last match, not the first: for frames [Caller, IntrinsicsKt, IntrinsicsKt,
        // User], i ends at 2 and the copy keeps only [User]. With no match, i stays -1 and the
        // whole trace is kept.
        for (int i2 = 0; i2 < length; i2++) {
            if (str.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        t.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
        return t;
    }

    private static <T extends Throwable> T trimStackTrace(T t) {
        // Uses this class's own name, so every helper frame in the chain, such as
        // checkNotNullParameter and throwParamNpe, is dropped.
        return trimStackTraceBelow(t, IntrinsicsKt.class.getName());
    }

    private static void throwParamNpe(String str) {
        NullPointerException nullPointerException = new NullPointerException(buildNullParamMessage(str));
        throw trimStackTrace(nullPointerException);
    }

    private static void throwIllegalArgumentParam(String str) {
        throw trimStackTrace(new IllegalArgumentException(buildNullParamMessage(str)));
    }

    private static String buildNullParamMessage(String str) {
        // Index 4 counts past the getStackTrace frame, this method, the throw helper and the check
        // method, so the message names the method that received the null parameter. Calling these
        // helpers by any other route shifts the frame that gets named.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
        return "Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + str;
    }

    @SinceKotlin(version = "1.4")
    public static class IntrinsicsHolder {
        private IntrinsicsHolder() {
        }
    }

    /**
     * Null-safe equals: null equals only null; otherwise the result comes from obj.equals.
     */
    public static boolean areEqual(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    /**
     * Always returns exactly -1, 0 or 1, and cannot overflow the way subtraction can:
     * compareInts(Integer.MIN_VALUE, 1) is -1, while MIN_VALUE - 1 would wrap to a positive
     * number.
     */
    public static int compareInts(int i, int i2) {
        return i < i2 ? -1 : i == i2 ? 0 : 1;
    }

    public static int compareLongs(long j, long j2) {
        return j < j2 ? -1 : j == j2 ? 0 : 1;
    }

    /**
     * Unlike the other throwers, this one does not trim the stack trace.
     */
    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwUninitialized(String str) {
        throw trimStackTrace(new UninitializedPropertyAccessException(str));
    }

    public static void throwLateinitUninitialized(String str) {
        // For example, the name foo gives "lateinit property foo has not been initialized".
        throwUninitialized("lateinit property " + str + " has not been initialized");
    }

    public static void throwIllegalState(String str) {
        IllegalStateException illegalStateException = new IllegalStateException(str);
        throw trimStackTrace(illegalStateException);
    }

    public static void throwIllegalArgument(String str) {
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(str);
        throw trimStackTrace(illegalArgumentException);
    }

    public static void throwNpe() {
        KotlinNullPointerException npe = new KotlinNullPointerException();
        throw trimStackTrace(npe);
    }

    @SinceKotlin(version = "1.4")
    public static void throwNpeWithMessage(String str) {
        NullPointerException npe = new NullPointerException(str);
        throw trimStackTrace(npe);
    }

    public static void throwNpeMessage(String str) {
        KotlinNullPointerException kotlinNPE = new KotlinNullPointerException(str);
        throw trimStackTrace(kotlinNPE);
    }

    public static void throwAssertion(String str) {
        throw trimStackTrace(new AssertionError(str));
    }

    public static void throwAssertionNoMessage() {
        throw trimStackTrace(new AssertionError());
    }

    public static void throwIllegalStateEmpty() {
        throw trimStackTrace(new IllegalStateException());
    }

    public static void throwIllegalArgumentEmpty() {
        throw trimStackTrace(new IllegalArgumentException());
    }

    @SinceKotlin(version = "1.4")
    public static void throwNpeEmpty() {
        throw trimStackTrace(new NullPointerException());
    }

    public static void throwNotImplemented(String str) {
        throwUnsupported(str);
    }

    /**
     * Both leading arguments are ignored; only str2 becomes the message.
     */
    public static void throwUnsupportedNamed(int i, String str, String str2) {
        throwUnsupported(str2);
    }

    public static void throwReifiedError() {
        throwUnsupported("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Ignores its arguments and always throws the reified-call error.
     */
    public static void throwReifiedInt(int i, String str) {
        throwReifiedError();
    }

    public static void throwReifiedCall() {
        throwReifiedError();
    }

    public static void checkNotNullOrThrow(Object obj, String str) {
        if (obj == null) {
            // Throws a plain NullPointerException with str as the whole message, whereas
            // checkNotNullOrThrowNpe appends " must not be null".
            throwNpeWithMessage(str);
        }
    }

    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            // Fails with IllegalStateException rather than an NPE; for example, x gives "x must
            // not be null".
            throwIllegalState(str + " must not be null");
        }
    }

    public static void checkNotNullOrThrowNpe(Object obj, String str) {
        if (obj == null) {
            throw trimStackTrace(new NullPointerException(str + " must not be null"));
        }
    }

    public static void requireNonNullState(Object obj, String str) {
        if (obj == null) {
            IllegalStateException illegalStateException = new IllegalStateException(str);
            throw trimStackTrace(illegalStateException);
        }
    }

    public static void requireNotNullStateNamed(Object obj, String str) {
        requireNonNullState(obj, str);
    }

    public static void checkReturnedValueIsNotNull(Object obj, String str, String str2) {
        if (obj == null) {
            // For example, ("Foo", "bar") gives "Method specified as non-null returned null:
            // Foo.bar".
            IllegalStateException illegalStateException = new IllegalStateException("Method specified as non-null returned null: " + str + "." + str2);
            throw trimStackTrace(illegalStateException);
        }
    }

    public static void checkFieldNotNull(Object obj, String str, String str2) {
        if (obj == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Field specified as non-null is null: " + str + "." + str2);
            throw trimStackTrace(illegalStateException);
        }
    }

    /**
     * Same check as checkNotNullParameter, but it throws IllegalArgumentException instead of
     * NullPointerException.
     */
    public static void checkParameterIsNotNull(Object obj, String str) {
        if (obj == null) {
            throwIllegalArgumentParam(str);
        }
    }

    public static void checkNotNullParameter(Object obj, String str) {
        if (obj == null) {
            throwParamNpe(str);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throwNpeEmpty();
        }
    }

    public static void checkClassExists(String str) throws ClassNotFoundException {
        // Accepts slash-separated internal names, so kotlin/Unit becomes kotlin.Unit before the
        // lookup; the original error is kept as the cause.
        String replace = str.replace('/', '.');
        try {
            Class.forName(replace);
        } catch (ClassNotFoundException e) {
            throw trimStackTrace(new ClassNotFoundException("Class " + replace + " is not found. Please update the Kotlin runtime to the latest version", e));
        }
    }

    public static void checkClassVersion(String str, String str2) throws ClassNotFoundException {
        String replace = str.replace('/', '.');
        try {
            Class.forName(replace);
        } catch (ClassNotFoundException e) {
            throw trimStackTrace(new ClassNotFoundException("Class " + replace + " is not found: this code requires the Kotlin runtime of version at least " + str2, e));
        }
    }
}
