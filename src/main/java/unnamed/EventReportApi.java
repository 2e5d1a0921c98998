/*
 * Contract for reporting analytics events. submit returns an int; the record methods carry an
 * event id, name and JSON text, and the second adds a code and a uuid.
 */
package unnamed;

/**
 * Event reporting API.
 */
public interface EventReportApi {
    String SDK_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    int submit(String category, String action, String label, boolean value, boolean newSession);

    void recordEvent(String eventId, String name, String json);

    void recordEventWithCode(String eventId, String name, String json, int code, String uuid);
}
