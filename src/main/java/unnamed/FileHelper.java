/*
 * Looks up a cache key in ImageCache and returns or deletes the file only when the lookup gives a
 * non-null file that exists.
 */
package unnamed;

import java.io.File;

public final class FileHelper {
  private FileHelper() {
  }

  public static File getExistingFile(String key, ImageCache imageCache) {
    File file = imageCache.get(key);
    if (file == null || !file.exists()) {
      return null;
    }
    return file;
  }

  public static boolean deleteFile(String key, ImageCache imageCache) {
    File file = imageCache.get(key);
    return file != null && file.exists() && file.delete();
  }
}
