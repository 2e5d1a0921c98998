/*
 * Builds three public path strings, each made by joining the version label with two decoded
 * segments.
 */
package unnamed;

public class PathConstants {

    /**
     * Read once when the class initializes, so later changes to the version label do not change
     * any of the paths.
     */
    private static final String BASE_PATH = ClientInfoHelper.getVersionLabel();
    public static final String LOGIN_PATH = BASE_PATH + StringDecoder.decode(new byte[]{},new byte[]{}) + StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String REGISTER_PATH = BASE_PATH + StringDecoder.decode(new byte[]{},new byte[]{}) + StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String LOGOUT_PATH = BASE_PATH + StringDecoder.decode(new byte[]{},new byte[]{}) + StringDecoder.decode(new byte[]{},new byte[]{});


}
