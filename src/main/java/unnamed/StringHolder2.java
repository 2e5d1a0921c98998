/*
 * Wraps one immutable string, exposes it through two getters that return the same reference, and
 * builds a toString that places the value next to the default object identity text.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StringHolder2 {
    private final String value;

    public StringHolder2(String value) {
        this.value = value;
    }

    public String getValue() {
        long startTime = System.currentTimeMillis();
        String result = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns exactly the reference getValue returns; no new string is made.
     */
    public String getValueCopy() {
        long startTime = System.currentTimeMillis();
        String result = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Object's default form: the class name, '@', and the hex hash code.
        String superString = super.toString();
        // String concatenation renders a null value as the text null rather than throwing.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{})
                + value
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + superString;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769425L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
