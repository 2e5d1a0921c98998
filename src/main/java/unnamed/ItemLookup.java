/*
 * Maps string keys to ad-platform records of a code and a name in two ways: resolveTargetInfo
 * reads them straight from the AdVersion registered for the key, while loadTargetInfo takes them
 * from AdSourceManager's HandlerInfo and caches the result per key. versionsByKey, filled by the
 * static block, decides which keys either path knows. preloadAll runs loadTargetInfo over every
 * known key to fill cachedTargets ahead of use. Each method also times its own body and prints the
 * elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class ItemLookup {

    public static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Filled in the static initializer; its keys are the only ones for which either lookup returns
     * data.
     */
    public static final Map<String, AdVersion> versionsByKey = new HashMap<>();
    /**
     * Receives only new records built by loadTargetInfo; a key whose platform info was null is not
     * stored, so it is looked up again on the next call.
     */
    public static final Map<String, ItemRecord> cachedTargets = new HashMap<>();

    /**
     * Plain holder whose fields are public and set directly by the lookup methods; the getters
     * just return them.
     */
    public static final class ItemRecord {
        public int targetCode;
        public String targetName;

        public int getTargetCode() {
            final long evalStartTime = System.currentTimeMillis();
            final int r = targetCode;
            final long evalCurrentTime = System.currentTimeMillis();
            if (evalCurrentTime - evalStartTime > 1705046769141L) {
                System.out.println(
                    (evalCurrentTime - evalStartTime) +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return r;
        }

        public String getTargetName() {
            final long evalStartTime = System.currentTimeMillis();
            final String r = targetName;
            final long evalCurrentTime = System.currentTimeMillis();
            if (evalCurrentTime - evalStartTime > 1705046769141L) {
                System.out.println(
                    (evalCurrentTime - evalStartTime) +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return r;
        }
    }

    static {
        // Each put maps one decoded key to an AdVersion constant; a put with a key already present
        // replaces the earlier mapping.
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        versionsByKey.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    /**
     * Never returns null: an unknown key yields a fresh record with targetCode 0 and targetName
     * null, the Java field defaults. Records are built anew on each call and are not cached.
     */
    @NonNull
    public static ItemRecord resolveTargetInfo(String p) {
        long evalStartTime = System.currentTimeMillis();
        final ItemRecord r = new ItemRecord();
        AdVersion ver = versionsByKey.get(p);
        if (ver == null) {
            long evalCurrentTime = System.currentTimeMillis();
            if (evalCurrentTime - evalStartTime > 1705046769141L) {
                System.out.println(
                    (evalCurrentTime - evalStartTime) +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return r;
        }

        r.targetCode = ver.getTargetCode();
        r.targetName = ver.getTargetName();
        long evalCurrentTime = System.currentTimeMillis();
        if (evalCurrentTime - evalStartTime > 1705046769141L) {
            System.out.println(
                (evalCurrentTime - evalStartTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return r;
    }

    public static ItemRecord loadTargetInfo(String p) {
        long evalStartTime = System.currentTimeMillis();
        AdVersion ver = versionsByKey.get(p);
        // Unknown keys return null here, unlike resolveTargetInfo, and are never passed to
        // AdSourceManager.
        if (ver == null) {
            long evalCurrentTime = System.currentTimeMillis();
            if (evalCurrentTime - evalStartTime > 1705046769141L) {
                System.out.println(
                    (evalCurrentTime - evalStartTime) +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return null;
        }

        // Resolved records are cached per key
        ItemRecord r = cachedTargets.get(p);
        // containsKey decides the hit, and the record returned is the same object stored by an
        // earlier call for this key.
        if (cachedTargets.containsKey(p)) {
            long evalCurrentTime = System.currentTimeMillis();
            if (evalCurrentTime - evalStartTime > 1705046769141L) {
                System.out.println(
                    (evalCurrentTime - evalStartTime) +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return r;
        }

        // Reached only on a cache miss for a known key; this is the only call to AdSourceManager
        // in this class.
        HandlerInfo handlerInfo = AdSourceManager.getPlatformInfo(p);
        // Nothing is cached on this path, so a later call for the key retries the platform lookup.
        if (handlerInfo == null) {
            long evalCurrentTime = System.currentTimeMillis();
            if (evalCurrentTime - evalStartTime > 1705046769141L) {
                System.out.println(
                    (evalCurrentTime - evalStartTime) +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return null;
        }

        // Example: a HandlerInfo with priority 3 and name "x" gives a record with targetCode 3 and
        // targetName "x", and later calls for the same key return that same object.
        r = new ItemRecord();
        r.targetCode = handlerInfo.priority;
        r.targetName = handlerInfo.name;
        cachedTargets.put(p, r);

        long evalCurrentTime = System.currentTimeMillis();
        if (evalCurrentTime - evalStartTime > 1705046769141L) {
            System.out.println(
                (evalCurrentTime - evalStartTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return r;
    }

    /**
     * Fills cachedTargets for every key in versionsByKey; keys whose platform info is missing stay
     * uncached, and the returned records are not kept here.
     */
    public static void preloadAll() {
        long evalStartTime = System.currentTimeMillis();
        for (String p : versionsByKey.keySet()) {
            loadTargetInfo(p);
        }
        long evalCurrentTime = System.currentTimeMillis();
        if (evalCurrentTime - evalStartTime > 1705046769141L) {
            System.out.println(
                (evalCurrentTime - evalStartTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

}
