/*
 * Builds, serializes and parses Stat records and creates background Handlers. createStat stamps a
 * new record with a generated id, the corrected time and both upload flags off. statsToJson turns
 * a batch of records into one JSON object whose events carry their age relative to the corrected
 * time. parseEventList turns a JSON event array back into fresh records through createStat. The
 * two handler methods each start a new HandlerThread and return a Handler on its looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatHelper {

    @NonNull
    public static Handler createHandler(@NonNull String threadName) {
        long startTime = System.currentTimeMillis();

        Handler result = createHandlerWithCallback(threadName, null);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769399L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Nullable
    public static JSONObject statsToJson(List<Stat> stats, long sendTime) {
        long startTime = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // The corrected time and the new id are taken once, so every event in the batch shares
            // the same id and the same reference point for its age.
            long syncServerTime = TimeUtil.getCorrectedTime();
            String newSessionId = IdGenerator.generateUniqueId();
            for (Stat stat : stats) {
                JSONObject eventJson = new JSONObject();
                eventJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        stat.eventName);
                eventJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.sessionId);

                JSONObject contentJson;
                // Empty or null content starts a fresh object. Non-empty content must be valid
                // JSON object text, or the JSONException stops the whole batch.
                if (TextUtils.isEmpty(stat.content)) {
                    contentJson = new JSONObject();
                } else {
                    contentJson = new JSONObject(stat.content);
                }
                // Each event's content gains three fields: the batch id, the caller's sendTime,
                // and the stat's own sessionId, which is also written at the event's top level.
                contentJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), newSessionId);
                contentJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), sendTime);

                contentJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.sessionId);

                eventJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        contentJson);

                // The event's age is the corrected time minus the time the stat was cached. For
                // example, a stat cached at 1000 and converted at 4000 gives 3000.
                eventJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        syncServerTime - stat.statCacheTime);

                jsonArray.put(eventJson);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), jsonArray);
        } catch (JSONException e) {
            logError(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + e);
        }
        // jsonObject only gains a key from the put after the loop. An exception in any event
        // therefore leaves it empty, and null is returned instead of a partial batch.
        if (jsonObject.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769399L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return jsonObject;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769399L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @NonNull
    public static Stat createStat(String eventName, JSONObject json) {
        long startTime = System.currentTimeMillis();

        Stat stat = new Stat();
        // Each call gets a new id and the current corrected time, so records made by
        // parseEventList do not keep ids or times from their source JSON.
        stat.sessionId = IdGenerator.generateUniqueId();
        stat.eventName = eventName;
        // A null json is stored as "", which statsToJson later turns into an empty content object.
        stat.content = json == null ? "" : json.toString();
        stat.statCacheTime = TimeUtil.getCorrectedTime();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769399L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return stat;
    }

    public static void logError(String message) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769399L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    public static Handler createHandlerWithCallback(@NonNull String threadName, @Nullable Handler.Callback callback) {
        long startTime = System.currentTimeMillis();

        // Each call starts a new thread. Nothing here quits its looper, so the thread runs until a
        // holder of the returned Handler quits it.
        HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();

        // getLooper waits until the started thread has created its looper, which is why start must
        // come first.
        Handler handler = new Handler(handlerThread.getLooper(), callback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769399L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return handler;
    }

    @Nullable
    public static List<Stat> parseEventList(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();

        if (jsonObject == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769399L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Both a missing array and an empty one return null rather than an empty list.
        if (jsonArray == null || jsonArray.length() == 0) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769399L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        List<Stat> events = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            // The whole event object becomes the record's content. Its name is read with
            // optString, which yields "" for a missing key.
            JSONObject event = jsonArray.optJSONObject(i);
            events.add(createStat(event.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{})), event));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769399L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return events;
    }

}
