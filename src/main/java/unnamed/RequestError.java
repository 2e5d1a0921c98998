/*
 * Carries an error code and a message for a failed network request, built directly or converted
 * from a Volley error. fromVolleyError keeps the server's code and message only for a
 * YGServerError. Any other VolleyError, and a null argument as well, becomes code -1 with an empty
 * message. Both fields can be changed later through setters, and getErrorCode2 reads the code.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

/**
 * @description 网络请求出错
 */
public class RequestError {
    private int errorCode;
    private String message;

    /**
     * Stores both values as given, with no checks, so message may be null here.
     */
    public RequestError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Example: a YGServerError with code 1001 yields code 1001 and that error's message, while a
     * plain VolleyError yields -1 and an empty string.
     */
    public static RequestError fromVolleyError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (error instanceof YGServerError) {
            RequestError requestError = new RequestError(((YGServerError) error).getErrorCode(), error.getMessage());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769445L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return requestError;
        }
        // Here -1 marks an error that carried no server code; instanceof is false for null, so a
        // null argument also ends here.
        RequestError requestError2 = new RequestError(-1, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769445L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestError2;
    }

    public String getMessage() {
        long startTime = System.currentTimeMillis();
        String str = this.message;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769445L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setErrorCode(int errorCode) {
        long startTime = System.currentTimeMillis();
        this.errorCode = errorCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769445L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored code, whether it came from the constructor, fromVolleyError or
     * setErrorCode.
     */
    public int getErrorCode2() {
        long startTime = System.currentTimeMillis();
        int i = this.errorCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769445L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setMessage(String message) {
        long startTime = System.currentTimeMillis();
        this.message = message;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769445L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
