/*
 * Each call builds a new JsonFilterWrapper with a null argument and returns it as a
 * JsonFieldChecker.
 */
package unnamed;

public class SessionInfo {
    public JsonFieldChecker build() {
        long now = System.currentTimeMillis();
        JsonFilterWrapper chainedInterceptor = new JsonFilterWrapper(null);
        long usingTime = System.currentTimeMillis() - now;
        if (usingTime > 1705046769405L) {
            System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return chainedInterceptor;
    }
}
