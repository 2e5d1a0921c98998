/*
 * A fastjson PropertyPreFilter that decides, property by property, whether serialization keeps it,
 * and it applies only to instances of one AdTemplate2 class or its subclasses. The constructor
 * records the JSONField name of each annotated field declared directly on that class, and apply
 * uses those names as a whitelist. excludedNames acts as a blacklist that wins over the whitelist;
 * callers fill it through the live set its getter returns. Objects of other classes are serialized
 * unchanged.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {
    private final Class<?> targetClass;
    /**
     * When the class has no annotated fields this set stays empty and the whitelist check in apply
     * is skipped.
     */
    private final Set<String> annotatedNames = new HashSet<>();
    /**
     * Starts empty and is never filled here; it holds only what callers add through
     * getExcludedNames.
     */
    private final Set<String> excludedNames = new HashSet<>();

    public JsonFieldFilter(Class<? extends AdTemplate2> clazz) {
        // 只对目标类及其子类的实例进行过滤，并收集带 JSONField 注解的字段名
        this.targetClass = clazz;
        // getDeclaredFields leaves out superclass fields, so annotations on inherited fields do
        // not reach the whitelist, and the annotation's name() is recorded rather than the Java
        // field name.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            JSONField annotation = field.getAnnotation(JSONField.class);
            if (annotation != null) {
                annotatedNames.add(annotation.name());
            }
        }
    }

    public Class<?> getTargetClass() {
        long startTime = System.currentTimeMillis();
        Class<?> result = targetClass;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769176L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the live set, so changes made by a caller affect later apply calls.
     */
    public Set<String> getAnnotatedNames() {
        long startTime = System.currentTimeMillis();
        Set<String> result = annotatedNames;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769176L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean apply(JSONSerializer serializer, Object object, String name) {
        long startTime = System.currentTimeMillis();

        if (object == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (targetClass != null && !targetClass.isInstance(object)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (excludedNames.contains(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (annotatedNames.size() != 0 && !annotatedNames.contains(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769176L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769176L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the live set: adding names here is how properties get excluded.
     */
    public Set<String> getExcludedNames() {
        long startTime = System.currentTimeMillis();
        Set<String> result = excludedNames;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769176L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
