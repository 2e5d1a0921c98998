/*
 * Turns JSON configuration into AdConfig, DownloadConfig2 and SplashConfigBean objects. parse
 * reads three string arrays through parseStringList. parseBase and parseDetail both fill shared
 * fields through fillBase, which reads a nested object with parseFrequency; parseDetail then adds
 * the splash-specific fields. In debug mode each public method logs its result as fastjson text.
 * Every method measures its own run time and prints that figure only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigParser {
    /**
     * Returns null only for null or empty text. If the text is not valid JSON, the JSONException
     * from the constructor is caught and an AdConfig with no tag fields assigned is still
     * returned. Callers therefore cannot tell bad input from a config with no tags.
     */
    public static AdConfig parse(String json){
        long current = System.currentTimeMillis();
        if (TextUtils.isEmpty(json)){
            long cost = System.currentTimeMillis() - current;
            if (cost > 1705046769228L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig adConfig = new AdConfig();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optJSONArray gives null when the key is missing or not an array, and parseStringList
            // turns that into an empty list. Once the JSON parses, all three tag fields are
            // non-null.
            JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adConfig.primaryTags = parseStringList(jsonArray);
            jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adConfig.secondaryTags = parseStringList(jsonArray);
            jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adConfig.fallbackTags = parseStringList(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppBootstrap.isDebugMode()){
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+JSON.toJSONString(adConfig));
        }
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769228L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }
    /**
     * Returns null for a null object, so a missing nested object leaves the caller's field null.
     * When keys are missing inside the object, enabled falls back to false and lastTime to 0.
     */
    private static TimedFlag parseFrequency(JSONObject jsonObject) {
        long current = System.currentTimeMillis();
        if (jsonObject == null) {
            long cost = System.currentTimeMillis() - current;
            if (cost > 1705046769228L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        TimedFlag flag = new TimedFlag();
        flag.enabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        flag.lastTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769228L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }
    /**
     * Always returns a new mutable list, never null. Null or empty arrays give an empty list, and
     * empty strings are dropped. optString converts non-string elements, so ["a", "", 3] becomes
     * ["a", "3"].
     */
    private static List<String> parseStringList(JSONArray array) {
        long current = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                String s = array.optString(i);
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
        }
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769228L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
    /**
     * Never returns null. With a null object fillBase returns early, so the result keeps the field
     * values DownloadConfig2 starts with.
     */
    public static DownloadConfig2 parseBase(JSONObject jsonObject) {
        long current = System.currentTimeMillis();
        DownloadConfig2 config2 = new DownloadConfig2();
        fillBase(config2, jsonObject);
        if (AppBootstrap.isDebugMode()){
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+JSON.toJSONString(config2));
        }
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769228L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config2;
    }
    /**
     * SplashConfigBean is passed to fillBase as a DownloadConfig2, so the shared fields are filled
     * first and the splash fields are read afterwards. A null object yields a bean with its
     * initial values.
     */
    public static SplashConfigBean parseDetail(JSONObject jsonObject) {
        long current = System.currentTimeMillis();
        SplashConfigBean config2 = new SplashConfigBean();
        if (jsonObject!=null) {
            fillBase(config2, jsonObject);
            config2.enabled3 = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            config2.alias = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config2.appId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config2.link = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config2.channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config2.showOnLaunch = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            config2.skipable = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // timeout is only assigned when the key exists, so an absent key keeps the bean's own
            // initial timeout instead of overwriting it with 0.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                config2.timeout = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }
            config2.preload = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            config2.title2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            config2.version = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config2.userGroups = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            config2.imageUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config2.text = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (AppBootstrap.isDebugMode()){
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+JSON.toJSONString(config2));
        }
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769228L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config2;
    }
    /**
     * Missing keys get these fallbacks: enabled true, retryCount 0, priority 1, forceUpdate false,
     * silent false, deadlineMillis 0. fileNames becomes an empty list.
     */
    private static void fillBase(DownloadConfig2 config2, JSONObject jsonObject) {
        long current = System.currentTimeMillis();
        if (jsonObject == null) {
            long cost = System.currentTimeMillis() - current;
            if (cost > 1705046769228L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        config2.title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        config2.enabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        config2.retryCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        config2.priority = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // optJSONObject returns null when the key is absent or not an object, and parseFrequency
        // passes that null through. policy can therefore be null, and readers must check it.
        config2.policy = parseFrequency(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        config2.forceUpdate = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        config2.downloadUrl=jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        config2.silent = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        config2.fileNames = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        config2.deadlineMillis=jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769228L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
