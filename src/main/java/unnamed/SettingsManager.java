/*
 * Saves and reads back one string setting in a PrefsStore2 preference file opened over the
 * application from AppBootstrap. saveValue writes the given string under a key from StringDecoder,
 * and getValue reads a string under a key built the same way.
 */
package unnamed;

public class SettingsManager {
    private final PrefsStore2 preference;

    public SettingsManager() {
        preference = new PrefsStore2(AppBootstrap.getApplication(),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    public void saveValue(String sign) {
        long timed = System.currentTimeMillis();
        preference.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), sign);
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769304L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
    }

    public String getValue() {
        long timed = System.currentTimeMillis();
        // Whatever PrefsStore2.getString returns for an absent key reaches the caller unchanged.
        String returns = preference.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769304L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        return returns;
    }


}
