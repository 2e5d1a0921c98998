package unnamed;

/**
 * Holds a compile-time debug flag fixed at false and two string labels that StringDecoder builds
 * when the class loads.
 */
public final class AppConstants7 {
    public static final boolean DEBUG = false;

    public static final String LABEL_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
