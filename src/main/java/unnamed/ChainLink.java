/*
 * Chain link that holds its successor and tests whether it handles a message.
 */
package unnamed;

import android.content.Context;

public interface ChainLink {
    void setNext(ChainLink next);
    ChainLink getNext();
    boolean canHandle(Context context, String message);
}
