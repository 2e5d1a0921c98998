/*
 * Holder of an error code and message for a failed show or similar result; the code is 0 and the
 * message null until they are set.
 */
package unnamed;

/**
 * 广告展示失败等结果: 错误码与信息
 */
public class AdInfo3 {
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
