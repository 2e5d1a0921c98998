/*
 * Collects EventBus options in public fields and fluent setters, then hands them to the library's
 * own builder from EventBus.builder(). buildEventBus returns a standalone bus, while build
 * installs one as the default instance through installDefaultEventBus. The index lists, poster and
 * handlerPoster are not copied to the library builder. When nothing was set, getPoster supplies a
 * LogSink3 from its factory and getHandlerPoster supplies a main-looper handler.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.MainThreadSupport;

/**
 * Creates EventBus instances with custom parameters and also allows to install a custom default EventBus instance.
 */
public class EventBusBuilder {
    /**
     * Shared by every builder that never calls executorService, so all buses built from such
     * builders use the same cached pool.
     */
    private final static ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public boolean logSubscriberExceptions = true;
    public  boolean logNoSubscriberMessages = true;
    public  boolean sendNoSubscriberEvent = true;
    /**
     * false by Java default, as are strictMethodVerification and ignoreGeneratedIndex; the other
     * boolean flags here start true.
     */
    public  boolean throwSubscriberException;
    public  boolean sendSubscriberExceptionEvent = true;
    public boolean eventInheritance = true;
    public boolean strictMethodVerification;
    public boolean ignoreGeneratedIndex;
    public ExecutorService executorService = DEFAULT_EXECUTOR;
    /**
     * null until the first subscriberIndex call creates the list; entries are appended in call
     * order, duplicates included.
     */
    public List<Class<?>> subscriberIndexes;
    public LogSink3 poster;
    public MainThreadSupport handlerPoster;
    /**
     * Same lazy creation as subscriberIndexes, through addIndex.
     */
    public List<ServiceProvider> indexes;

    public EventBusBuilder addIndex(ServiceProvider index) {
        if (indexes == null) {
            indexes = new ArrayList<>();
        }
        indexes.add(index);
        return this;
    }

    public LogSink3 getPoster() {
        // No caching: with poster unset, each call goes to LogSink3.Factory.create again and
        // nothing is stored back.
        return poster != null ? poster : LogSink3.Factory.create();
    }

    public EventBusBuilder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    public MainThreadSupport getHandlerPoster() {
        if (handlerPoster != null) {
            return handlerPoster;
        } else {
            // The main looper is looked up only when AndroidLogger reports Android logging
            // available; otherwise, or when the lookup yields null, the result is null and
            // handlerPoster stays unset.
            Object mainLooper = AndroidLogger.isAndroidLogAvailable() ? getMainLooper() : null;
            return mainLooper != null ? new MainThreadSupport.AndroidHandlerMainThreadSupport((Looper) mainLooper) : null;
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
        return toServedBuilder().installDefaultEventBus();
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
        // Each call makes a fresh library builder and a new EventBus, so two calls give two
        // independent buses.
        return toServedBuilder().build();
    }

    /** The served EventBus is built only through its own builder: hand these settings on to it. */
    private org.greenrobot.eventbus.EventBusBuilder toServedBuilder() {
        // Only the eight flags and the executor are copied, so the built bus uses the library's
        // own defaults for everything else.
        return EventBus.builder().logSubscriberExceptions(logSubscriberExceptions)
                .logNoSubscriberMessages(logNoSubscriberMessages).sendNoSubscriberEvent(sendNoSubscriberEvent)
                .throwSubscriberException(throwSubscriberException).sendSubscriberExceptionEvent(sendSubscriberExceptionEvent)
                .eventInheritance(eventInheritance).strictMethodVerification(strictMethodVerification)
                .ignoreGeneratedIndex(ignoreGeneratedIndex).executorService(executorService);
    }

    public static Object getMainLooper() {
        try {
            // Any RuntimeException from the lookup becomes null, so getHandlerPoster returns null
            // rather than propagating it.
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
