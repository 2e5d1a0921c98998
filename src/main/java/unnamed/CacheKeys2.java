/*
 * Builds and queries bitmap memory-cache keys made of an md5Key, a separator, then width and
 * height. buildKey produces the keys, and the prefix helpers scan MemoryCache.keys() with
 * startsWith, so passing an md5Key reaches every size cached for it. The comparator orders keys by
 * everything before their last separator.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class CacheKeys2 {

    private static final String SEPARATOR = "_";
    private static final String EMPTY = "";

    private CacheKeys2() {
    }

    /**
     * Compares only the text before the last "_", so "abc_100200" and "abc_50" compare equal and
     * sort together whatever their sizes.
     */
    public static Comparator<String> prefixComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // Each key must contain "_". With none, lastIndexOf gives -1 and substring throws
                // StringIndexOutOfBoundsException.
                String lhsKey = lhs.substring(0, lhs.lastIndexOf(SEPARATOR));
                String rhsKey = rhs.substring(0, rhs.lastIndexOf(SEPARATOR));
                return lhsKey.compareTo(rhsKey);
            }
        };
    }
    /**
     * 获取以prefix开头的key的Bitmap值
     */
    public static List<Bitmap> getBitmapsByPrefix(String prefix, MemoryCache bitmapCache) {
        List<Bitmap> list = new ArrayList<>();
        Collection<String> keys = bitmapCache.keys();
        for (String key : keys) {
            if (key.startsWith(prefix)) {
                list.add(bitmapCache.get(key));
            }
        }
        return list;
    }
    /**
     * md5Key "abc" with width 100 and height 200 gives "abc_100200", because EMPTY adds nothing
     * between the two numbers.
     */
    public static String buildKey(String md5Key, LoadCallback3 imageSize) {

        int width = imageSize.getWidth();
        int height = imageSize.getHeight();
        StringBuilder keyBuilder = new StringBuilder(md5Key);
        keyBuilder.append(SEPARATOR);
        keyBuilder.append(width)
                .append(EMPTY)
                .append(height);
        return keyBuilder.toString();
    }
    public static List<String> getKeysByPrefix(String prefix, MemoryCache bitmapCache) {
        List<String> list = new ArrayList<>();
        Collection<String> keys = bitmapCache.keys();
        for (String s : keys) {
            if (s.startsWith(prefix)) {
                list.add(s);
            }
        }
        return list;
    }
    public static void removeByPrefix(String prefix, MemoryCache bitmapCache) {
        List<String> list = new ArrayList<>();
        Collection<String> fileNames = bitmapCache.keys();
        for (String fileName : fileNames) {
            if (fileName.startsWith(prefix)) {
                list.add(fileName);
            }
        }
        // Matches are collected first and removed in a second pass, so removal never happens while
        // the loop over keys() is running.
        for (String s : list) {
            bitmapCache.remove(s);
        }
    }
}
