/*
 * Mutable holder pairing an integer code with a text label; the no-argument constructor leaves
 * code at 0 and label null.
 */
package unnamed;

public class RecordItem {

    private int code;
    private String label;

    public RecordItem() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        // Puts the code between two decoded text pieces, then appends the label followed by a
        // quote and a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                code +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + label + '\'' +
                '}';
    }

    public RecordItem(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
