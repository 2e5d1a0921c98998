/*
 * Holds numeric error codes as constants, each equal to its name's suffix.
 */
package unnamed;

public interface ErrorCodes {
    int ERROR_CODE_10102 = 10102;
    int ERROR_CODE_10129 = 10129;
    int ERROR_CODE_10103 = 10103;
}
