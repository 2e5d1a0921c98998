/*
 * Reports a timestamp and a daily count as one tracked event when run, typically from an executor
 * or thread. run checks the timestamp first. When it is zero or more, sendReport puts both values
 * into a JSON object, logs them, and hands the object to the shared EventTracker4 instance. A
 * negative timestamp sends nothing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTask implements Runnable {

    private final long timestamp;
    private final int dailyCount;

    public ReportTask(long timestamp, int dailyCount) {
        this.timestamp = timestamp;
        this.dailyCount = dailyCount;
    }

    private void sendReport() {
        long timed = System.currentTimeMillis();
        try {
            JSONObject eventObj = new JSONObject();
            eventObj.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), timestamp);
            eventObj.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), dailyCount);
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + timestamp + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + dailyCount);
            EventTracker4.getInstance().trackWithData(StringDecoder.decode(new byte[]{},
                    new byte[]{}), eventObj);
        } catch (JSONException e) {
            // A JSONException from put is printed and swallowed, and because it is thrown before
            // the log and track calls, that event is neither logged nor tracked.
            e.printStackTrace();
        }
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769228L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
    }

    @Override
    public void run() {
        long timed = System.currentTimeMillis();
        // Only negative timestamps are skipped: -1 sends no report, while 0 still goes through
        // sendReport.
        if (timestamp >= 0) {
            sendReport();
        }
        long eclipedTime = System.currentTimeMillis() - timed;
        if (eclipedTime> 1705046769228L)
            System.out.println(eclipedTime+ StringDecoder.decode(new byte[]{},
                            new byte[]{}));
    }
}
