/*
 * Builds small JSON payloads from integer codes and passes each one to EventReporter3.reportJson
 * under a decoded event name. The nested interfaces hold the integer codes and decoded key names
 * used in these payloads. A JSONException thrown while filling the object is printed and the
 * payload, possibly partial, is still reported. Each report method times itself and prints the
 * elapsed time only when it passes a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报
 */
public class EventReporter2 {
    /**
     * These values do not match ResultCodes: open is 2 in both, but install, cancel and ignore
     * differ, so the two sets cannot be used in place of each other.
     */
    public interface StatusCodes {
        int open = 2;
        int install = 1;
        int cancel = 3;
        int ignore = 4;
    }

    /**
     * Each key is decoded once, when the interface is initialised, and is then reused as a
     * constant.
     */
    public interface ReportKeys {
        String keyType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTime = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public interface ExtraKeys {
        String keyDeviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Puts type under the first decoded key and v under the second, which reverses the argument
     * roles of reportTwoValues.
     */
    public static void reportTwoValuesSwapped(int v, int type) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), v);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter3.reportJson(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769297L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * rt is always added. The ad URL from AppBootstrap's config is added only when
     * TextUtils.isEmpty is false, so a null or empty URL leaves that field out.
     */
    public static void reportWithOptionalId(int rt) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rt);
            if (!TextUtils.isEmpty(AppBootstrap.getAppConfig().getAdUrl())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppConfig().getAdUrl());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter3.reportJson(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769297L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Puts value under the first decoded key and type under the second, then reports under its own
     * decoded event name.
     */
    public static void reportTwoValues(int type, int value) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter3.reportJson(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769297L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Separate numbering from StatusCodes: install is 3 here but 1 there.
     */
    public interface ResultCodes {
        int start = 1;
        int open = 2;
        int install = 3;
        int cancel = 4;
        int ignore = 5;
        int download = 6;
    }

    /**
     * These values agree with StatusCodes for install (1) and open (2).
     */
    public interface ActionFlags {
        int install = 1;
        int open = 2;
    }
}
