/*
 * Picks three values out of a string map by matching each key against three decoded names, and
 * exposes them through getters and a string form.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class TripleHolder {

    private String first;
    private String second;
    private String third;

    public TripleHolder(Map<String, String> params) {

        // A null map leaves all three fields null.
        if (params == null) {
            return;
        }

        // TextUtils.equals tolerates a null key; the names are tested first, second, third, and
        // the first match wins, so each entry fills at most one field and unmatched keys are
        // ignored.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.first = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.second = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.third = entry.getValue();
            }
        }
    }

    public String getThird() {
        return third;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public String toString() {
        // Fields appear in the order first, third, second, and an unset field prints as the text
        // null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + first + StringDecoder.decode(new byte[]{}, new byte[]{}) + third + StringDecoder.decode(new byte[]{}, new byte[]{}) + second + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
