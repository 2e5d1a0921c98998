/*
 * Mutable state holder whose accessors, equals, hashCode and toString come from Lombok's @Data.
 */
package unnamed;

import lombok.Data;

@Data
public class SyncState {
    private long offset;
    private long length;
    private int level;
    private int priority;
    private String label;
    private AdPosition target;
    /**
     * Declared volatile so a change to running made on one thread is visible to reads on other
     * threads.
     */
    private volatile boolean running;
    private boolean enabled;
    private boolean closed;
    private int retryCount;
}
