/*
 * Registers SdkInitializer classes by name and creates them in two phases. register only records a
 * class; init(Application) later creates each recorded class through its no-argument constructor,
 * calls init with the Application and stores the instance under the same name. init does its work
 * once: after any instance is stored, later calls return at once, and classes registered after
 * that are never created. getInstance looks instances up by the target class's canonical name, so
 * it finds one only when the class was registered under that name.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
    private static final Map<String, Class<?>> classRegistry = new HashMap<>();
    private static final Map<String, SdkInitializer> instances = new HashMap<>();

    @Nullable
    public static <T extends SdkInitializer> T getInstance(Class<T> targetClass) {
        long t = System.currentTimeMillis();
        // The key is the canonical class name; a class registered under any other name is never
        // found, and the result is null.
        Object instance = instances.get(targetClass.getCanonicalName());
        SdkInitializer initializer = instance != null ? (SdkInitializer) instance : null;
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769443L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        // The cast to T is unchecked, so an instance of another type stored under that name fails
        // only at the caller.
        return (T) initializer;
    }

    public static void register(String name, Class<?> clazz) {
        long t = System.currentTimeMillis();
        // Registering the same name twice keeps only the last class.
        classRegistry.put(name, clazz);
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769443L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    public static void init(Application context) {
        long t = System.currentTimeMillis();
        // If every instantiation failed earlier, instances is still empty and this call tries all
        // registered classes again.
        if (!instances.isEmpty()) {
            if (true) {
                t = System.currentTimeMillis() - t;
                if (t > 1705046769443L) {
                    System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            return;
        }

        // HashMap iteration order is unspecified, so initializers do not run in registration
        // order.
        for (Map.Entry<String, Class<?>> entry : classRegistry.entrySet()) {
            String name = entry.getKey();
            Class<?> clazz = entry.getValue();
            SdkInitializer sdkInitializer = null;
            try {
                // 1.实例化sdkInitializer
                sdkInitializer = (SdkInitializer) clazz.newInstance();
            } catch (Exception e) {
                // A class that cannot be instantiated or is not an SdkInitializer is logged and
                // skipped; the loop continues with the next one.
                AppLog.logWarn(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Exceptions thrown by sdkInitializer.init are not caught. They abort the loop, and
            // the failing instance is not stored.
            if (sdkInitializer != null) {
                // 2.初始化sdkInitializer
                sdkInitializer.init(context);

                // 3.保存SdkInitializer
                instances.put(name, sdkInitializer);
            }
        }
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769443L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }
}
