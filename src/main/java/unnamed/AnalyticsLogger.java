/*
 * Static helpers that put a key and a boolean or long value into a two-property JSON object and
 * pass it, under a fixed event name, to AppBootstrap.reportEventWithParams. logDetailedEvent and
 * logTimedEvent build on these helpers. The first logs its three arguments and forwards only the
 * boolean through logStringFlag, and the second forwards the duration through logStringLong.
 * pickLabel chooses between two decoded strings based on its input. Every method times itself and
 * prints the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsLogger {

    /**
     * Only input 1 selects the first string, and every other value, including 0 and negatives,
     * selects the second.
     */
    public static String pickLabel(int input) {
        long startTime = System.currentTimeMillis();

        String retStr = "";
        if (input == 1) {
            retStr = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        } else {
            retStr = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }

        long endTime = System.currentTimeMillis();
        // This is the elapsed wall-clock time of the call, and it is printed to standard output
        // with a label only when it exceeds the constant.
        long execTime = endTime - startTime;
        if (execTime > 1705046769300L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }
        return retStr;
    }


    public static void logStringFlag(String eventKey, boolean eventValue) {
        long startTime = System.currentTimeMillis();

        JSONObject properties = new JSONObject();
        // If a put fails, the stack trace is printed and reporting still goes ahead with whatever
        // properties were already added.
        try {
            properties.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), eventKey);
            properties.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), eventValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String eventName = StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        // The event is reported even when building the JSON failed part-way.
        AppBootstrap.reportEventWithParams(eventName, properties);

        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1705046769300L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }
    }


    public static void logDetailedEvent(boolean includeRewardInfo, int additionalParam, long finishedTime) {
        long startTime = System.currentTimeMillis();

        // Each of the three arguments is appended after its own decoded label in a single info log
        // line, and this line is the only place additionalParam and finishedTime are written.
        AppLog.logInfoSimple(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + includeRewardInfo + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + additionalParam + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + finishedTime);
        // Only includeRewardInfo reaches the analytics event, as the value of a fixed decoded key.
        logStringFlag(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), includeRewardInfo);

        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1705046769300L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }
    }


    public static void logStringLong(String eventKey,long value){
        long startTime = System.currentTimeMillis();

        // 创建JSONObject实例
        JSONObject properties = new JSONObject();
        try {
            // This uses the same key and value layout as logStringFlag, except that the value is
            // stored as a JSON long.
            properties.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), eventKey);
            properties.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), value);
        } catch (JSONException e) {
            // 打印异常信息，便于调试
            e.printStackTrace();
        }

        String eventName=StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        // 调用 reportEventWithParams 方法统计事件参数
        AppBootstrap.reportEventWithParams(eventName, properties);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1705046769300L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }
    }



    public static void logTimedEvent(boolean success,long duration,int errorCode){
        long startTime = System.currentTimeMillis();
        // The call delegates to logStringLong, so duration becomes the value property of the
        // reported event under a fixed decoded key.
        logStringLong(StringDecoder.decode(
                new byte[]{},
                new byte[]{}),duration);
        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1705046769300L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }
    }
}
