/*
 * Implements EventApi by forwarding each call to the ServerRequestHelper singleton and timing it
 * the same way. isEnabled reports whether the helper holds a token, getEndpoint returns that token
 * itself, and getTimeout returns the helper's remaining time. sendEvent and requestData pass their
 * arguments and listener straight through, so their results reach the caller only via the
 * listener.
 */
package unnamed;

public class IdentifierProviderImpl extends ApplicationBase implements EventApi {
    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // Enabled simply means the helper reports a token.
        boolean enabled = ServerRequestHelper.getInstance().hasToken();
        // 耗时超过阈值时打印
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public void sendEvent(String eventName, String userId, Callback2 listener) {
        long startTime = System.currentTimeMillis();
        ServerRequestHelper.getInstance().requestWithParams(eventName, userId, listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestData(String param, Callback2 listener) {
        long startTime = System.currentTimeMillis();
        ServerRequestHelper.getInstance().fetchData(param, listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public long getTimeout() {
        long startTime = System.currentTimeMillis();
        // The timeout is the helper's remaining time, not a fixed setting.
        long timeout = ServerRequestHelper.getInstance().getRemainingTime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timeout;
    }

    @Override
    public String getEndpoint() {
        long startTime = System.currentTimeMillis();
        // The endpoint reported here is the helper's token, not a separate address.
        String endpoint = ServerRequestHelper.getInstance().getToken();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769268L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return endpoint;
    }
}
