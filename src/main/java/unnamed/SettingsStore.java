/*
 * Stores ad configuration for AdConfigProvider2 in two places: boolean flags held in memory, and
 * string values and string sets kept in shared preferences. One instance is shared through Holder,
 * and every preference access looks up the preferences from the application in AppHelper. Some
 * methods use the default preferences and others use the user preferences.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingsStore implements AdConfigProvider2 {
    /**
     * These flags are kept only in memory and are lost when the process ends.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    /**
     * Returns the default when the key is absent or maps to null, so a stored false still counts
     * as a real value.
     */
    private boolean getFlagOrDefault(String key, boolean defaultValue) {
        if (!flags.containsKey(key)) {
            return defaultValue;
        }

        if (flags.get(key) == null) {
            return defaultValue;
        }

        return flags.get(key);
    }

    public static SettingsStore getInstance() {
        return SettingsStore.Holder.getInstance();
    }

    public static class Holder {
        private static final SettingsStore instance = new SettingsStore();

        private Holder() {
        }

        public static SettingsStore getInstance() {
            return instance;
        }
    }

    private SettingsStore() {
    }

    @Override
    public boolean containsKey(String key) {
        // The result is false when no set has been stored, because an empty set is used as the
        // fallback.
        SharedPrefs sharedPrefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        Set<String> set = sharedPrefs.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<String>());
        return set.contains(key);
    }

    @Override
    public String getConfigValue() {
        SharedPrefs sharedPrefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        return sharedPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void reset() {
        SharedPrefs sharedPrefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        // Writes the corrected current time as a formatted date-time string, and apply() then
        // persists the edit.
        sharedPrefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), DateFormatter.format(new Date(TimeUtil.getCorrectedTime()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        sharedPrefs.apply();
    }

    @Override
    public void setDebugMode(boolean open) {
        // The flag is changed only in memory; isEnabled reads a decoded key through
        // getFlagOrDefault.
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), open);
    }

    @Override
    public void setAllowedKeys(Set<String> set) {
        // A null set is ignored, leaving any stored set unchanged.
        if (set == null) {
            return;
        }

        // Unlike containsKey, this method writes to the user preferences, not the default ones.
        SharedPrefs sharedPrefs = SharedPrefs.getUserPrefs(AppHelper.getApplication());
        sharedPrefs.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), set);
        sharedPrefs.apply();
    }

    @Override
    public void setUserId(String possibleEmail) {
        SharedPrefs sharedPrefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        // Copying into a new HashSet lets the id be added without changing the set returned by the
        // preferences; adding a duplicate leaves the set as it was.
        Set<String> set = new HashSet<>(sharedPrefs.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<String>()));
        set.add(possibleEmail);
        sharedPrefs.putStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), set);
        sharedPrefs.apply();
    }

    @Override
    public int countMatches(Set<String> set) {
        Set<String> internalSet = SharedPrefs.getUserPrefs(AppHelper.getApplication()).getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), new HashSet<String>());

        // The caller's set is changed in place: given {a,b,c} with {b} stored, it becomes {a,c}
        // and 2 is returned; a null set gives 0.
        if (set != null) {
            set.removeAll(internalSet);
            return set.size();
        }

        return 0;
    }

    @Override
    public boolean isEnabled() {
        // Defaults to true until a value has been placed in the flags map under this key.
        return getFlagOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }
}
