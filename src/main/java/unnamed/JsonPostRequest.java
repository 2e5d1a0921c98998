/*
 * Sends a request built from four caller-supplied strings. postJson packs them into a JSON object
 * under decoded keys and hands its text, the application context, the logout path and the callback
 * to the inherited execute method, so the reply reaches the caller only through that callback.
 */
package unnamed;

import org.json.JSONObject;

public class JsonPostRequest extends FallbackAdHolder<Object> {

    public void postJson(String platform, String guid, String ver, String op, ResultCallback3<Object> callback) {
        long runStart = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        // A failing put is caught and printed rather than rethrown, so the request is still sent
        // with whichever fields were added before the failure.
        try {
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), platform);
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), guid);
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), ver);
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), op);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String requestString = object.toString();


        execute(AppBootstrap.getApplication(), PathConstants.LOGOUT_PATH, requestString, callback);
        long escapeTime = System.currentTimeMillis() - runStart;
        if ( escapeTime > 1705046768844L) {
            System.out.println( (escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
