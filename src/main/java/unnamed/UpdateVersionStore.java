/*
 * Keeps the list of ignored version numbers in private shared preferences, stored as the text of
 * List.toString. getIgnoredVersions parses that text back into strings, and addIgnoredVersion
 * appends a version not already present and writes the list back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateVersionStore {

    private static final String PREFERENCE_NAME = "update_preference";

    public static List<String> getIgnoredVersions() {
        SharedPreferences preferences = getPreferences();
        String versions = preferences.getString("ignoreVersions", "");
        if (TextUtils.isEmpty(versions)) {
            return new ArrayList<>();
        }
        versions = versions.replace("[", "");
        versions = versions.replace("]", "");
        // 存储格式为List.toString()，元素间以", "分隔
        String[] arr = versions.split(",\\s*");
        return new ArrayList<>(Arrays.asList(arr));
    }

    public static void addIgnoredVersion(int version) {
        List<String> versions = getIgnoredVersions();
        // A version already in the list causes no write, so duplicates are never stored.
        if (!versions.contains(String.valueOf(version))) {
            versions.add(String.valueOf(version));
            // The list's toString gives "[3, 5, 7]", the same format getIgnoredVersions parses.
            String newVersions = versions.toString();
            getPreferences()
                    .edit()
                    .putString("ignoreVersions", newVersions)
                    .apply();
        }
    }

    private static SharedPreferences getPreferences() {
        // Both methods read the context from ActivityTracker2, so it must already be set when
        // either is called.
        Context appContext = ActivityTracker2.getInstance().getAppContext();
        return appContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
