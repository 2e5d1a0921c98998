/*
 * Wraps one private SharedPreferences file with typed get and put methods and times each call with
 * the wall clock. The elapsed milliseconds are printed only when they pass a fixed threshold.
 * Reads go through SharedPrefs.read with a per-type default and the expected class. Writes each
 * open their own editor and commit synchronously, so every put blocks the calling thread until the
 * write finishes. Only remove reports the commit result.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore2 {

    private SharedPreferences prefs;

    public PrefsStore2(Context context, String prefsName) {
        // MODE_PRIVATE keeps the file to this app; any other instance opened with the same name
        // shares the same stored values.
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        long startTs = System.currentTimeMillis();
        // A pure presence check, so a key stored with any type counts as contained.
        boolean contain = prefs.contains(key);
        long duration = System.currentTimeMillis() - startTs;
        // The print happens only when the elapsed time passes this fixed constant; the suffix text
        // comes from StringDecoder.
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contain;
    }

    public long getLong(String key) {
        long startTs = System.currentTimeMillis();
        // A missing key is read with 0L as the default, and Long.class tells SharedPrefs.read the
        // expected type.
        long ret = SharedPrefs.read(prefs, key, 0L, Long.class);
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void putBoolean(String key, boolean value) {
        long startTs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // commit writes on the calling thread; its boolean result is dropped here, unlike in
        // remove.
        editor.commit();
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getString(String key) {
        long startTs = System.currentTimeMillis();
        // The default handed over for an absent key is the empty string, not null.
        String ret = SharedPrefs.read(prefs, key, "", String.class);
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public boolean remove(String key) {
        long startTs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // Returning the commit result lets a caller see false when the removal was not persisted.
        boolean success = editor.commit();
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    public boolean getBooleanWithDefault(String key, boolean defaultValue) {
        long startTs = System.currentTimeMillis();
        // Unlike getBoolean, the caller chooses the value used for a missing key.
        boolean ret = SharedPrefs.read(prefs, key, defaultValue, Boolean.class);
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void putFloat(String key, float value) {
        long startTs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        // Same single-key editor and synchronous commit as the other put methods.
        editor.putFloat(key, value);
        editor.commit();
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public float getFloat(String key) {
        long startTs = System.currentTimeMillis();
        // 0.0f is the default handed to the reader for a missing key.
        float ret = SharedPrefs.read(prefs, key, 0.0f, Float.class);
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public boolean getBoolean(String key) {
        long startTs = System.currentTimeMillis();
        // Same read as getBooleanWithDefault with false fixed as the default.
        boolean ret = SharedPrefs.read(prefs, key, false, Boolean.class);
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void putLong(String key, long value) {
        long startTs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        // Each put commits its own editor, so writing several keys costs one write per key.
        editor.commit();
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putString(String key, String value) {
        long startTs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // A null value is passed straight to the editor without any check here.
        editor.commit();
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putInt(String key, int value) {
        long startTs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // Same single-key editor and synchronous commit as the other put methods.
        editor.commit();
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getInt(String key) {
        long startTs = System.currentTimeMillis();
        // 0 is the default handed to the reader for a missing int key.
        int ret = SharedPrefs.read(prefs, key, 0, Integer.class);
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
