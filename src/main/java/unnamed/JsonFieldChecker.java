/*
 * Contract that checks a JSONObject for a named field and returns a boolean.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonFieldChecker {
    boolean validateJson(String field, JSONObject json);
}
