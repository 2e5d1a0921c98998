/*
 * RepeatingTask subclass whose run, onResume, onPause and onAdLoaded overrides only time their own
 * empty bodies. None of them reads or changes any state or calls into other code, so the hooks
 * have no effect beyond that timing.
 */
package unnamed;

public class AdLifecycleTask extends RepeatingTask {

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768849L) {
            // logging
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The lifecycle hooks keep no state, so they can be called in any order or more than once
     * without effect.
     */
    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1705046768849L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onPause() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768849L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768849L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
