package unnamed;

public interface ResultCallback2 {
    /**
     * status values of an operation
     */
    interface StatusCodes {
        // Success
        int STATUS_OK = 0;
        // Canceled
        int STATUS_CANCEL = 1;
        // Failed
        int STATUS_ERROR = 2;
        // Timeout
        int STATUS_TIMEOUT = 3;
    }

    /**
     * success callback
     */
    void onSuccess();

    /**
     * error callback
     * @param code error code
     * @param errorInfo error Message
     */
    void onError(int code, String errorInfo);
}
