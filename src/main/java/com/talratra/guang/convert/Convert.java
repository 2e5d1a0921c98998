package com.talratra.guang.convert;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

/**
 * Encodings of the maker's JSON protocol, shared by the app and the stand-in server:
 * bodies travel as Base64 of their UTF-8 text, the device-info token is a hex digest of the device-info JSON.
 */
public final class Convert {
    private Convert() {
    }

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        // NO_WRAP keeps the Base64 on one line, with no line breaks.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        // Trims first, so surrounding whitespace never reaches the decoder.
        return new String(Base64.decode(text.trim(), Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** Token of the device info, SHA-256. */
    public static String createToken(JSONObject deviceInfo) {
        return digest("SHA-256", deviceInfo.toString());
    }

    /** Token of the device info in the other form, MD5. */
    public static String createMd5Token(JSONObject deviceInfo) {
        return digest("MD5", deviceInfo.toString());
    }

    static String digest(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Each byte becomes two lowercase hex digits. The 32 bytes of SHA-256 give 64
                // characters, and the 16 bytes of MD5 give 32.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java runtimes must provide SHA-256 and MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
