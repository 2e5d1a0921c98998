/*
 * Reads a boolean flag from a runtime class that is looked up by name. On API levels below 21 it
 * returns false at once. Otherwise it loads the class, calls a no-argument static factory method,
 * then calls a no-argument flag method on the returned instance. A null at any step, a non-Boolean
 * result, or any Throwable yields false, and the stack trace is printed only when DebugConfig
 * reports a debug build.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public class ReflectionSupportChecker {
    /**
     * 通过反射获取运行时实例并读取其布尔标志
     *
     * @return 标志值; 反射失败或结果不是布尔值时返回 false
     */
    public static boolean isReflectionSupported() {
        try {
            if (Build.VERSION.SDK_INT < 21) {
                return false;
            }
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method factoryMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (factoryMethod == null) {
                return false;
            }
            // Passing null as the receiver means the factory method is invoked as a static method.
            Object instance = factoryMethod.invoke(null);
            if (instance == null) {
                return false;
            }
            Method flagMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (flagMethod == null) {
                return false;
            }
            Object result = flagMethod.invoke(instance);
            if (result instanceof Boolean) {
                return (boolean) result;
            }
        } catch (Throwable e) {
            if (DebugConfig.isDebug()) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
