// Stand-in for the vendor library com.android.encode.encode24 (not the real library): the body encoding of the
// basis API, written from its callers, shared by the app and the stand-in server. Bodies travel as Base64 of their
// UTF-8 text; the transport gzips them.
package com.android.encode.encode24;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class GZEncodeUtils {
    private GZEncodeUtils() {
    }

    public static String aEn3(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String aDe3(String text) {
        return new String(Base64.decode(text.trim(), Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
