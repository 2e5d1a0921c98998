package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore2 {

    private SharedPreferences prefs;

    public PrefsStore2(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, 0);
    }


    public boolean contains(String key) {
        long startTs = System.currentTimeMillis();
        boolean contain = prefs.contains(key);
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contain;
    }

    public long getLong(String key) {
        long startTs = System.currentTimeMillis();
        long ret = prefs.getLong(key, 0);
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
        editor.commit();
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getString(String key) {
        long startTs = System.currentTimeMillis();
        String ret = prefs.getString(key, "");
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
        boolean success = editor.commit();
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    public boolean getBooleanWithDefault(String key, boolean defaultValue) {
        long startTs = System.currentTimeMillis();
        boolean ret;
        try {
            ret = prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            // hidden keys all read as the empty text, so a value of another type may stand under the same key
            ret = defaultValue;
        }
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void putFloat(String key, float value) {
        long startTs = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public float getFloat(String key) {
        long startTs = System.currentTimeMillis();
        float ret = prefs.getFloat(key, 0.0f);
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public boolean getBoolean(String key) {
        long startTs = System.currentTimeMillis();
        boolean ret = prefs.getBoolean(key, false);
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
        editor.commit();
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getInt(String key) {
        long startTs = System.currentTimeMillis();
        int ret = prefs.getInt(key, 0);
        long duration = System.currentTimeMillis() - startTs;
        if (duration > 1705046769454L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
