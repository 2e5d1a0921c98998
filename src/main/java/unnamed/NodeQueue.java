/*
 * Thread-safe singly linked FIFO of Event objects chained through their next field. enqueue
 * appends at the tail and wakes waiting threads, dequeue takes from the head, and pollWithTimeout
 * waits once for an event when the queue is empty before trying to take one.
 */
package unnamed;

public final class NodeQueue {
    private Event head;
    private Event tail;

    public NodeQueue() {
        super();
    }

    public synchronized void enqueue(Event e) {
        if (e == null) {
            throw new NullPointerException("null cannot be enqueued");
        } else {
            // Invariant: head and tail are either both null or both set; a head without a tail is
            // reported as a broken state.
            if (tail != null) {
                tail.next = e;
                tail = e;
            } else if (head == null) {
                head = tail = e;
            } else {
                throw new IllegalStateException("Head present, but no tail");
            }

            notifyAll();
        }
    }

    public synchronized Event pollWithTimeout(int timeout) throws InterruptedException {
        if (head == null) {
            // A timeout of 0 waits until notified with no limit; after a timeout, or after another
            // consumer takes the event, this still returns null.
            wait(timeout);
        }
        return dequeue();
    }

    public synchronized Event dequeue() {
        if (head != null) {
            Event x = head;
            // Taking the last element also clears tail, which keeps the invariant.
            if ((head = x.next) == null) {
                tail = null;
            }
            return x;
        } else {
            return null;
        }
    }
}
