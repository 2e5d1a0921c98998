/*
 * Holds the parameters and state of one ad source: identifiers, URL, name, token, price, a Status
 * code, enabled and active flags and an AdSourceType. There is no constructor logic, so fields
 * start at Java defaults except active, which starts true; callers fill the object through setters
 * and read it back through getters. Every accessor runs one pattern: it reads
 * System.currentTimeMillis, does its single field read or write, and reads the clock again. When
 * the difference exceeds a fixed constant, it prints that difference and a StringDecoder.decode
 * result to System.out. The stored or returned value never depends on that branch.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

import java.io.PrintStream;

/**
 * 广告配置对象 - 保存广告源相关的参数和状态
 */
public class AdConfig2 {
    
    /**
     * 广告状态相关常量定义
     */
    public interface Status {
        /**
         * Zero matches the int default, so a new AdConfig2 reports INACTIVE from getStatus until
         * setStatus is called.
         */
        int INACTIVE = 0;
        
        /**
         * setStatus stores any int without checking it against these three codes, so getStatus can
         * return values outside them.
         */
        int FAILED = -1;
        
        /**
         * The status code and the separate active flag are independent: setStatus never touches
         * active and setActive never touches status.
         */
        int ACTIVE = 1;
    }
    
    private String appId;           // 广告应用ID
    /**
     * Boxed, so it has three states: null until setEnabled runs, then true or false; unboxing the
     * null returned by getEnabled throws NullPointerException.
     */
    private Boolean enabled;
    /**
     * url, name, token and placementId are null until set and are stored exactly as passed, with
     * no trimming or validation.
     */
    private String url;
    private String name;
    private String token;
    private String placementId;
    /**
     * No range check; 0.0 until setPrice runs.
     */
    private double price;
    
    private int status;             // 当前广告状态 (参见Status接口)
    /**
     * null until setSourceType is called.
     */
    private AdSourceType sourceType;
    
    private int retryCount = 0;
    /**
     * Starts true, unlike the Java default, so a fresh config counts as active before any setter
     * runs.
     */
    private boolean active = true;
    
    // ============== Getters and Setters ==============
    
    public String getPlacementId() {
        // First clock reading; only its difference from the second reading feeds the print branch,
        // never the returned value.
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.placementId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Compares the milliseconds that elapse between the two readings, around a single field
        // read, with a fixed constant; only a larger gap prints the gap and a StringDecoder.decode
        // result.
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        // str was captured before the timing check, so the print branch cannot change what callers
        // get.
        return str;
    }

    public String getAppId() {
        // Same wrapper as getPlacementId; returns appId as last set, or null before setAppId.
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.appId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return str;
    }
    
    public void setPlacementId(String currencyId) {
        long currentTimeMillis = System.currentTimeMillis();
        // The parameter currencyId is what lands in placementId; null or empty values are stored
        // as given.
        this.placementId = currencyId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }
    
    public void setAppId(String review) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the parameter review as appId, then times the write exactly as the getters time
        // their reads.
        this.appId = review;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }

    public String getName() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the last value from setName, or null if none; the timing wrapper is identical to
        // the other accessors.
        String str = this.name;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return str;
    }

    public void setName(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        // Assignment happens before the second clock read, so the field is already updated even if
        // the print branch runs.
        this.name = name;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }
    
    public void setUrl(String content) {
        long currentTimeMillis = System.currentTimeMillis();
        // The parameter content becomes url unchanged; getUrl returns this same reference.
        this.url = content;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }
    
    public String getUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.url;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return str;
    }
    
    public String getToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns token as stored by setToken; a getter call does not alter it.
        String str = this.token;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return str;
    }
    
    public void setPrice(double crossVersionCount) {
        long currentTimeMillis = System.currentTimeMillis();
        // The parameter crossVersionCount is stored as price; negative or NaN values are accepted
        // as is.
        this.price = crossVersionCount;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }
    
    public double getPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        // The local named eCPM holds price unchanged; for example, after setPrice(1.5) this
        // returns 1.5.
        double eCPM = this.price;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return eCPM;
    }
    
    public void setStatus(int status) {
        long currentTimeMillis = System.currentTimeMillis();
        // Any int is accepted; for example, setStatus(Status.FAILED) makes getStatus return -1.
        this.status = status;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }
    
    public int getStatus() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.status;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return i;
    }
    
    public boolean isActive() {
        long currentTimeMillis = System.currentTimeMillis();
        // true on a fresh object because of the field initializer, until setActive(false) is
        // called.
        boolean z = this.active;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return z;
    }
    
    public void setToken(String token) {
        long currentTimeMillis = System.currentTimeMillis();
        // Overwrites any previous token; passing null clears it.
        this.token = token;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }
    
    public void setActive(boolean crossVersionCount) {
        long currentTimeMillis = System.currentTimeMillis();
        // The parameter crossVersionCount becomes the active flag; a later isActive returns it
        // directly.
        this.active = crossVersionCount;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }
    
    public AdSourceType getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the AdSourceType reference held, or null before setSourceType.
        AdSourceType zoneType = this.sourceType;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return zoneType;
    }
    
    public void setEnabled(Boolean config) {
        long currentTimeMillis = System.currentTimeMillis();
        // The parameter config may be null, which restores the unset state that getEnabled reports
        // as null.
        this.enabled = config;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }
    
    public void setSourceType(AdSourceType crossVersionCount) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the reference crossVersionCount as sourceType; getSourceType hands back that same
        // reference.
        this.sourceType = crossVersionCount;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }
    
    public Boolean getEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the boxed value as stored, so null reaches the caller when setEnabled was never
        // called or was given null.
        Boolean enabled = this.enabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769012L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
        return enabled;
    }
    
}
