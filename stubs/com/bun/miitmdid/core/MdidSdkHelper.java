// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not the real SDK. There is no vendor id
// service here: the stand-in plays the device's one, handing out a random identifier made once
// per install and kept in the app's own preferences, and answers through the listener at once.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public final class MdidSdkHelper {
    private static final String PREFS = "msa_standin";
    private static final String KEY_OAID = "oaid";

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (context == null || listener == null) {
            return ErrorCode.INIT_HELPER_CALL_ERROR;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String oaid = prefs.getString(KEY_OAID, null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_OAID, oaid).apply();
        }
        final String id = oaid;
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public boolean isSupported() {
                return true;
            }

            @Override
            public String getOAID() {
                return id;
            }
        });
        return ErrorCode.INIT_INFO_RESULT_OK;
    }
}
