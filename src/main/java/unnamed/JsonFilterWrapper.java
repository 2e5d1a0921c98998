/*
 * Passes JSON validation on to an optional delegate checker and treats a missing delegate as a
 * failed check.
 */
package unnamed;

import org.json.JSONObject;

public class JsonFilterWrapper implements JsonFieldChecker {

    private final JsonFieldChecker delegate;

    public JsonFilterWrapper(JsonFieldChecker delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean validateJson(String uid, JSONObject json) {
        long startTime = System.currentTimeMillis();
        // With a null delegate the result is false and nothing is called.
        boolean result = this.delegate != null && this.delegate.validateJson(uid, json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
