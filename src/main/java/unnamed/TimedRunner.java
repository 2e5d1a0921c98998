/*
 * Stores and reads one boolean in a named prefs file, timing each call and printing the elapsed
 * time only when it exceeds a fixed threshold.
 */
package unnamed;

public class TimedRunner {

    private final PrefsStore2 store = new PrefsStore2(AppBootstrap.getApplication(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    public void setFlag(boolean flag) {
        long start = System.currentTimeMillis();
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769305l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getFlag() {
        long start = System.currentTimeMillis();
        // When the key was never written, the flag reads as true.
        boolean flag = store.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769305l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }
}
