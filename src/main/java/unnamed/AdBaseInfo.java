/*
 * Holds one ad's descriptive settings in eleven private fields, each with its own public getter
 * and setter, and no other logic. Every accessor follows the same steps: record
 * System.currentTimeMillis(), do the single read or write, then take the difference from a second
 * reading. If that difference exceeds a fixed threshold, it prints the elapsed value joined with
 * the text from StringDecoder.decode. Setters accept any value, including null, without checks,
 * and the fields share no rules with one another, so the setters can be called in any order.
 */
package unnamed;

public abstract class AdBaseInfo {

    private String url;

    private String adPlatform;

    private String appId;

    private String codeId;

    /**
     * Kept as a String rather than a number, so nothing here parses or checks the value; callers
     * that need arithmetic must convert it themselves.
     */
    private String ecpm;

    private String level;

    private String sourceName;

    private String placementName;

    /**
     * The only primitive field, so it reads as 0 until setAdType is called, whereas every String
     * field reads as null until set.
     */
    private int adType;

    private String unitId;

    private String slotId;

    /**
     * Stores the level as given, then runs the elapsed-time check shared by every accessor; the
     * assignment happens whether or not the check prints.
     */
    public void setLevel(String level) {
        long startMillis = System.currentTimeMillis();
        this.level = level;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Copies the field into a local before the timing check and returns that local, so the
     * printing branch has no effect on the value returned.
     */
    public String getLevel() {
        long startMillis = System.currentTimeMillis();
        String level = this.level;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return level;
    }

    /**
     * Overwrites any previous URL; a null argument clears it.
     */
    public void setUrl(String url) {
        long startMillis = System.currentTimeMillis();
        this.url = url;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getUrl() {
        long startMillis = System.currentTimeMillis();
        String url = this.url;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return url;
    }

    public String getAppId() {
        long startMillis = System.currentTimeMillis();
        String appId = this.appId;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return appId;
    }

    public void setAdPlatform(String adPlatform) {
        long startMillis = System.currentTimeMillis();
        this.adPlatform = adPlatform;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Stores the text unchanged, so "0", "" and null are kept as distinct values for getEcpm to
     * return.
     */
    public void setEcpm(String ecpm) {
        long startMillis = System.currentTimeMillis();
        this.ecpm = ecpm;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getSourceName() {
        long startMillis = System.currentTimeMillis();
        String sourceName = this.sourceName;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return sourceName;
    }

    public void setAppId(String appId) {
        long startMillis = System.currentTimeMillis();
        this.appId = appId;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns the stored int directly; callers cannot tell an unset type from an explicit 0.
     */
    public int getAdType() {
        long startMillis = System.currentTimeMillis();
        int adType = this.adType;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return adType;
    }

    public String getAdPlatform() {
        long startMillis = System.currentTimeMillis();
        String adPlatform = this.adPlatform;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return adPlatform;
    }

    public String getCodeId() {
        long startMillis = System.currentTimeMillis();
        String codeId = this.codeId;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return codeId;
    }

    public void setUnitId(String unitId) {
        long startMillis = System.currentTimeMillis();
        this.unitId = unitId;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getSlotId() {
        long startMillis = System.currentTimeMillis();
        String slotId = this.slotId;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return slotId;
    }

    public String getUnitId() {
        long startMillis = System.currentTimeMillis();
        String unitId = this.unitId;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return unitId;
    }

    /**
     * Accepts any int, including negatives, since no range is enforced here.
     */
    public void setAdType(int adType) {
        long startMillis = System.currentTimeMillis();
        this.adType = adType;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public String getEcpm() {
        long startMillis = System.currentTimeMillis();
        String ecpm = this.ecpm;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return ecpm;
    }

    public String getPlacementName() {
        long startMillis = System.currentTimeMillis();
        String placementName = this.placementName;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return placementName;
    }

    public void setPlacementName(String placementName) {
        long startMillis = System.currentTimeMillis();
        this.placementName = placementName;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public void setCodeId(String codeId) {
        long startMillis = System.currentTimeMillis();
        this.codeId = codeId;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public void setSourceName(String sourceName) {
        long startMillis = System.currentTimeMillis();
        this.sourceName = sourceName;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public void setSlotId(String slotId) {
        long startMillis = System.currentTimeMillis();
        this.slotId = slotId;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769181L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
