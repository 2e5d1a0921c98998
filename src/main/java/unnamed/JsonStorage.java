/*
 * Persists one JSONObject as text under a single fixed key in a PrefsStore2 store and reads it
 * back. save overwrites the previous value; load returns an empty object when nothing is stored
 * and null when the stored text cannot be parsed.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON数据本地存盘
 */
public class JsonStorage {

    /**
     * prefs store
     */
    private final PrefsStore2 store;

    public JsonStorage() {
        store = new PrefsStore2(AppBootstrap.getApplication(),StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * 保存JSON数据
     */
    public void save(JSONObject content) {
        long t0=System.currentTimeMillis();

        // The whole object replaces whatever was saved before; nothing is merged.
        store.putString(StringDecoder.decode(new byte[]{},new byte[]{}), content.toString());

        if((System.currentTimeMillis()-t0)>1705046769305L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取本地JSON数据，无数据时返回空对象，解析失败返回null
     */
    public JSONObject load() {
        long t0=System.currentTimeMillis();

        String stringData = store.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
        JSONObject json;
        // A missing or empty value yields a fresh empty object, so callers can read from it
        // without a null check.
        if (TextUtils.isEmpty(stringData)) {
            json = new JSONObject();
        } else {
            try {
                json = new JSONObject(stringData);
            } catch (JSONException e) {
                e.printStackTrace();
                // Null marks stored text that could not be parsed, which callers can tell apart
                // from having no saved data at all.
                json = null;
            }
        }

        if((System.currentTimeMillis()-t0)>1705046769305L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return json;
    }

}
