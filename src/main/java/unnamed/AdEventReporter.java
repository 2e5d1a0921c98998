package unnamed;

/**
 * Hands an ad slot's status (a JSON text) back to the web page that placed the ad.
 */
public interface AdEventReporter {
    /**
     * No slot argument is passed. The message or the reporter instance must identify the slot.
     */
    void report(String message);
}
