/*
 * Keeps per-key collections of ad loaders by forwarding each AdCache call to helpers inherited
 * from BaseAdCacheManager, after putting a prefix in front of the caller's key. The prefix comes
 * from the same decode call in every method, so keys written by put, replace and attachManager
 * match the keys later read by contains, getCount, get and the other lookups. The retrieval
 * methods (get, obtain, getOrLoad, getAll) differ only in the AdConfig4 request they build. Each
 * overriding method reads System.currentTimeMillis before and after its work and prints the
 * elapsed milliseconds only above a fixed threshold, which never changes the returned value.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * The inherited loaderSets map and logTag2 field are the only state this class touches directly;
 * everything else goes through base-class calls.
 */
public final class AdLoaderManagerImpl extends BaseAdCacheManager implements AdCache {

    /**
     * Hands the tag string straight to the base class and leaves logTag2 as the base class set it.
     */
    public AdLoaderManagerImpl(String str) {
        super(str);
    }

    /**
     * Appends a decoded suffix to the inherited logTag2, so log lines from a manager built this
     * way carry an extended tag.
     */
    public AdLoaderManagerImpl() {
        this.logTag2 += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String resolveName(String str) {
        // Start of the timing wrapper repeated in every method; the print below fires only when
        // the elapsed time passes the constant, and the method's result is the same either way.
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The prefixed key must be built exactly as in put and addLoaders, or the map lookup below
        // finds nothing.
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null means no loader was ever stored under this key; the result is then just the opening
        // text of the builder.
        ConcurrentSkipListSet<TimedLoader> concurrentSkipListSet = this.loaderSets.get(str2);
        if (concurrentSkipListSet != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(str2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // ConcurrentSkipListSet iterates in its sort order and never throws
            // ConcurrentModificationException, so loaders added or removed by other threads during
            // this loop do not break it.
            Iterator<TimedLoader> it = concurrentSkipListSet.iterator();
            while (it.hasNext()) {
                // Each loader contributes its name followed by a separator, so the string ends
                // with a trailing separator when the set is non-empty.
                sb.append(it.next().loader.getName());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String string = sb.toString();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public int getCount(String str, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The boolean is passed through unchanged; how it filters the count is decided by
        // countLoaders.
        int iCountLoaders = countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, z);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iCountLoaders;
    }

    @Override
    public void put(String str, AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Unlike replace, this stores the loader without calling prepareForCache on it first.
        addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachManager(String str, AdLoaderManager2 adLoaderManager2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The other manager is asked with the caller's raw key, while its loaders are stored here
        // under the prefixed key; the prefix is applied only on this side.
        addLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, adLoaderManager2.getKeys(str));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader get(String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Fixed request: auto-play off, no fallback loader, enabled false; unlike obtain and
        // getOrLoad, no preload flag is set, so the builder's default applies.
        AdLoader adLoaderPollLoader = pollLoader(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + str).setAutoPlay(false).setAdLoader(null).setEnabled(false).build());
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderPollLoader;
    }

    @Override
    public boolean contains(String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Only forwards to hasAvailable; whether expired or in-use loaders count is decided there.
        boolean z = hasAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public AdLoader[] getAll(String str, @Nullable AdLoader adLoader, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Same key scheme as getOrLoad, but asks for two loaders with auto-play on, preload forced
        // true, title and description cleared, and the caller's fallback loader and enabled flag
        // passed through.
        AdLoader[] adLoaderArrPollTwoLoaders = pollTwoLoaders(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + str).setAutoPlay(true).setTitle(null).setDescription(null).setAdLoader(adLoader).setEnabled(z).setPreload(true).build());
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderArrPollTwoLoaders;
    }

    @Override
    public AdLoader getLoader(String str, String str2, int i) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The second key and the integer go to findLoaderByRequest untouched; only the first key
        // gets the prefix.
        AdLoader adLoaderFindLoaderByType = findLoaderByRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, str2, i);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderFindLoaderByType;
    }

    @Override
    public void remove(String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Clears only the prefixed key's collection; loaders under other keys stay.
        clearLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<TimedLoader> getTags(String str, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The boolean goes to getLoaderSet unchanged and decides there which loaders are included.
        Set<TimedLoader> loaderSet = getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, z);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    @Override
    public void onEmptied(int i) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Zero and negative values are ignored; for example i = 3 logs a message and asks the
        // shared PositionLoader for an ad at position "3" with an empty second argument.
        if (i > 0) {
            AppLog.logDebugFull(this.logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionLoader.getSharedInstance().requestAd(String.valueOf(i), "");
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void replace(String str, AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The loader is prepared before it is stored, so it is already prepared by the time the
        // cache holds it.
        adLoader.prepareForCache();
        addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoader(String str, AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Goes through replace, so the loader gets prepareForCache; the timing wrapper runs twice,
        // once here and once inside replace.
        replace(str, adLoader);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getOrLoad(String str, @Nullable AdLoader adLoader, boolean z, boolean z2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Passes the caller's fallback loader, enabled flag and preload flag through with
        // auto-play on; obtain is this same request with no fallback loader and enabled false.
        AdLoader adLoaderPollLoader = pollLoader(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + str).setAutoPlay(true).setAdLoader(adLoader).setEnabled(z).setPreload(z2).build());
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderPollLoader;
    }

    @Override
    public Set<TimedLoader> getKeys(String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Same prefixing as the other lookups; this is the set attachManager reads from another
        // manager.
        Set<TimedLoader> loaders = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public Collection<? extends SortedSet<TimedLoader>> getAllSortedSets() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // No key and no prefix: returns every collection the base class holds.
        Collection<? extends SortedSet<TimedLoader>> allSets = getAllSets();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allSets;
    }

    @Override
    public AdLoader obtain(String str, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Equivalent to getOrLoad(str, null, false, z).
        AdLoader adLoaderPollLoader = pollLoader(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + str).setAutoPlay(true).setAdLoader(null).setEnabled(false).setPreload(z).build());
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046769160L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderPollLoader;
    }
}
