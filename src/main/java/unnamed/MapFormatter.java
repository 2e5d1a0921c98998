/*
 * Declares a one-method contract that turns a string-to-string map into a single string, plus a
 * nested group of label strings, each decoded through StringDecoder when that group is first
 * initialized.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface MapFormatter {
    String format(@NonNull Map<String, String> map);

    interface Labels {
        String HEADER = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FOOTER = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SEPARATOR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
