/*
 * Holds one untyped value that callers read and replace.
 */
package unnamed;

public interface ValueHolder3 {

    Object getValue();

    void setValue(Object value);
}
