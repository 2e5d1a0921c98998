/*
 * Overrides onEvent with a body that acts on neither the event nor its extra data; it only times
 * itself and prints the elapsed time if it exceeds a constant.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class TimedEventHandler extends BaseService {
    @Override
    public void onEvent(Context context, String event, JSONObject extra) {
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769409L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
