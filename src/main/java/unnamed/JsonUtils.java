package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Copies and prints JSON. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** A deep copy of the object, or an empty object when there is none. */
    public static JSONObject copy(JSONObject object) {
        if (object == null) {
            return new JSONObject();
        }
        try {
            // Going through text gives a copy that shares no nested object or array with the
            // source.
            return new JSONObject(object.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The JSON text indented for reading; text that is no JSON is handed back as it is. */
    public static String formatJson(String json) {
        try {
            // json must not be null; only JSONException is caught. Anything not starting with [ is
            // read as an object, so "42" comes back unchanged.
            String text = json.trim();
            // Two-space indent: {"a":1} becomes an opening brace, a line reading   "a": 1, and a
            // closing brace.
            return text.startsWith("[") ? new JSONArray(text).toString(2) : new JSONObject(text).toString(2);
        } catch (JSONException e) {
            return json;
        }
    }
}
