/*
 * Holds one AdConfig3 fixed at construction and reports whether it is usable. isAdInfoValid reads
 * the config through getAdInfo and accepts it only when the config and its adReqFreqConfig are
 * non-null and isUserMustang is true.
 */
package unnamed;

public class AdInfoHolder {
    /**
     * Assigned once in the constructor and never replaced; a null here makes isAdInfoValid return
     * false.
     */
    private final AdConfig3 adInfo;

    public AdInfoHolder(AdConfig3 adInfo) {
        this.adInfo = adInfo;
    }

    public AdConfig3 getAdInfo() {
        long startTime = System.currentTimeMillis();
        AdConfig3 info = adInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public boolean isAdInfoValid() {
        long startTime = System.currentTimeMillis();
        AdConfig3 info = getAdInfo();
        // The && chain short-circuits, so the later getAdInfo() calls run only after info is known
        // to be non-null, and a null config gives false instead of a NullPointerException.
        boolean valid = (info != null && getAdInfo().adReqFreqConfig != null && getAdInfo().isUserMustang);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }
}
