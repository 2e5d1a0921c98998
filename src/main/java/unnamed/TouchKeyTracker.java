package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tap guard of the reward-video loaders (CSJ, GDT, Kuaishou): a show registers its key with the rules (screens)
 * it may use, the show callback releases it, and each reported path is counted once per rule.
 */
public class TouchKeyTracker {
    private static final TouchKeyTracker INSTANCE = new TouchKeyTracker();

    private final Map<String, List<String>> rules = new HashMap<>();
    private final Set<String> reported = new HashSet<>();
    private boolean tapDetected;

    public static TouchKeyTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void registerRules(String key, List<String> keyRules) {
        // Copies the list, so later changes by the caller do not alter the rules; null becomes an
        // empty list. Every registration resets tapDetected.
        rules.put(key, keyRules == null ? new ArrayList<>() : new ArrayList<>(keyRules));
        tapDetected = false;
    }

    /** True when the key was registered by a show this app started. */
    public synchronized boolean releaseKey(String key) {
        // Removal makes the release one-shot: a second call for the same key returns false.
        return rules.remove(key) != null;
    }

    /** True when this path was already reported under this rule. */
    public synchronized boolean isDuplicate(String rule, String path) {
        // The newline keeps "ab"+"c" apart from "a"+"bc". The set is never cleared, so each pair
        // is reported once per process.
        return !reported.add(rule + '\n' + path);
    }

    /** Whether a real tap was seen since the last show registered; no touch source reports to it here. */
    public synchronized boolean isTapDetected() {
        return tapDetected;
    }
}
