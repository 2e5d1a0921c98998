/*
 * Immutable holder pairing a name with a string map; the map is stored by reference, so later
 * changes to it show through getParams.
 */
package unnamed;

import java.util.Map;

public class ParamEntry {
    private final String name;
    private final Map<String, String> params;

    public ParamEntry(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
