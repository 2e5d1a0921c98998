/*
 * Integer codes shared through an interface: two error codes for request and response failures,
 * and four task states.
 */
package unnamed;

/**
 * Defines constants for status codes.
 */
public interface StatusCodes {

    public static final int ERROR_REQUEST = 10029;
    public static final int ERROR_RESPONSE = 10030;
    public static final int STATUS_COMPLETED = 10;
    public static final int STATUS_CANCELLED = 7;
    public static final int STATUS_ERROR = 6;
    public static final int STATUS_PAUSED = 5;
}
