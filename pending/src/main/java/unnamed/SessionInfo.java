package unnamed;

public class SessionInfo {
    public JsonFieldChecker create() {
        long now = System.currentTimeMillis();
        WebRuntime chainedInterceptor = new WebRuntime(null);
        long usingTime = System.currentTimeMillis() - now;
        if (usingTime > 1705046769405L) {
            System.out.println(usingTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return chainedInterceptor;
    }
}
