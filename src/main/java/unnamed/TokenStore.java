/*
 * Holds one token string: a lazily built singleton, created under double-checked locking on a
 * volatile field, writes and reads it under a fixed key in MediaStoreKvStore, and passes an empty
 * string as getToken's fallback.
 */
package unnamed;

public class TokenStore {

    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static volatile TokenStore instance;

    private TokenStore() {}

    public static TokenStore getInstance() {
        if (instance == null) {
            synchronized (TokenStore.class) {
                if (instance == null) {
                    instance = new TokenStore();
                }
            }
        }
        return instance;
    }

    public void setToken(String token) {
        MediaStoreKvStore.getInstance().put(storageKey, token);
    }

    public String getToken(){
        return MediaStoreKvStore.getInstance().get(storageKey,"");
    }
}
