package unnamed;

/**
 * Which of the ad SDK's log categories are printed. While debugging every category is on,
 * otherwise ad loading and ad sources only.
 */
public class LogFilter {

    private static LogFilter installed;

    private boolean all;

    /**
     * Reads the debug state only when called; a later change needs another configure().
     */
    public void configure() {
        all = DebugConfig.isDebug();
    }

    /** Configures this filter and makes it the one the app logs through. */
    public void install() {
        configure();
        // Only written here, so the last filter installed is the one used.
        installed = this;
    }

    public boolean includeUserTag() {
        return all;
    }

    public boolean includeAdStatUpload() {
        return all;
    }

    public boolean includeAdStatist() {
        return all;
    }

    public boolean includeShowCount() {
        return all;
    }

    /**
     * On in every build, like includeAdSource; all other categories follow the debug state.
     */
    public boolean includeAdLoad() {
        return true;
    }

    public boolean includeHighEcpm() {
        return all;
    }

    public boolean includeNetRequest() {
        return all;
    }

    public boolean includeInnerSensors() {
        return all;
    }

    public boolean includeWindControl() {
        return all;
    }

    public boolean includeBehavior() {
        return all;
    }

    public boolean includeAdSource() {
        return true;
    }

    public boolean includePush() {
        return all;
    }

    public boolean includeLoaderIntercept() {
        return all;
    }
}
