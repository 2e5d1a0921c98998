/*
 * Maps a JSON payload, through fastjson's JSONField names, onto two public lists of ECPM records:
 * one per ad code and one per series. The payload key "adIdEcpmList" fills adEcpmList and
 * "seriesEcpmList" fills seriesEcpmList. Both nested record types implement raw Comparable, so
 * sorting a list groups entries by key and puts the latest execTime first within each group.
 * Neither ordering looks at the ecpm value itself.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmData {

    @JSONField(name = "adIdEcpmList")
    public List<AdEcpm> adEcpmList;

    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;

    /**
     * Orders by adType ascending, then by execTime descending; for example (adType 1, 100), (1,
     * 200) and (0, 50) sort to (0, 50), (1, 200), (1, 100).
     */
    public static class SeriesEcpm implements Comparable {

        @JSONField(name = "ecpm")
        public String ecpm;

        @JSONField(name = "execTime")
        public long execTime;

        @JSONField(name = "adType")
        public int adType;

        /**
         * Entries with equal adType and execTime compare as 0 even when their ecpm differs, so a
         * sort keeps them in their existing relative order. A null argument throws
         * NullPointerException at the adType read, because the identity test fails first.
         */
        public int compareEntries(SeriesEcpm other) {
            long startMillis = System.currentTimeMillis();
            if (this == other) {
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1705046769011L) {
                    System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return 0;
            }
            if (adType != other.adType) {
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1705046769011L) {
                    System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return Integer.compare(adType, other.adType);
            }
            // Newer entries sort first
            int v = Long.compare(other.execTime, execTime);
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1705046769011L) {
                System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return v;
        }

        @Override
        public int compareTo(Object other) {
            long startMillis = System.currentTimeMillis();
            // The raw Comparable signature forces this cast, so comparing against any
            // non-SeriesEcpm object throws ClassCastException.
            int v = compareEntries((SeriesEcpm) other);
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1705046769011L) {
                System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return v;
        }
    }

    /**
     * Orders by adPlatform, then codeId, both lexicographically, then by newest execTime; this
     * makes records for the same platform and code sit next to each other.
     */
    public static class AdEcpm implements Comparable {

        @JSONField(name = "adPlatform")
        public String adPlatform;

        @JSONField(name = "codeId")
        public String codeId;

        @JSONField(name = "ecpm")
        public String ecpm;

        @JSONField(name = "execTime")
        public long execTime;

        /**
         * Calls equals and compareTo on this entry's adPlatform and codeId, so a null adPlatform
         * or codeId on the receiver throws NullPointerException. A null only on the other side
         * makes equals return false, and compareTo then throws.
         */
        public int compareEntries(AdEcpm other) {
            long startMillis = System.currentTimeMillis();
            if (this == other) {
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1705046769011L) {
                    System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return 0;
            }
            if (!adPlatform.equals(other.adPlatform)) {
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1705046769011L) {
                    System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return adPlatform.compareTo(other.adPlatform);
            }
            if (!codeId.equals(other.codeId)) {
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1705046769011L) {
                    System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return codeId.compareTo(other.codeId);
            }
            // Newer entries sort first
            int v = Long.compare(other.execTime, execTime);
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1705046769011L) {
                System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return v;
        }

        @Override
        public int compareTo(Object other) {
            long startMillis = System.currentTimeMillis();
            // Same raw-type cast as in SeriesEcpm; mixing AdEcpm with other types in one sorted
            // collection throws ClassCastException.
            int v = compareEntries((AdEcpm) other);
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1705046769011L) {
                System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return v;
        }
    }
}
