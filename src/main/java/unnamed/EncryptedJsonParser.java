/*
 * Decrypts JSON objects in which each value is an encrypted string, using one fixed key and
 * ConvertR's private-key decryption. decryptAndParseMap turns each key's decrypted value into a
 * list of four string fields. saveDecryptedJson, which only runs in debug mode, replaces each
 * value with its decrypted JSON object and logs the combined result. Each method times itself and
 * prints the elapsed milliseconds if they pass a fixed threshold, and parse errors are caught and
 * printed rather than thrown.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedJsonParser {

    /**
     * Decoded once when the class loads and shared by every call to decryptValue.
     */
    private static final String decryptKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static String decryptValue(String content) {
        long currentTimeMillis = System.currentTimeMillis();
        // 解密逻辑
        String result = ConvertR.decryptByPrivate(content, decryptKey);
        long end = System.currentTimeMillis();
        long java = end - currentTimeMillis;
        // The elapsed time is printed only when it exceeds this fixed millisecond threshold; every
        // method in this class ends with the same check.
        if (java > 1705046769108L){
            System.out.println(java +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns either zero or four strings: only the JSONObject constructor can throw here, and
     * when it does the list stays empty. A field that is absent becomes "" and still keeps its
     * place in the order.
     */
    private static List<String> parseEntries(String decryptedJson) {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> entries = new ArrayList<>();
        try {
            JSONObject decryptedObject = new JSONObject(decryptedJson);
            String firstEntry = decryptedObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            String secondEntry = decryptedObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            String thirdEntry = decryptedObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            String fourthEntry = decryptedObject.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
            entries.add(firstEntry);
            entries.add(secondEntry);
            entries.add(thirdEntry);
            entries.add(fourthEntry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long java = end - currentTimeMillis;
        if (java > 1705046769108L){
            System.out.println(java +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entries;
    }

    public static void saveDecryptedJson(String encryptedJson) {
        long currentTimeMillis = System.currentTimeMillis();
        // Outside debug mode nothing is decrypted or logged; only the timing check runs before the
        // return.
        if (!AppBootstrap.isDebugMode()) {
            long end = System.currentTimeMillis();
            long java = end - currentTimeMillis;
            if (java > 1705046769108L){
                System.out.println(java +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Empty or null input logs a warning and returns without parsing anything.
        if (TextUtils.isEmpty(encryptedJson)) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long end = System.currentTimeMillis();
            long java = end - currentTimeMillis;
            if (java > 1705046769108L){
                System.out.println(java +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject encryptedObject;
        try {
            encryptedObject = new JSONObject(encryptedJson);

            Iterator<String> keys = encryptedObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns non-string values into text; an empty value is skipped, so that
                // key keeps its original value.
                String encryptedValue = encryptedObject.optString(key);

                if (!TextUtils.isEmpty(encryptedValue)) {
                    String decryptedValue = decryptValue(encryptedValue);
                    // The decrypted text must itself be a JSON object; if it is not, the exception
                    // ends the loop for all remaining keys.
                    JSONObject decryptedObject = new JSONObject(decryptedValue);
                    encryptedObject.put(key, decryptedObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On any parse failure the logged result falls back to "{}", so values decrypted
            // before the failure are not logged.
            encryptedObject = new JSONObject();
        }

        String result = encryptedObject.toString();
        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{},
                new byte[]{}) + result);

        long end = System.currentTimeMillis();
        long java = end - currentTimeMillis;
        if (java > 1705046769108L){
            System.out.println(java +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every key of the input appears in the result. For example, {"a":"<cipher>","b":""} gives a
     * four-item list for a and an empty list for b. Input that is not a JSON object makes the
     * constructor throw, and an empty map is returned; no other step here throws, so a partly
     * filled map is never returned.
     */
    public static Map<String, List<String>> decryptAndParseMap(String encryptedJson) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> resultMap = new HashMap<>();

        if (TextUtils.isEmpty(encryptedJson)) {
            long end = System.currentTimeMillis();
            long java = end - currentTimeMillis;
            if (java > 1705046769108L){
                System.out.println(java +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resultMap;
        }

        try {
            JSONObject encryptedObject = new JSONObject(encryptedJson);

            Iterator<String> keys = encryptedObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String encryptedValue = encryptedObject.optString(key);

                List<String> entries = new ArrayList<>();

                if (!TextUtils.isEmpty(encryptedValue)) {
                    String decryptedValue = decryptValue(encryptedValue);
                    // An empty decryption result gives the key an empty list instead of four ""
                    // fields.
                    if (!TextUtils.isEmpty(decryptedValue)){
                        entries.addAll(parseEntries(decryptedValue));
                    }
                }

                resultMap.put(key, entries);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long java = end - currentTimeMillis;
        if (java > 1705046769108L){
            System.out.println(java +StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultMap;
    }
}
