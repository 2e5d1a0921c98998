package unnamed;

/**
 * A raw message from a web page to the app, posted on the event bus: its type and its text.
 */
public class RawModel {
    public final int type;
    /**
     * Both fields are final, so a posted message cannot change afterwards.
     */
    public final String data;

    public RawModel(int type, String data) {
        this.type = type;
        this.data = data;
    }
}
