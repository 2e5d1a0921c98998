/*
 * Static helpers that ignore every argument. Each returns a fixed 0 or null, or does nothing, so
 * callers get the same result whatever they pass. The generic ones return null for any type
 * argument, and unboxing that into a primitive throws a NullPointerException.
 */
package unnamed;

import kotlin.SinceKotlin;

/**
 * Marks these declarations as available to Kotlin callers from language version 1.2 on.
 */
@SinceKotlin(
   version = "1.2"
)
public class StubFunctionsKt {
   public static void checkIndex(int $this$checkIndex) {
   }

   public static int sizeOf(int $this$sizeOf) {
      return 0;
   }

   public static int indexOfRange(int $this$indexOfRange, long start, long end, Object self) {
      return 0;
   }

   public static int hashOf(Object expression) {
      return 0;
   }

   public static int sumOf(int value, Object expressionFirst, Object expressionSecond, Object expressionLast, Object expressionLastCast) {
      return 0;
   }

   public static int ordinalOf(int $this$ordinalOf, Object self, Object arg) {
      return 0;
   }

   public static int countMatches(int $this$countMatches, long expression, Object self) {
      return 0;
   }

   public static void consume(Object expression) {
   }

   public static <T> T firstOrNull(int value, Object expressionFirst, Object expressionSecond, Object expressionLast, Object expressionLastCast) {
      return null;
   }

   public static <T> T pickFirst(int $this$pickFirst, Object expressionFirst, Object expressionSecond) {
      return null;
   }

   public static <T> T takeRange(int $this$takeRange, long start, long end, Object self) {
      return null;
   }

   public static <T> T getOrNull(int $this$getOrNull, long offset, Object self) {
      return null;
   }

   public static <T> T nullFor(int expression) {
      return null;
   }

   public static <T> T unboxNull(Object expression) {
      return null;
   }
}
