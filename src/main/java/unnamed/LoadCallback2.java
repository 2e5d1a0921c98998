package unnamed;

/** Result of loading a media resource. */
public interface LoadCallback2 {
    /**
     * Carries no result; success only signals that the load finished.
     */
    void success();

    void error();
}
