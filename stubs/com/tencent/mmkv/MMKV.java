// Stand-in for Tencent MMKV (not the real library): its native code cannot load under Robolectric.
// Only the members this app calls, each store backed by a SharedPreferences file of the same id.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;


public class MMKV {

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static Context context() {
        try { // the running Application; MMKV.initialize is never called by the app
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("MMKV not initialized", e);
        }
    }

    /** MMKV keeps no types: a value stored as another type (hidden keys all read as the empty text) reads as the default. */
    private <T> T read(String key, T defaultValue, Class<T> type) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(context().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return read(key, defaultValue, Boolean.class);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return read(key, defaultValue, String.class);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return read(key, defaultValue, Integer.class);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return read(key, defaultValue, Long.class);
    }

    public String getString(String key, String defValue) {
        return read(key, defValue, String.class);
    }

    public int getInt(String key, int defValue) {
        return read(key, defValue, Integer.class);
    }

    public long getLong(String key, long defValue) {
        return read(key, defValue, Long.class);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return read(key, defValue, Boolean.class);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV remove(String key) {
        prefs.edit().remove(key).commit();
        return this;
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
