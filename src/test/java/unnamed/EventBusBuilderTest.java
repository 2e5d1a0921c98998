package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusBuilderTest {

    public static class FailingSubscriber {
        @Subscribe
        public void onEvent(String event) {
            throw new IllegalStateException(event);
        }
    }

    public static class CharSequenceSubscriber {
        int received;

        @Subscribe
        public void onEvent(CharSequence event) {
            received++;
        }
    }

    @Test
    public void settingsOfTheCopysBuilderReachTheServedBus() {
        EventBus throwing = new EventBusBuilder().throwSubscriberException(true).buildEventBus();
        throwing.register(new FailingSubscriber());
        try {
            throwing.post("boom");
            fail("a subscriber's exception is thrown when the builder says so");
        } catch (EventBusException e) {
            assertSame(IllegalStateException.class, e.getCause().getClass());
        }

        CharSequenceSubscriber exact = new CharSequenceSubscriber();
        EventBus noInheritance = new EventBusBuilder().eventInheritance(false).buildEventBus();
        noInheritance.register(exact);
        noInheritance.post("a String is not delivered to a CharSequence subscriber");
        assertEquals(0, exact.received);

        CharSequenceSubscriber inherited = new CharSequenceSubscriber();
        EventBus byDefault = new EventBusBuilder().buildEventBus();
        byDefault.register(inherited);
        byDefault.post("delivered by event inheritance");
        assertEquals(1, inherited.received);
    }
}
