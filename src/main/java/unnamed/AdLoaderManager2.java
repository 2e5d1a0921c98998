/*
 * Declares operations for storing AdLoader objects under a tag, fetching one by type, tag and an
 * int, reading TimedLoader sets per type, and attaching another manager per type.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdLoaderManager2 {

    String resolveName(String tag);

    void attachManager(String type, AdLoaderManager2 manager);


    AdLoader getLoader(String type, String curTag, int i);


    Set<TimedLoader> getTags(String type, boolean copy);

    void putLoader(String curTag, AdLoader adLoader);

    Set<TimedLoader> getKeys(String type);

    Collection<? extends SortedSet<TimedLoader>> getAllSortedSets();
}
