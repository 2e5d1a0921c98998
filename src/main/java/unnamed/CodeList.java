/*
 * A ValueHolder2 of StringHolder whose constructors pass their optional index and token unchanged
 * to the superclass.
 */
package unnamed;

public class CodeList extends ValueHolder2<StringHolder> {

    public static final int DEFAULT_INDEX = 0;

    public CodeList() {
    }

    public CodeList(int index) {
        super(index);
    }

    public CodeList(int index, StringHolder token) {
        super(index, token);
    }
}
