/*
 * Adds two authentication fields to a JSON request. signRequest puts a key made by encrypting the
 * app's package name, and an uppercase hex HMAC signature computed over a payload built from the
 * request's own fields, keyed with the app's version name. The encrypted key is cached after it is
 * first computed, while the signature is recomputed on every call. If either value is empty or
 * fails to compute, the request is left unchanged.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    /**
     * Volatile so a value written under the lock is visible to threads that read it without the
     * lock; it stays null if the package name is empty or encryption fails, so it is computed
     * again on the next call.
     */
    private static volatile String cachedSigningKey;

    private static final String appKeyName = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String signatureName = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Used for both the key spec and the Mac; if no such algorithm is available, hmacHex throws
     * and no signature is added.
     */
    private static final String hmacAlgorithm = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String charsetName = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static String hmacHex(String key, String message) throws Exception {
        long start = System.currentTimeMillis();

        byte[] keyBytes = key.getBytes(charsetName);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, hmacAlgorithm);
        Mac mac = Mac.getInstance(hmacAlgorithm);
        mac.init(keySpec);
        byte[] raw = mac.doFinal(message.getBytes(charsetName));
        StringBuilder sb = new StringBuilder();
        for (byte b : raw) {
            // OR-ing with 0x100 forces three hex digits, and substring(1, 3) keeps the last two,
            // so each byte gives exactly two digits, e.g. 0x0A becomes "10a" and then "0a".
            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
        }
        // The final text is uppercase, so 0x0A appears as "0A".
        String result = sb.toString().toUpperCase();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    private static String buildPayload(JSONObject params) {
        long start = System.currentTimeMillis();

        // The body is taken from one field; only when that is empty and a second field exists is
        // the second field read and decrypted instead.
        String bodyData = params.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (TextUtils.isEmpty(bodyData) && params.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            bodyData = params.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            try {
                bodyData = StringCipher.decrypt(bodyData);
            } catch (Exception e) {
                // If decryption fails, the still encrypted text stays in bodyData and is signed as
                // it is.
                e.printStackTrace();
            }
        }
        // Joins fixed separators with a string field, the body and a long field; missing fields
        // become "" and 0 through optString and optLong, so a payload is built even for sparse
        // requests.
        String result = StringDecoder.decode(new byte[] {}, new byte[] {}) + params.optString(StringDecoder.decode(new byte[] {}, new byte[] {})) + StringDecoder.decode(new byte[] {}, new byte[] {}) + bodyData + StringDecoder.decode(new byte[] {}, new byte[] {}) + params.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    private static String loadConfigSecret() {
        long start = System.currentTimeMillis();
        // This version name becomes the HMAC key in computeSignature.
        String result = ServiceRegistry.getInstance(AppInfoProvider.class).getVersionName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    private static String getSigningKey() {
        long start = System.currentTimeMillis();
        if (cachedSigningKey == null) {
            synchronized (RequestSigner.class) {
                String rawSecret = loadRawSecret();
                try {
                    // An empty package name leaves the cache null, so the lookup is repeated on
                    // the next call.
                    cachedSigningKey = !TextUtils.isEmpty(rawSecret) ? StringCipher.encrypt(rawSecret) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String result = cachedSigningKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    private static String loadRawSecret() {
        long start = System.currentTimeMillis();
        String result = ServiceRegistry.getInstance(AppInfoProvider.class).getPackageName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static void signRequest(JSONObject request) {
        long start = System.currentTimeMillis();

        // Key and signature are computed independently, and both must be non-empty before either
        // is written.
        String key = getSigningKey();
        // The payload is read from the request before the key and signature fields are put into
        // it.
        String signature = computeSignature(request);
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(signature)) {
            try {
                request.put(appKeyName, key);
                request.put(signatureName, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769433L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    private static String computeSignature(JSONObject request) {
        String result;
        long start = System.currentTimeMillis();
        String secret = loadConfigSecret();
        // Without a version name there is no signature, and signRequest then adds nothing.
        if (TextUtils.isEmpty(secret)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        String payload = buildPayload(request);
        try {
            result = hmacHex(secret, payload);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in hmacHex, such as an unknown algorithm or charset, gives null instead
            // of propagating.
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769433L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }
}
