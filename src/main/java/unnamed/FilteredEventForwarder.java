/*
 * Receives ad callback events and passes an event's name and JSON parameters to the
 * ComponentManager event provider only when allowedEvents contains that name.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class FilteredEventForwarder implements AdCallback3 {

    @Override
    public void onEvent(Context context, String event, JSONObject params) {
        if (allowedEvents.contains(event)) {
            ComponentManager.Companion.getInstance().getEventProvider().trackEvent(event, params);
        }
    }

    /**
     * Arrays.asList gives a fixed-size list, so names are added here rather than at runtime.
     */
    private static final List<String> allowedEvents = Arrays.asList(new String[]{});
}
