package com.syvetor.basis.net;

/** Server error of the basis API (GzipJsonRequest, JsonApiRequest, ApiClient): its envelope's status and code. */
public class CommonServerError extends StarbabaServerError {
    /**
     * No-message form; the message is whatever StarbabaServerError's no-arg constructor leaves.
     */
    public CommonServerError() {
    }

    public CommonServerError(String message) {
        super(message);
    }
}
