/*
 * Compile-time build constants: a debug flag that is off, a package name, a build type, an empty
 * flavor, and a version code and name.
 */
package unnamed;

public final class LibraryConstants {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE = "com.nostra13.universalimageloader";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 40;

  public static final String VERSION_NAME = "1.9.5";

}
