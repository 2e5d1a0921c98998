/*
 * Static helpers that build or merge JSON objects and hand them to EventTracker4, normalize the
 * device manufacturer string, and pick between two ints by a code. Every method measures its own
 * elapsed milliseconds with System.currentTimeMillis and prints that figure only when it exceeds a
 * fixed large constant. The JSON building and copying code catches its exceptions, so a failure
 * either stops the loop quietly or prints a stack trace instead of reaching the caller.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUtils {
    /**
     * Reads Build.MANUFACTURER, using a fixed string when it is null and trimming it otherwise,
     * then replaces it when it matches one of three fixed names ignoring case; the else-if chain
     * makes at most one replacement.
     */
    public static String getDeviceBrand() {
        long nt = System.currentTimeMillis();
        String brand = Build.MANUFACTURER;
        if (brand == null) {
            brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            brand = brand.trim();
        }
        try {
            // A brand that is empty after trimming skips the matching and is returned empty.
            if (!TextUtils.isEmpty(brand)) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
        }
        long ot = System.currentTimeMillis() - nt;
        // Prints the elapsed milliseconds only above this constant; the same block ends each
        // method below.
        if (ot > 1705046769303L) {
            System.out.println(ot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brand;
    }

    /**
     * Copies each source entry into to, first removing at most one key in to that matches it
     * ignoring case, so the source spelling and value win. Example: to={"Id":1} and
     * source={"id":2} leave to={"id":2}. An empty source key never matches and is just put.
     */
    public static void mergeJsonIgnoreCase(JSONObject source, JSONObject to) {
        long nt = System.currentTimeMillis();
        // Any exception stops the remaining keys, while entries already merged stay in to.
        try {
            for (Iterator sourceKey = source.keys(); sourceKey.hasNext(); ) {
                String sKey = (String) sourceKey.next();
                Iterator toKeyIterator = to.keys();
                while (toKeyIterator.hasNext()) {
                    String tKey = (String) toKeyIterator.next();
                    if (!TextUtils.isEmpty(sKey) && sKey.toLowerCase().equals(tKey.toLowerCase())) {
                        // toJson中的替换fromJson
                        to.remove(tKey);
                        // break stops at the first case-insensitive match and leaves the key
                        // iterator before to.put changes the object.
                        break;
                    }
                }
                to.put(sKey, source.get(sKey));
            }
        } catch (Exception ignored) {
        }
        long ot = System.currentTimeMillis() - nt;
        if (ot > 1705046769303L) {
            System.out.println(ot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes param straight to the tracker's store merge, without copying it or catching anything.
     */
    public static void reportEvent(JSONObject param) {
        long nt = System.currentTimeMillis();
        EventTracker4.getInstance().mergeIntoStore(param);
        long ot = System.currentTimeMillis() - nt;
        if (ot > 1705046769303L) {
            System.out.println(ot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds six entries: app key and channel each under two fixed names, plus version code and
     * SDK level. A JSONException skips the remaining puts, but the partial object is still merged.
     */
    public static void reportDeviceInfo() {
        long nt = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getChannel());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getChannel());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker4.getInstance().mergeIntoStore(params);
        long ot = System.currentTimeMillis() - nt;
        if (ot > 1705046769303L) {
            System.out.println(ot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // to为0或2时返回from, 否则返回task
    public static int selectIfNotIn(int to, int from, int task) {
        long nt = System.currentTimeMillis();
        // Example: selectIfNotIn(2, 5, 9) returns 5 and selectIfNotIn(1, 5, 9) returns 9.
        int result = to == 0 ||
                to == 2 ?
                from : task;
        long ot = System.currentTimeMillis() - nt;
        if (ot > 1705046769303L) {
            System.out.println(ot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike reportDeviceInfo, this sends through recordData, and a JSONException skips the send
     * entirely because the call sits inside the try.
     */
    public static void reportAppName() {
        long nt = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getChannel());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());

            EventTracker4.getInstance().recordData(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long ot = System.currentTimeMillis() - nt;
        if (ot > 1705046769303L) {
            System.out.println(ot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // to为0或2时返回task, 否则返回from
    public static int selectIfIn(int to, int from, int task) {
        long nt = System.currentTimeMillis();
        // Mirror of selectIfNotIn: selectIfIn(0, 5, 9) returns 9 and selectIfIn(3, 5, 9) returns
        // 5.
        int result = to == 0 ||
                to == 2 ?
                task : from;
        long ot = System.currentTimeMillis() - nt;
        if (ot > 1705046769303L) {
            System.out.println(ot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Shallow copy of each source entry into to, overwriting keys with exactly the same name,
     * since case matters here unlike in mergeJsonIgnoreCase. A null source returns early after the
     * timing check, and a null to makes the first put throw inside the try, where the catch
     * swallows it.
     */
    public static void copyJson(JSONObject source, JSONObject to) {
        long nt = System.currentTimeMillis();
        if (source == null) {
            long ot = System.currentTimeMillis() - nt;
            if (ot > 1705046769303L) {
                System.out.println(ot + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            for (Iterator sKey = source.keys(); sKey.hasNext(); ) {
                String key = (String) sKey.next();
                to.put(key, source.get(key));
            }
        } catch (Exception ignored) {
        }
        long ot = System.currentTimeMillis() - nt;
        if (ot > 1705046769303L) {
            System.out.println(ot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
