/*
 * Wraps one SharedPreferences file together with an editor opened when the wrapper is created.
 * Static factories open several named files, and a lazily created shared instance is also
 * available. Put methods stage values in that editor, and nothing is persisted until commit or
 * apply. apply runs the editor's commit on a background thread through AsyncHandlerUtil. Reads
 * return the default when no preferences object exists, and the typed getters also return the
 * default when the stored value has another type. clearAllData clears three files, MmkvStore and
 * WebView storage.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

public final class SharedPrefs
{

    private SharedPrefs(){}

    public static SharedPrefs getDefaultPrefs(Context context)
    {
        return openPrefs(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public static SharedPrefs getUserPrefs(Context context)
    {
        return openPrefs(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public static void clearAllPrefs()
    {
        getCachePrefs(AppHelper.getApplication());
        getDefaultPrefs(AppHelper.getApplication());
        getUserPrefs(AppHelper.getApplication());
    }

    private static void clearWebStorage()
    {
        WebStorage.getInstance().deleteAllData();
    }

    public static void clearAllData(Context context)
    {
        getDefaultPrefs(context).clear();
        getUserPrefs(context).clear();
        getCachePrefs(context).clear();
        MmkvStore.clearAll();
        clearWebStorage();
    }

    /**
     * The task captures the editor object itself, not a snapshot. Puts staged after scheduling but
     * before the background commit runs can end up in that same commit.
     */
    private static void commitAsync(final SharedPreferences.Editor pendingEditor)
    {
        AsyncHandlerUtil.postBackground(new Runnable()
        {
            public void run()
            {
                pendingEditor.commit();
            }
        });
    }
    private volatile static SharedPrefs instance = null;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Returns null when context is null or opening the file throws. Otherwise the wrapper comes
     * back with both preferences and editor set.
     */
    public static SharedPrefs openPrefs(Context context, String fileName, int mode)
    {
        SharedPrefs p = null;
        if(context != null)
        {
            try
            {
                p = new SharedPrefs();
                p.preferences = context.getSharedPreferences(fileName, mode);
                p.editor = p.preferences.edit();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                p = null;
            }
        }
        return p;
    }
    public static SharedPrefs getInstance(Context context)
    {

        // Double-checked locking on the class, with a volatile field, so only the first successful
        // call opens the file and later contexts are ignored. If that first open returns null,
        // instance stays null and the next call tries again.
        if (instance == null)
        {
            synchronized (SharedPrefs.class)
            {
                if (instance == null)
                {
                    instance = openPrefs(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
                }
            }
        }
        return instance;
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener)
    {
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }
    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener)
    {
        this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
    public static SharedPrefs getConfigPrefs(Context context)
    {
        return openPrefs(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public static SharedPrefs getCachePrefs(Context context)
    {
        return openPrefs(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    @SuppressLint("CommitPrefEdits")
    public void ensureEditor()
    {
        // Creates an editor only when none exists and preferences are present; otherwise the
        // current editor is kept.
        if (this.editor == null)
        {
            if (this.preferences != null)
            {
                this.editor = this.preferences.edit();
            }
        }
    }

    public boolean commit()
    {
        if (editor != null)
        {
            return editor.commit();
        }
        return false;
    }

    public void apply()
    {
        if (editor != null)
        {
            commitAsync(editor);
        }
    }

    public void clear()
    {
        // Empties the whole file and commits synchronously, creating the editor first if none
        // exists. With neither an editor nor preferences it does nothing.
        if (this.editor == null)
        {
            if (this.preferences != null)
            {
                this.editor = this.preferences.edit();
                this.editor.clear().commit();
            }
        } else
        {
            this.editor.clear().commit();
        }
    }

    @TargetApi(11)
    public void putStringSet(String key, Set<String> values)
    {
        // Each put only stages the value in the shared editor. Without an editor the value is
        // dropped silently.
        if (this.editor != null)
        {
            this.editor.putStringSet(key, values);
        }
    }

    public void putString(String key, String value)
    {
        if (this.editor != null)
        {
            this.editor.putString(key, value);
        }
    }

    public void putInt(String key, int value)
    {
        if (this.editor != null)
        {
            this.editor.putInt(key, value);
        }
    }

    public void putBoolean(String key, boolean value)
    {
        if (this.editor != null)
        {
            this.editor.putBoolean(key, value);
        }
    }

    public void putLong(String key, long value)
    {
        if (this.editor != null)
        {
            this.editor.putLong(key, value);
        }
    }

    public void putFloat(String key, float value)
    {
        if (this.editor != null)
        {
            this.editor.putFloat(key, value);
        }
    }

    public boolean contains(String key)
    {
        boolean b = false;
        if ((this.preferences != null) && (key != null))
        {
            b = this.preferences.contains(key);
        }
        return b;
    }

    /** Hidden keys all read as the empty text, so values of different types may meet under one key: such a value reads as the default. */
    static <T> T read(SharedPreferences preferences, String key, T defValue, Class<T> type)
    {
        // Reads from the full map rather than a typed getter, so a mismatched type cannot throw.
        // For example, a stored Integer 5 read through getLong yields defValue, because Integer is
        // not an instance of Long.
        Object value = preferences.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    public String getString(String key, String defValue)
    {
        String val = null;
        if (this.preferences != null)
        {
            val = read(this.preferences, key, defValue, String.class);
        } else
        {
            val = defValue;
        }
        return val;
    }

    public int getInt(String key, int defValue)
    {
        int val = 0;
        if (this.preferences != null)
        {
            // defValue is boxed to Integer and the result unboxed. A missing key cannot produce
            // null here, because isInstance(null) is false, so the default comes back instead.
            val = read(this.preferences, key, defValue, Integer.class);
        } else
        {
            val = defValue;
        }
        return val;
    }

    public boolean getBoolean(String key, boolean defValue)
    {
        boolean val = false;
        if (this.preferences != null)
        {
            val = read(this.preferences, key, defValue, Boolean.class);
        } else
        {
            val = defValue;
        }
        return val;
    }

    public float getFloat(String key, float defValue)
    {
        float val = 0.0F;
        if (this.preferences != null)
        {
            val = read(this.preferences, key, defValue, Float.class);
        } else
        {
            val = defValue;
        }
        return val;
    }

    public long getLong(String key, long defValue)
    {
        long val = 0L;
        if (this.preferences != null)
        {
            val = read(this.preferences, key, defValue, Long.class);
        } else
        {
            val = defValue;
        }
        return val;
    }

    @TargetApi(11)
    public Set<String> getStringSet(String key, Set<String> defValues)
    {
        Set<String> val = null;
        if (this.preferences != null)
        {
            // Unlike the other getters, this uses the typed call directly, so a value of another
            // type under this key throws ClassCastException instead of yielding the default.
            val = this.preferences.getStringSet(key, defValues);
        } else
        {
            val = defValues;
        }
        return val;
    }

    public void remove(String key)
    {
        // Uses a fresh editor and commits at once, leaving any values staged in the shared editor
        // untouched.
        this.preferences.edit().remove(key).commit();
    }

    public Map<String, ?> getAll()
    {
        return this.preferences.getAll();
    }
}
