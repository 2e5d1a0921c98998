/*
 * Keeps small app settings behind one lazily created singleton and spreads them over three stores.
 * The first is an in-process map that is lost when the process ends, the second is an MMKV store
 * opened through MmkvStore under prefsFileKey, and the third is the application's default
 * SharedPrefs from AppHelper. Most methods read or write one keyed value and fall back to a fixed
 * default when it is absent. isAdAllowed combines containsStoredKey with isRemoteSwitchEnabled,
 * which lets a value from the component provider override the stored switches. saveFlagAndNotify
 * posts a FlagChangedEvent on the default EventBus after a write, and launch counting and a
 * day-interval check are also kept here.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

public class AppPrefs {

    /**
     * Names the MMKV store used by every MMKV-backed method here, including the static launch
     * counter.
     */
    private static final String prefsFileKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String intCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final String switchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * object to other threads.
     */
    private volatile static AppPrefs instance;
    /**
     * Values written here last only as long as the process, and nothing in this class synchronizes
     * access to the map.
     */
    private HashMap<String, Object> mapCache = new HashMap();

    public void setMemoryInt(int i) {
        mapCache.put(intCacheKey, i);
    }

    /**
     * Returns -1 when the key was never set or the stored object cannot be cast to int, since the
     * ClassCastException is swallowed; after setMemoryInt(7) it returns 7.
     */
    public int getMemoryInt() {
        if (mapCache.containsKey(intCacheKey)) {
            Object o = mapCache.get(intCacheKey);
            if (o != null) {
                try {
                    return (int) o;
                } catch (Exception e) {
                }
            }
        }

        return -1;
    }

    public void setMemoryFlag(boolean flag) {
        mapCache.put(flagKey, flag);
    }

    /**
     * Defaults to false when nothing was stored; the value is always written as an autoboxed
     * boolean, so the unboxing cast has a non-null value to work on.
     */
    public boolean getMemoryFlag() {
        if (mapCache.containsKey(flagKey)) {
            return (boolean) mapCache.get(flagKey);
        }
        return false;
    }

    /**
     * Unlike getMemoryFlag, a missing entry here reads as true.
     */
    public boolean getSwitchInMemory() {
        if (mapCache.containsKey(switchKey)) {
            return (boolean) mapCache.get(switchKey);
        }
        return true;
    }

    public void saveIntConfig(int position) {
        MediaStoreKvStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(position));
    }

    /**
     * saveIntConfig(3) stores the text "3" and this returns 3; saveIntConfig(0) stores "0", which
     * is replaced by ConfigKeys2.configNumber01.
     */
    public int getConfigInt() {
        String intStr = MediaStoreKvStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // parseInt throws NumberFormatException for null or non-numeric text, and nothing in this
        // method catches it.
        int i = Integer.parseInt(intStr);
        // a stored 0 means "not set", fall back to the default
        if (i == 0) {
            i = ConfigKeys2.configNumber01;
        }

        return i;
    }

    public boolean isEnabledByDefault() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * True only when the stored key exists at all and the remote switch resolves to false; both
     * checks go through the singleton rather than this instance.
     */
    public boolean isAdAllowed() {
        return getInstance().containsStoredKey() && !getInstance().isRemoteSwitchEnabled();
    }

    public boolean isStoredFlagSet() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * No fallback is passed to decodeString, so callers should expect null when nothing was stored
     * under this key.
     */
    public String readMmkvString() {
        return MmkvStore.openStore(prefsFileKey).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String readMmkvText() {
        return MmkvStore.openStore(prefsFileKey).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void cacheString(String str) {
        MmkvStore.openStore(prefsFileKey).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
    }

    public void saveMmkvText(String name) {
        MmkvStore.openStore(prefsFileKey).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
    }

    public void setMmkvString(String str) {
        MmkvStore.openStore(prefsFileKey).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
    }

    public String getMmkvString() {
        return MmkvStore.openStore(prefsFileKey).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void saveMmkvBoolean(boolean z) {
        MmkvStore.openStore(prefsFileKey).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
    }

    public boolean getMmkvBoolean() {
        // An absent key reads as false.
        return MmkvStore.openStore(prefsFileKey).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * The null check outside the lock avoids synchronizing on every call, and the check inside it
     * stops two threads that both saw null from each creating an instance.
     */
    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs();
                }
            }
        }
        return instance;
    }

    public boolean isSwitchOn() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean containsStoredKey() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads a missing key as the empty string and returns false only when the stored text equals
     * the decoded constant; any other value, including the empty string, gives true unless it
     * matches that constant.
     */
    public boolean isStoredTextSet() {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        String spString = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(spString)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
    }

    public String getStoredName() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public String getStoredText() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Returns 0 when the key is absent.
     */
    public int getStoredInt() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication())
                .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Returns 0 when the key is absent.
     */
    public long getStoredLong() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication())
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public void saveInt(int i) {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
        // The write is committed before returning, as in the other writers below except
        // setStoredString.
        prefs.commit();
    }

    public void saveLong(long time) {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
        prefs.commit();
    }

    public void saveBoolean(boolean flag) {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        prefs.commit();
    }

    public void persistBoolean(boolean flag) {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        prefs.commit();
    }

    public void saveFlag(boolean flag) {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        prefs.commit();
    }

    public void saveFlagQuiet(boolean flag) {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        prefs.commit();
    }

    /**
     * The value is committed before isSwitchOn is consulted, so a subscriber that reads the stored
     * flag on the event sees the new value; no event is posted while isSwitchOn is false.
     */
    public void saveFlagAndNotify(boolean flag) {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        prefs.commit();
        if (isSwitchOn()) {
            EventBus.getDefault().post(new FlagChangedEvent(flag));
        }
    }

    public boolean isTestMode() {
        return false;
    }

    public void setFlagTrue() {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        prefs.commit();
    }

    public void saveStoredString(String str) {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        prefs.commit();
    }

    public void setStoredString(String str) {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        // Finishes with apply where the neighbouring writers call commit.
        prefs.apply();
    }

    public void putStoredString(String str) {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
    }

    @Nullable
    public String getStoredValue() {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        // The null default means a missing key comes back as null rather than an empty string,
        // hence the @Nullable on this getter.
        String value = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        return value;
    }

    /**
     * Resolves in a fixed order: a non-null provider value wins, then a false isSwitchOn gives
     * false, and only otherwise is the stored boolean read. For example, with no provider value,
     * isSwitchOn true and no stored entry, the result is true.
     */
    public boolean isRemoteSwitchEnabled() {
        // a value from the component provider takes precedence over the stored one
        Boolean flag = ComponentManager.Companion.getInstance().getSwitchProvider().getRemoteSwitch();
        if (flag != null) {
            return flag;
        }
        boolean enabled = isSwitchOn();
        if (enabled) {
            // A missing entry counts as enabled.
            boolean defaultEnabled = SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // The concatenation does not change the returned value.
            String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultEnabled;
            return defaultEnabled;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }

    public boolean getStoredToggle() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean getStoredSwitch() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public boolean isOptionEnabled() {
        return SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * A missing or empty stored string is replaced with a default and committed, a stored value
     * equal to one specific constant is overwritten with another, and any other value is left
     * untouched.
     */
    public void initDefaultValue() {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        String switchValue = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(switchValue)) {
            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefs.commit();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(switchValue)) {
            prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefs.commit();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns true when no date is stored or today's date cannot be formatted, so a first run
     * counts as due.
     */
    public boolean isReviewDue() {
        SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        String date = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        String todayDate = DateFormatter.format(new Date());
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(todayDate)) {
            return true;
        }

        // Only a gap above 55 days counts as due: 56 gives true and 55 gives false, and a negative
        // result from daysBetween never does.
        long daysBetween = DateFormatter.daysBetween(todayDate, date);
        return daysBetween > 55;
    }

    /**
     * Decides an on/off bucket from the cached OAID, and a null or empty OAID always lands in the
     * off bucket.
     */
    public static boolean isBucketEnabled(Context context) {
        String oaid = DeviceInfoHelper.getCachedOaid(context);

        // bucket by the parity of the last character's code
        if (!TextUtils.isEmpty(oaid)) {
            char lastChar = oaid.charAt(oaid.length() - 1);
            // Integer.valueOf receives the char widened to its UTF-16 code, not its digit value.
            // '4' has code 52, which is even, so the result is true, while 'a' has code 97, which
            // gives false. Because '0' is 48, a decimal digit's code has the same parity as the
            // digit itself.
            int lastNumber = Integer.valueOf(lastChar);
            return lastNumber % 2 == 0;
        }

        return false;
    }

    /**
     * Reads the current count through getLaunchCount and writes back one more, so a missing entry
     * becomes 1 and a stored 4 becomes 5. When openStore returns null, nothing is written.
     */
    public static void incrementLaunchCount() {
        MMKV mmkv = MmkvStore.openStore(prefsFileKey);
        if (mmkv != null) {
            long count = getLaunchCount();
            count = count + 1;
            mmkv.encode(launchCountKey, count);
        }
    }

    public static long getLaunchCount() {
        MMKV mmkv = MmkvStore.openStore(prefsFileKey);
        if (mmkv != null) {
            // A key that was never written reads as 0, and the same 0 is returned when the store
            // cannot be opened.
            long count = mmkv.decodeLong(launchCountKey, 0l);
            return count;
        }
        return 0;
    }
}
