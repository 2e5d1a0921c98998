/*
 * Decides whether the splash ad toggle is on: a true initResult forces true, and otherwise the ad
 * state's enabled flag decides. waitForInit blocks the calling thread to get initResult. It either
 * polls while another writer may set it or reads it once from default shared preferences.
 */
package unnamed;

public class SplashAdLoader2 implements ResultCallback7 {

    /**
     * Shared by all instances; null means the result is not yet known.
     */
    public static Boolean initResult = null;

    @Override
    public void onResult(DownloadConfig2 adState, ResultCallback7.ToggleCallback callback) {
        waitForInit();
        // Null and false both fall through to adState.enabled.
        if (initResult != null && initResult) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onToggle(true);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adState.enabled;
            callback.onToggle(adState.enabled);
        }
    }

    public void waitForInit() {
        if (!AppPrefs.getInstance().containsStoredKey()) {
            // Poll up to 20 times, 50 ms apart, for the result to be set elsewhere
            for (int attempt = 0; initResult == null && attempt < 20; attempt++) {
                try {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + attempt;
                    // The wait totals at most about one second (20 × 50 ms). An interrupt is
                    // printed and polling continues.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (initResult == null) {
                // Read only while null, so later calls keep the cached value. It defaults to false
                // when the preference is missing.
                initResult = SharedPrefs.getDefaultPrefs(AppHelper.getApplication())
                        .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + initResult;
        }
    }
}
