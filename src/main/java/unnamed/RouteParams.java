package unnamed;

/**
 * Where a main-page route leads: its URL, and the URL used while the remote switch is off.
 */
public class RouteParams {

    /**
     * Public fields that are never initialised here, so either may be null.
     */
    public String url;

    public String fallbackUrl;
}
