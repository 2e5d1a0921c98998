/*
 * A mutable record for one request: text fields, counters, rates, timing values, and a status code
 * with a retry level derived from it. classifyStatus keeps statusCode and retryLevel in step by
 * storing the code first and then choosing a level from 1 to 4. describeCode turns a code into
 * text. getElapsedTime and getDuration compute time differences from the primitive startTime and
 * eventTime and the nullable endTime. Every accessor, classifyStatus, describeCode and getDuration
 * time their own body in milliseconds and print to System.out only when that time exceeds a fixed
 * threshold; nothing here is synchronised.
 */
package unnamed;

/**
 * Instances start with every field at its Java default: null strings and wrappers, zero numbers,
 * false booleans. Callers fill them in through the setters.
 */
public class RequestRecord {

    /**
     * Sentinel codes that describeCode checks for. Both are negative, so neither matches any
     * branch of classifyStatus except the final fallback, which gives them RETRY_MAX.
     */
    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_MISSING = -2;

    /**
     * The four retry levels classifyStatus can assign. They run from RETRY_LOW = 1 to RETRY_MAX =
     * 4, and RETRY_MAX is the fallback for any code that matches no listed group.
     */
    public static final int RETRY_HIGH = 3;
    public static final int RETRY_MEDIUM = 2;
    public static final int RETRY_LOW = 1;
    public static final int RETRY_MAX = 4;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_MAX = 4;

    /**
     * Private copies of the public retry levels, read only by classifyStatus. Each is initialised
     * from its public constant, so changing a public value also changes the level classifyStatus
     * stores.
     */
    private static final int RETRY_LOW_ALIAS = RETRY_LOW;
    private static final int RETRY_MEDIUM_ALIAS = RETRY_MEDIUM;
    private static final int RETRY_HIGH_ALIAS = RETRY_HIGH;
    private static final int RETRY_MAX_ALIAS = RETRY_MAX;

    private String id;


    private String contentType;

    private String url;
    private String path;
    private int    port;

    private String body;
    /**
     * Holds whatever code was last stored, by classifyStatus or directly by setStatusCode. It
     * defaults to 0 until one of them runs.
     */
    private int    statusCode;
    /**
     * startTime and eventTime are primitive longs, so both default to 0. getElapsedTime subtracts
     * them with no check that either was set.
     */
    private long startTime;
    private long eventTime;
    private String message;
    private String detail;
    private int version;
    private String tag;

    /**
     * attempts and retries are separate counters, and nothing in this class links or increments
     * either one. Each changes only through its own setter.
     */
    private int attempts;

    private int priority;

    private double score;

    private boolean ready;
    private boolean active;
    private double rate;
    private double jitter;
    private int count;
    private int limit;

    private int depth;

    private long bytes;

    /**
     * A boxed Long so that null can mean "no end recorded". getDuration checks for this before
     * unboxing, unlike eventTime, which can never be null.
     */
    private Long endTime;

    private int retries;

    /**
     * Defaults to 0, which is none of the four RETRY levels. It stays 0 until classifyStatus or
     * setRetryLevel runs.
     */
    private int retryLevel;

    private String endpoint;
    private String token;
    private String title;

    private String label;
    private String note;
    private String address;
    private String reason;
    /**
     * A boxed Boolean with three states: null, TRUE and FALSE. Auto-unboxing a null value from
     * getCompleted into a boolean throws NullPointerException.
     */
    private Boolean completed;


    /**
     * No-argument constructor with no work. Each field keeps its default until a setter or
     * classifyStatus assigns it.
     */
    public RequestRecord() {
    }

