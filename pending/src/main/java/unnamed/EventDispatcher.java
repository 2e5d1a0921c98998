package unnamed;

import java.util.logging.Level;

public final class EventDispatcher implements Runnable, EventSubscriber {

    /** Bus tổng mà mình trực thuộc về. */
    private final EventBus dispatcher;

    private final NodeQueue queue;

    /**
     * Cho biết đã có task được lên lịch với Executor để xử lý hàng đợi hay chưa.
     */
    private volatile boolean running;


    public EventDispatcher(EventBus eventBus) {
        this.dispatcher = eventBus;
        this.queue = new NodeQueue();
    }

    @Override
    public void dispatch(EventType type, Object ev) {
        Event event = Event.create(type, ev);

        synchronized (this) {
            queue.enqueue(event);

            if (!running) {
                running = true;
                dispatcher.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            Event event;

            // chờ tối đa 1000 ms, rồi kiểm tra lại dưới khoá trước khi dừng
            for (;;) {
                if (null == (event = queue.pollWithTimeout(1000))) {
                    synchronized (this) {
                        if (null == (event = queue.dequeue())) {
                            running = false;
                            return;
                        }
                    }
                }
                dispatcher.deliver(event);
            }
        } catch (InterruptedException e) {
            dispatcher.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            running = false;
        }
    }

}
