/*
 * Base for index classes that describe one subscriber class and build EventBus SubscriberMethod
 * objects for it by reflection. The find methods fill in defaults and pass to
 * createSubscriberMethod, which resolves the named method on the stored class. The AdProvider2
 * methods expose the stored class, the superclass flag, and a parent info built fresh from its
 * class.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;

/** Base class for generated index classes. */
public abstract class SubscriberInfoBase implements AdProvider2 {
    private final Class subscriberClass;
    /**
     * Optional class of the parent info; null means there is no parent.
     */
    private final Class<? extends AdProvider2> subscriberInfoClass;
    private final boolean shouldCheckSuperclass;

    public SubscriberInfoBase(Class subscriberClass, Class<? extends AdProvider2> subscriberInfoClass, boolean shouldCheckSuperclass) {
        this.subscriberClass = subscriberClass;
        this.subscriberInfoClass = subscriberInfoClass;
        this.shouldCheckSuperclass = shouldCheckSuperclass;
    }

    /**
     * Defaults to priority 0 and non-sticky delivery.
     */
    public SubscriberMethod findSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return createSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode,
                                              int priority, boolean sticky) {
        try {
            // Matches only a method declared on subscriberClass itself with exactly one parameter
            // of eventType.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            // Turns a missing method into an unchecked EventBusException that names the class.
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }

    @Override
    public AdProvider2 getParent() {
        if (subscriberInfoClass == null) {
            return null;
        }
        try {
            // Builds a new instance through the no-argument constructor on every call, wrapping
            // reflection failures in RuntimeException.
            return subscriberInfoClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean isActive() {
        // Returns the constructor flag unchanged.
        return shouldCheckSuperclass;
    }

    @Override
    public Class getLoaderClass() {
        return subscriberClass;
    }

    /**
     * Same defaults as findSubscriberMethod, but always uses POSTING delivery.
     */
    public SubscriberMethod findPostingSubscriberMethod(String methodName, Class<?> eventType) {
        return createSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }
}
