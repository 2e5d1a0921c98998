/*
 * Implements a chain of responsibility: canHandle first asks this link's tryHandle, and if that
 * declines, passes the same context and command to the next link, so a command moves down the
 * chain until some link accepts it or the chain ends with false. Links are wired through setNext,
 * and each implemented method also times itself and prints the elapsed time when it exceeds a
 * fixed constant.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractChainHandler implements ChainLink {
    /**
     * Public and mutable, so it can be assigned directly as well as through setNext; null marks
     * the end of the chain.
     */
    public ChainLink next;

    @Override
    public boolean canHandle(Context context, String command) {
        long start = System.currentTimeMillis();
        // A true result here stops the walk, and later links are not consulted.
        if (tryHandle(context, command)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769209L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        if (next != null) {
            // The next link repeats the same handle-then-delegate step, so the result is true if
            // any later link accepts; stack depth grows with chain length.
            boolean result = next.canHandle(context, command);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769209L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
        // Reached only at the last link when no link accepted the command.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769209L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Subclasses return true to claim the command and false to pass it to the next link.
     */
    public abstract boolean tryHandle(Context context, String command);

    @Override
    public ChainLink getNext() {
        long start = System.currentTimeMillis();
        ChainLink result = next;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769209L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public void setNext(ChainLink nextLink) {
        long start = System.currentTimeMillis();
        this.next = nextLink;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769209L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