    // Stores the status code and derives the retry level from it
    public void classifyStatus(int code) {
        // Start time for the timing check at the end of the method. It uses wall-clock
        // milliseconds, so the measured value can be skewed if the system clock moves.
        long __timeStart__ = System.currentTimeMillis();
        // Stores the code before classifying, so getStatusCode returns this code whichever branch
        // below picks the level.
        setStatusCode(code);
        // 501, 502, 503, 504, 506 and 507 form the RETRY_LOW group; for example, 503 yields
        // retryLevel 1. The order of the tests matters only in principle, because the code sets do
        // not overlap.
        if (code == 503 || code == 501 || code == 502 ||
                code == 504 || code == 507 || code == 506) {
            // Goes through setRetryLevel, so the setter's own timing check also runs here.
            setRetryLevel(RETRY_LOW_ALIAS);
        } else if (code == 500 || code == 509 || code == 505) {
            // Reached for 500, 505 and 509; for example, 500 yields retryLevel 2. 508 appears in
            // neither listed group, so it falls to the final else and gets level 4.
            setRetryLevel(RETRY_MEDIUM_ALIAS);
        } else if (code >= 1000) {
            // Any code of 1000 or more gets RETRY_HIGH; for example, 1204 yields retryLevel 3.
            // This is the only range test, and it is checked after the exact matches.
            setRetryLevel(RETRY_HIGH_ALIAS);
        } else {
            // Fallback for every other value, including 200, 404, 0 and the negative sentinels.
            // For example, classifyStatus(404) stores statusCode 404 and retryLevel 4.
            setRetryLevel(RETRY_MAX_ALIAS);
        }
        // Elapsed milliseconds for this call. The println below runs only when this value is
        // greater than the fixed threshold, and it prints the elapsed value followed by
        // StringDecoder.decode's result.
        long __timeEnd__ = System.currentTimeMillis() - __timeStart__;
        if (__timeEnd__ > 1705046769179l)
            System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns text for a code without changing any field. It does not use the stored statusCode.
     */
    public String describeCode(int code) {
        long __timeStart__ = System.currentTimeMillis();
        // STATUS_MISSING (-2) is the only code whose text comes from StringDecoder.decode instead
        // of String.valueOf.
        if (code == STATUS_MISSING) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;
            if (__timeEnd__ > 1705046769179l)
                System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        // STATUS_UNKNOWN gives String.valueOf(-1), which is "-1". This is the same text the
        // general branch would produce.
        if (code == STATUS_UNKNOWN) {
            String result = String.valueOf(STATUS_UNKNOWN);
            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;
            if (__timeEnd__ > 1705046769179l)
                System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        // General case, where the decimal form of the code is returned as-is; for example, 404
        // gives "404" and 1204 gives "1204".
        String result = String.valueOf(code);
        long __timeEnd__ = System.currentTimeMillis() - __timeStart__;
        if (__timeEnd__ > 1705046769179l)
            System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * The getters share one shape: read the field into result, measure elapsed milliseconds, print
     * only past the threshold, then return result. The field read happens before the timing check,
     * so the check cannot change the value returned.
     */
    public String getEndpoint() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                endpoint;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * May return null when setCompleted was never called or was given null.
     */
    public Boolean getCompleted() {
        long __timeStart__ = System.currentTimeMillis();            Boolean result =
                completed;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Computed on each call as eventTime minus startTime. For example, start 1000 and event 1250
     * give 250. With neither set, the result is 0, and if eventTime is before startTime the result
     * is negative.
     */
    public long getElapsedTime() {
        long __timeStart__ = System.currentTimeMillis();            long result =
                eventTime - startTime;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the stored jitter as-is; nothing in this class computes or limits it.
     */
    public double getJitter() {
        long __timeStart__ = System.currentTimeMillis();            double result =
                jitter;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * The base time used by both getElapsedTime and getDuration.
     */
    public long getStartTime() {
        long __timeStart__ = System.currentTimeMillis();            long result =
                startTime;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns 0 until classifyStatus or setRetryLevel has run; after classifyStatus it is always
     * between 1 and 4.
     */
    public int getRetryLevel() {
        long __timeStart__ = System.currentTimeMillis();            int result =
                retryLevel;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Stores any int without a range check, so values outside RETRY_LOW..RETRY_MAX can be set
     * here. classifyStatus itself only ever passes 1 to 4.
     */
    public void setRetryLevel(int retryLevel) {
    long __timeStart__ = System.currentTimeMillis();        this.retryLevel = retryLevel;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Setters share the getters' pattern: assign, then run the timing check. None validates or
     * copies its argument.
     */
    public void setJitter(double jitter) {
    long __timeStart__ = System.currentTimeMillis();        this.jitter = jitter;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Stored directly with no clamping; getScore returns exactly this value.
     */
    public void setScore(double score) {
    long __timeStart__ = System.currentTimeMillis();        this.score = score;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Read back through getActive, not an is-prefixed getter.
     */
    public void setActive(boolean active) {
    long __timeStart__ = System.currentTimeMillis();        this.active = active;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Accepts null, which getNote then returns.
     */
    public void setNote(String note) {
    long __timeStart__ = System.currentTimeMillis();        this.note = note;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * The reference is kept as passed; a null body is allowed.
     */
    public void setBody(String body) {
    long __timeStart__ = System.currentTimeMillis();        this.body = body;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Only assigned; it is not parsed or checked against path or port.
     */
    public void setUrl(String url) {
    long __timeStart__ = System.currentTimeMillis();        this.url = url;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Passing null returns the field to its unset third state.
     */
    public void setCompleted(Boolean completed) {
    long __timeStart__ = System.currentTimeMillis();        this.completed = completed;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns whatever setDepth last stored, or 0 by default.
     */
    public int getDepth() {
        long __timeStart__ = System.currentTimeMillis();            int result =
                depth;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the stored token exactly as set, with no transformation.
     */
    public String getToken() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                token;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns null until setNote has been called with a non-null value.
     */
    public String getNote() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                note;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Only assigned; this class neither checks nor clears it.
     */
    public void setToken(String token) {
    long __timeStart__ = System.currentTimeMillis();        this.token = token;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Read back by getLabel, whose body follows the same timing pattern on fewer lines.
     */
    public void setLabel(String label) {
    long __timeStart__ = System.currentTimeMillis();        this.label = label;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Stores any int, including values outside the usual network port range.
     */
    public void setPort(int port) {
    long __timeStart__ = System.currentTimeMillis();        this.port = port;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the stored detail text or null.
     */
    public String getDetail() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                detail;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Stored as-is; it has no link to retryLevel or to the RETRY constants.
     */
    public void setPriority(int priority) {
    long __timeStart__ = System.currentTimeMillis();        this.priority = priority;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the exact reference stored by setUrl.
     */
    public String getUrl() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                url;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Stored independently of url; the two are never combined here.
     */
    public void setPath(String path) {
    long __timeStart__ = System.currentTimeMillis();        this.path = path;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the stored reason or null.
     */
    public String getReason() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                reason;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Any int is accepted, including negative values.
     */
    public void setDepth(int depth) {
    long __timeStart__ = System.currentTimeMillis();        this.depth = depth;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the raw eventTime, which is 0 until setEventTime is called.
     */
    public long getEventTime() {
        long __timeStart__ = System.currentTimeMillis();            long result =
                eventTime;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Changing this immediately changes what getElapsedTime returns, because the difference is
     * recomputed on each call.
     */
    public void setEventTime(long eventTime) {
    long __timeStart__ = System.currentTimeMillis();        this.eventTime = eventTime;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the stored address string or null.
     */
    public String getAddress() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                address;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Replaces any previous detail text.
     */
    public void setDetail(String detail) {
    long __timeStart__ = System.currentTimeMillis();        this.detail = detail;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Replaces any previous title text.
     */
    public void setTitle(String title) {
    long __timeStart__ = System.currentTimeMillis();        this.title = title;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the stored message or null.
     */
    public String getMessage() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                message;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the stored priority, 0 by default.
     */
    public int getPriority() {
        long __timeStart__ = System.currentTimeMillis();            int result =
                priority;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Same read, time and return sequence as the other getters, with the field read on the first
     * line.
     */
    public String getLabel() {
        long __timeStart__ = System.currentTimeMillis();         String result = label;     long __timeEnd__ = System.currentTimeMillis() - __timeStart__;     if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the stored title or null.
     */
    public String getTitle() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                title;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns count as stored; it is not compared against limit here.
     */
    public int getCount() {
        long __timeStart__ = System.currentTimeMillis();            int result =
                count;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Sets the attempts counter, which is separate from retries.
     */
    public void setAttempts(int attempts) {
    long __timeStart__ = System.currentTimeMillis();        this.attempts = attempts;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the stored version number, 0 by default.
     */
    public int getVersion() {
        long __timeStart__ = System.currentTimeMillis();            int result =
                version;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the retries counter, which is separate from retryLevel and attempts.
     */
    public int getRetries() {
        long __timeStart__ = System.currentTimeMillis();            int result =
                retries;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the stored path or null.
     */
    public String getPath() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                path;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the stored rate, 0.0 by default.
     */
    public double getRate() {
        long __timeStart__ = System.currentTimeMillis();            double result =
                rate;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }


    /**
     * Stored as a long, so values larger than the int range are kept.
     */
    public void setBytes(long bytes) {
    long __timeStart__ = System.currentTimeMillis();        this.bytes = bytes;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the stored tag or null.
     */
    public String getTag() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                tag;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Accepts null, which makes getDuration return -1 from then on.
     */
    public void setEndTime(Long endTime) {
        long __timeStart__ = System.currentTimeMillis();
    this.endTime = endTime;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the ready flag, false by default.
     */
    public boolean isReady() {
        long __timeStart__ = System.currentTimeMillis();            boolean result =
                ready;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Sets the retries counter; retryLevel is not changed.
     */
    public void setRetries(int retries) {
    long __timeStart__ = System.currentTimeMillis();        this.retries = retries;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Stored without comparing it to count.
     */
    public void setLimit(int limit) {
    long __timeStart__ = System.currentTimeMillis();        this.limit = limit;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns 0 until a code is stored by classifyStatus or setStatusCode.
     */
    public int getStatusCode() {
        long __timeStart__ = System.currentTimeMillis();            int result =
                statusCode;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns endTime minus startTime, or -1 when no end has been recorded.
     */
    public long getDuration() {
        long __timeStart__ = System.currentTimeMillis();
        // The null check must come first, because unboxing a null endTime in the subtraction would
        // throw NullPointerException.
        if (endTime != null) {
            // For example, start 1000 and end 1800 give 800. An end before the start gives a
            // negative result, and an end exactly one below the start also gives -1.
            long result = endTime - startTime;
            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;
            if (__timeEnd__ > 1705046769179l)
                System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        long __timeEnd__ = System.currentTimeMillis() - __timeStart__;
        if (__timeEnd__ > 1705046769179l)
            System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // -1 is the value callers get for a missing endTime.
        return -1;
    }

    /**
     * Returns the stored score as set by setScore.
     */
    public double getScore() {
        long __timeStart__ = System.currentTimeMillis();            double result =
                score;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Stores count with no bound check against limit.
     */
    public void setCount(int count) {
    long __timeStart__ = System.currentTimeMillis();        this.count = count;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Any int is accepted as the version.
     */
    public void setVersion(int version) {
    long __timeStart__ = System.currentTimeMillis();        this.version = version;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Boolean getter using the get- prefix; it returns the active flag, false by default.
     */
    public boolean getActive() {
        long __timeStart__ = System.currentTimeMillis();            boolean result =
                active;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the stored limit, 0 by default.
     */
    public int getLimit() {
        long __timeStart__ = System.currentTimeMillis();            int result =
                limit;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Stores only the code and leaves retryLevel as it was. Call classifyStatus to update both
     * together.
     */
    public void setStatusCode(int statusCode) {
    long __timeStart__ = System.currentTimeMillis();        this.statusCode = statusCode;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the attempts counter as stored.
     */
    public int getAttempts() {
        long __timeStart__ = System.currentTimeMillis();            int result =
                attempts;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the stored content type or null.
     */
    public String getContentType() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                contentType;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Stored directly; getRate returns it unchanged.
     */
    public void setRate(double rate) {
    long __timeStart__ = System.currentTimeMillis();        this.rate = rate;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the stored port, 0 by default.
     */
    public int getPort() {
        long __timeStart__ = System.currentTimeMillis();            int result =
                port;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the stored id or null.
     */
    public String getId() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                id;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * The id is only assigned; uniqueness is not checked here.
     */
    public void setId(String id) {
    long __timeStart__ = System.currentTimeMillis();        this.id = id;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Sets the ready flag, read back through isReady.
     */
    public void setReady(boolean ready) {
    long __timeStart__ = System.currentTimeMillis();        this.ready = ready;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Replaces any previous address text.
     */
    public void setAddress(String address) {
    long __timeStart__ = System.currentTimeMillis();        this.address = address;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Stored as given, with no format check.
     */
    public void setContentType(String contentType) {
    long __timeStart__ = System.currentTimeMillis();        this.contentType = contentType;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Changing this shifts the results of both getElapsedTime and getDuration.
     */
    public void setStartTime(long startTime) {
    long __timeStart__ = System.currentTimeMillis();        this.startTime = startTime;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Returns the stored body or null.
     */
    public String getBody() {
        long __timeStart__ = System.currentTimeMillis();            String result =
                body;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Returns the stored byte count, 0 by default.
     */
    public long getBytes() {
        long __timeStart__ = System.currentTimeMillis();            long result =
                bytes;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Replaces any previous message text.
     */
    public void setMessage(String message) {
    long __timeStart__ = System.currentTimeMillis();        this.message = message;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Replaces any previous tag text.
     */
    public void setTag(String tag) {
    long __timeStart__ = System.currentTimeMillis();        this.tag = tag;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * May return null, which getDuration treats as no end recorded.
     */
    public Long getEndTime() {
        long __timeStart__ = System.currentTimeMillis();            Long result =
                endTime;            long __timeEnd__ = System.currentTimeMillis() - __timeStart__;            if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));        return result;    }

    /**
     * Replaces any previous reason text.
     */
    public void setReason(String reason) {
    long __timeStart__ = System.currentTimeMillis();        this.reason = reason;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

    /**
     * Only assigned; it is not derived from url, path or port.
     */
    public void setEndpoint(String endpoint) {
        long __timeStart__ = System.currentTimeMillis();
    this.endpoint = endpoint;    long __timeEnd__ = System.currentTimeMillis() - __timeStart__;    if (__timeEnd__ > 1705046769179l)
		System.out.println(__timeEnd__ + StringDecoder.decode(new byte[]{}, new byte[]{}));}

}
