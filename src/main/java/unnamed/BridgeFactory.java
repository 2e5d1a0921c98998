package unnamed;

import com.syvetor.idiom.web.IdiomWebInterface;

/**
 * Creates the idiom business's web bridge.
 */
public class BridgeFactory {

    public static BusinessHandler create() {
        // Returns a new bridge on every call; callers don't share one instance.
        return new IdiomWebInterface();
    }
}
