/*
 * Stores one boolean flag in the user's shared preferences and reads it back, through one instance
 * that is created lazily and shared by the whole process.
 */
package unnamed;

public class DefaultBooleanStore implements BooleanStore {

    /**
     * The holder class is only initialized on the first getInstance call, so the instance is built
     * then, and only once.
     */
    public static class InstanceHolder {
        private static final DefaultBooleanStore INSTANCE = new DefaultBooleanStore();

        private InstanceHolder() {}

        public static DefaultBooleanStore getInstance() {
            return INSTANCE;
        }
    }

    public static DefaultBooleanStore getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public boolean commitFlag(boolean b) {
        SharedPrefs sharedPrefs = SharedPrefs.getUserPrefs(AppHelper.getApplication());
        sharedPrefs.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                b);
        // The result of commit is passed straight back as this method's result.
        return sharedPrefs.commit();
    }

    @Override
    public boolean getFlag() {
        // False is passed as the default value for getBoolean.
        return SharedPrefs.getUserPrefs(AppHelper.getApplication())
                .getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false);
    }

}
