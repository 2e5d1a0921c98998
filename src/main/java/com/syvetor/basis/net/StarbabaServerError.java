package com.syvetor.basis.net;

import com.talratra.guang.base.net.YGServerError;

/** Business error of the basis API: the server answered, with a failing status or code in its envelope. */
public class StarbabaServerError extends YGServerError {
    /**
     * Both constructors pass straight to YGServerError and add no fields.
     */
    public StarbabaServerError() {
    }

    public StarbabaServerError(String message) {
        super(message);
    }
}
