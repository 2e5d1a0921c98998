/*
 * Resolves an ad loader to a broad AdSourceType category with a two-level table: first by the
 * loader's source name, then by its numeric ad type. The static initializer builds the table once,
 * when the class loads. Each inner map is registered in the outer map by a decoded name before its
 * entries are added. That order works because the outer map holds the same inner map object.
 * getSourceType reads the table and falls back to OTHER when either level has no entry, so callers
 * never receive null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapper {

    /**
     * Outer key is a source name as returned by getSourceName on a loader's source; inner key is
     * that source's ad type code. It is filled only in the static block below and read by
     * getSourceType.
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

    static {

        // Several codes may share one category (3, 5 and 7 all map to FEED here), so a category
        // cannot be turned back into a single code.
        Map<Integer, AdSourceType> CSJ = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CSJ);
        CSJ.put(3, AdSourceType.FEED);
        CSJ.put(5, AdSourceType.FEED);
        CSJ.put(6, AdSourceType.REWARD_VIDEO);
        CSJ.put(7, AdSourceType.FEED);
        CSJ.put(8, AdSourceType.SPLASH);
        CSJ.put(9, AdSourceType.INTERACTION);
        CSJ.put(10, AdSourceType.BANNER);
        CSJ.put(11, AdSourceType.INTERACTION);
        CSJ.put(12, AdSourceType.FULL_VIDEO);


        // Codes only mean something per source: 7 is SPLASH in this map but FEED under CSJ, so a
        // code must always be read together with its source name.
        Map<Integer, AdSourceType> GDT = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GDT);
        GDT.put(1, AdSourceType.INTERACTION);
        GDT.put(2, AdSourceType.REWARD_VIDEO);
        GDT.put(4, AdSourceType.FEED);
        GDT.put(5, AdSourceType.FULL_VIDEO);
        GDT.put(6, AdSourceType.INTERACTION);
        GDT.put(7, AdSourceType.SPLASH);
        GDT.put(8, AdSourceType.FEED);
        GDT.put(12, AdSourceType.INTERACTION);
        GDT.put(15, AdSourceType.INTERACTION);
        GDT.put(16, AdSourceType.FEED);
        GDT.put(17, AdSourceType.FEED);
        GDT.put(20, AdSourceType.BANNER);
        GDT.put(21, AdSourceType.BANNER);
        GDT.put(23, AdSourceType.BANNER);


        Map<Integer, AdSourceType> BAIDU = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BAIDU);
        BAIDU.put(2, AdSourceType.SPLASH);
        BAIDU.put(3, AdSourceType.FEED);
        BAIDU.put(9, AdSourceType.FEED);
        BAIDU.put(4, AdSourceType.FEED);
        BAIDU.put(5, AdSourceType.FEED);
        BAIDU.put(6, AdSourceType.REWARD_VIDEO);
        BAIDU.put(7, AdSourceType.BANNER);
        BAIDU.put(8, AdSourceType.INTERACTION);
        BAIDU.put(10, AdSourceType.INTERACTION);


        Map<Integer, AdSourceType> KS = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), KS);
        KS.put(1, AdSourceType.REWARD_VIDEO);
        KS.put(2, AdSourceType.FEED);
        KS.put(3, AdSourceType.INTERACTION);
        KS.put(4, AdSourceType.BANNER);
        KS.put(5, AdSourceType.FULL_VIDEO);
        KS.put(6, AdSourceType.SPLASH);
        KS.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> mcr = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mcr);
        mcr.put(1, AdSourceType.FEED);

        Map<Integer, AdSourceType> _360 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), _360);
        _360.put(1, AdSourceType.FEED);
        _360.put(2, AdSourceType.INTERACTION);
        _360.put(3, AdSourceType.FEED);
        _360.put(4, AdSourceType.SPLASH);
        _360.put(5, AdSourceType.REWARD_VIDEO);
        _360.put(6, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> seventhSourceTypes = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), seventhSourceTypes);
        seventhSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        seventhSourceTypes.put(2, AdSourceType.FULL_VIDEO);
        seventhSourceTypes.put(3, AdSourceType.FEED);
        seventhSourceTypes.put(4, AdSourceType.FEED);
        seventhSourceTypes.put(5, AdSourceType.FEED);
        // OTHER is stored explicitly for code 6, the same result getSourceType gives for any code
        // it cannot find.
        seventhSourceTypes.put(6, AdSourceType.OTHER);
        seventhSourceTypes.put(7, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> ty = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ty);
        ty.put(1, AdSourceType.REWARD_VIDEO);
        ty.put(2, AdSourceType.INTERACTION);
        ty.put(3, AdSourceType.FEED);
        ty.put(4, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> hw = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hw);
        hw.put(1, AdSourceType.SPLASH);
        hw.put(2, AdSourceType.REWARD_VIDEO);
        hw.put(3, AdSourceType.FULL_VIDEO);
        hw.put(5, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> ks = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ks);
        ks.put(1, AdSourceType.SPLASH);
        ks.put(2, AdSourceType.REWARD_VIDEO);
        ks.put(3, AdSourceType.FULL_VIDEO);
        ks.put(4, AdSourceType.INTERACTION);
        ks.put(5, AdSourceType.BANNER);
        ks.put(6, AdSourceType.FEED);
        ks.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> unionSS = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), unionSS);
        unionSS.put(1, AdSourceType.SPLASH);
        unionSS.put(2, AdSourceType.REWARD_VIDEO);
        unionSS.put(4, AdSourceType.INTERACTION);
        unionSS.put(5, AdSourceType.BANNER);
        unionSS.put(8, AdSourceType.FEED);

        Map<Integer, AdSourceType> unionHW = new HashMap<>();
        // This map gets no entries, so every ad type of a loader whose source name maps here
        // resolves to OTHER in getSourceType.
        sourceTypeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), unionHW);
    }

    /**
     * Returns OTHER rather than null in four cases: there is no source, the source is a
     * DefaultPermissionHandler, its name is absent from the table, or the code is absent from that
     * source's map. Example: if the name leads to the GDT map, ad type 20 gives BANNER, while ad
     * type 3 finds no entry and becomes OTHER.
     */
    public static AdSourceType getSourceType(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdSourceType ret;
        // Order matters here: getSource is null-checked before getSourceName is called. The outer
        // lookup is also tested here, so the else branch can use the inner map without a second
        // check.
        if (loader.getSource() == null || loader.getSource() instanceof DefaultPermissionHandler || sourceTypeMap.get(loader.getSource().getSourceName()) == null) {
            ret = null;
        } else {
            ret = sourceTypeMap.get(loader.getSource().getSourceName()).get(loader.getAdType());
        }
        // Covers both the guarded case above and a code missing from an existing inner map.
        if (ret == null) {
            ret = AdSourceType.OTHER;
        }
        // The elapsed wall-clock time is printed only when it exceeds the long constant below.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769143L) {
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

}
