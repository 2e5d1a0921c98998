/*
 * Compile-time logging settings: a disabled debug switch, a version code, and decoded strings for
 * the log tag, file name and directory name.
 */
package unnamed;

public final class LogConstants {

    public static final boolean debug = false;
    public static final int versionCode = 30014;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String logFileName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String logDirName = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
