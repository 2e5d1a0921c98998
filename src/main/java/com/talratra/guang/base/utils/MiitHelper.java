/*
 * Wraps the MSA identifier SDK. getDeviceIds starts the SDK with this object as its listener, and
 * the SDK later calls OnSupport with a supplier from which the OAID is read. Outcomes go to
 * OnIdListener: a non-empty id as success, anything else as a failure carrying an ErrorCode value.
 */
package com.talratra.guang.base.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.ErrorCode;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/** Fetches the OAID through the MSA SDK and hands it to its listener. */
public class MiitHelper implements IIdentifierListener {

    public interface OnIdListener {
        void onOaidReceived(@NonNull String oaid);

        void onOaidFailed(int code);
    }

    private final OnIdListener listener;

    public MiitHelper(OnIdListener listener) {
        this.listener = listener;
    }

    public void getDeviceIds(Context context) {
        int code;
        try {
            code = MdidSdkHelper.InitSdk(context, true, this);
        } catch (Throwable e) {
            // Any throwable from the SDK, including a class missing at runtime, becomes the
            // helper-call error code, so the listener still hears of it.
            code = ErrorCode.INIT_HELPER_CALL_ERROR;
        }
        // OK and DELAY mean the answer will come through OnSupport, so only other codes are
        // reported here.
        if (code != ErrorCode.INIT_INFO_RESULT_OK && code != ErrorCode.INIT_ERROR_RESULT_DELAY && listener != null) {
            listener.onOaidFailed(code);
        }
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (listener == null) {
            return;
        }
        String oaid = supplier == null ? null : supplier.getOAID();
        // An unsupported device and a null or empty id are both reported as no-support.
        if (isSupport && !TextUtils.isEmpty(oaid)) {
            listener.onOaidReceived(oaid);
        } else {
            listener.onOaidFailed(ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT);
        }
    }
}
