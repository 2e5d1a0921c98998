/*
 * Adds the server's code, status, message and raw response text to the Volley error type, each set
 * separately after construction. getMessage reads this class's own field, not the text passed to
 * the superclass.
 */
package com.talratra.guang.base.net;

import com.android.volley.VolleyError;

/**
 * Error answered by the server in its envelope: a code other than the expected one, with its message.
 */
public class YGServerError extends VolleyError {
    private int errorCode;
    private int status;
    private String message;
    private String response;

    /**
     * Leaves every field at its default, so getMessage returns null until setMessage is called.
     */
    public YGServerError() {
    }

    public YGServerError(String message) {
        super(message);
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the local field, so a later setMessage changes what callers see even though the
     * superclass keeps the constructor's text.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "YGServerError{errorCode=" + errorCode + ", status=" + status + ", message=" + message + "}";
    }
}
