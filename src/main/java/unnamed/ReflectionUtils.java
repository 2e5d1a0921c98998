/*
 * Reads one field's value by reflection and turns every failure into null instead of an exception.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectionUtils {
    public static Object getFieldValue(Object obj, Class<?> clazz, String fieldName) {
        long startTime = System.currentTimeMillis();
        // A null class means there is nothing to look up, so it returns null at once.
        if (clazz == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705046769516L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        try {
            // getDeclaredField finds only fields declared directly on clazz, not inherited ones,
            // so clazz must be the declaring class.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // obj may be null for a static field. For an instance field it must be an instance of
            // clazz.
            Object result = field.get(obj);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705046769516L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable e) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1705046769516L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
