/*
 * Maps exception types to integer message IDs. A throwable's ID is found by its exact class first,
 * then by the most specific registered supertype, then by walking its cause chain. Mappings are
 * added through the chainable addMapping into the public map that both lookups read.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class ErrorMessageMapper {

    public final Map<Class<? extends Throwable>, Integer> messageIds = new HashMap<>();

    public ErrorMessageMapper addMapping(Class<? extends Throwable> exceptionType, int messageId) {
        messageIds.put(exceptionType, messageId);
        return this;
    }

    public Integer getResourceId(Throwable e) {
        Class<? extends Throwable> clazz = e.getClass();
        Integer resourceId = messageIds.get(clazz);
        if (resourceId == null) {
            Class<? extends Throwable> foundClazz = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> mapping : messageIds.entrySet()) {
                Class<? extends Throwable> entryClazz = mapping.getKey();
                // An entry qualifies if it is a supertype of the thrown class. It replaces the
                // current pick only if it is a subtype of that pick, so with Exception and
                // IOException both registered, a FileNotFoundException gets the IOException ID.
                if (entryClazz.isAssignableFrom(clazz)
                    && (foundClazz == null || foundClazz.isAssignableFrom(entryClazz))) {
                    resourceId = mapping.getValue();
                    foundClazz = entryClazz;
                }
            }
        }
        return resourceId;
    }

    public Integer findResourceIdInCauses(Throwable error) {
        final Throwable base = error;
        Throwable current = error;
        // Walks the cause chain, at most 20 levels deep
        int maxDepth = 20;
        do {
            Integer resourceId = getResourceId(current);
            if (resourceId != null) {
                return resourceId;
            }
            current = current.getCause();
            maxDepth--;
        } while (maxDepth > 0 && current != base && current != null);
        LogSink3.Factory.create().log(Level.FINE, "No specific message " +
            "resource ID found for " + error);
        return null;
    }
}
