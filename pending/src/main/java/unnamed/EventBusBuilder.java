package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBusException;

/**
 * Creates EventBus instances with custom parameters and also allows to install a custom default EventBus instance.
 */
public class EventBusBuilder {
    private final static ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public boolean logSubscriberExceptions = true;
    public  boolean logNoSubscriberMessages = true;
    public  boolean sendNoSubscriberEvent = true;
    public  boolean throwSubscriberException;
    public  boolean sendSubscriberExceptionEvent = true;
    public boolean eventInheritance = true;
    public boolean strictMethodVerification;
    public boolean ignoreGeneratedIndex;
    public ExecutorService executorService = DEFAULT_EXECUTOR;
    public List<Class<?>> subscriberIndexes;
    public LogSink3 poster;
    public HandlerFactory handlerPoster;
    public List<ServiceProvider> indexes;

    public EventBusBuilder addIndex(ServiceProvider index) {
        if (indexes == null) {
            indexes = new ArrayList<>();
        }
        indexes.add(index);
        return this;
    }

    public LogSink3 getPoster() {
        return poster != null ? poster : LogSink3.Factory.create();
    }

    public EventBusBuilder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    public HandlerFactory getHandlerPoster() {
        if (handlerPoster != null) {
            return handlerPoster;
        } else {
            Object mainLooper = AndroidLogger.isAndroidLogAvailable() ? getMainLooper() : null;
            return mainLooper != null ? new HandlerFactory.LooperHandlerFactory((Looper) mainLooper) : null;
        }
    }

    public EventBusBuilder logSubscriberExceptions(boolean logSubscriberExceptions) {
        this.logSubscriberExceptions = logSubscriberExceptions;
        return this;
    }

    public EventBusBuilder throwSubscriberException(boolean throwSubscriberException) {
        this.throwSubscriberException = throwSubscriberException;
        return this;
    }

    /**
     * Installs the default EventBus using this builders' values. Must be
     * done only once before the first usage of the default EventBus.
     */
    public EventBus build() {
        synchronized (EventBus.class) {
            if (EventBus.defaultInstance != null) {
                throw new EventBusException("Default instance already exists. It may be only set once before it's used " +
                        "the first time to ensure consistent behavior.");
            }
            EventBus.defaultInstance = buildEventBus();
            return EventBus.defaultInstance;
        }
    }

    public EventBusBuilder sendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    public EventBusBuilder executorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    public EventBus buildEventBus() {
        return new EventBus(this);
    }

    public static Object getMainLooper() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            // no usable main looper
            return null;
        }
    }

    public EventBusBuilder subscriberIndex(Class<?> subscriberIndex) {
        if (subscriberIndexes == null) {
            subscriberIndexes = new ArrayList<>();
        }
        subscriberIndexes.add(subscriberIndex);
        return this;
    }

    public EventBusBuilder strictMethodVerification(boolean strictMethodVerification) {
        this.strictMethodVerification = strictMethodVerification;
        return this;
    }

    public EventBusBuilder eventInheritance(boolean eventInheritance) {
        this.eventInheritance = eventInheritance;
        return this;
    }

    public EventBusBuilder poster(LogSink3 poster) {
        this.poster = poster;
        return this;
    }

    public EventBusBuilder ignoreGeneratedIndex(boolean ignoreGeneratedIndex) {
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
        return this;
    }

    public EventBusBuilder sendSubscriberExceptionEvent(boolean sendSubscriberExceptionEvent) {
        this.sendSubscriberExceptionEvent = sendSubscriberExceptionEvent;
        return this;
    }
}
