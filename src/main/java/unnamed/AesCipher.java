/*
 * Encrypts and decrypts strings with javax.crypto, using a key, IV, transformation and algorithm
 * name that the caller supplies, and carries the ciphertext as Base64 text. getInstance lazily
 * creates one shared object that holds no state, so encrypt and decrypt depend only on their
 * arguments. Null or empty input gives an empty string in both directions. decrypt catches every
 * failure, passes the error message and the input to an AppInfoProvider from ServiceRegistry, and
 * returns null. encrypt lets exceptions reach the caller. Each method measures its wall-clock time
 * and prints it only when it exceeds a fixed limit.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesCipher {
    
    /** Singleton reference */
    private static AesCipher instance;

    private AesCipher() {

    }

    /**
     * Returns the shared instance, creating it first if none exists, and prints the elapsed time
     * only when it exceeds the fixed limit.
     */
    public static AesCipher getInstance() {
        final long startTime = System.currentTimeMillis();

        if (instance == null) {
            instance = new AesCipher();
        }

        final AesCipher requiredInstance = instance;

        final long executionTime = System.currentTimeMillis() - startTime;

        if(executionTime > 1705046769457L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return requiredInstance;
    }

    /**
     * Reverses encrypt: it Base64-decodes the text, decrypts it with the key and IV bytes, and
     * reads the plaintext as UTF-8. Key bytes use the charset named by the decoded string, while
     * IV bytes use the platform default charset.
     */
    public String decrypt(String encryptedData, String key, String iv, String transform, String algorithm) throws Exception {
        final long startTime = System.currentTimeMillis();

        // Null or empty input returns an empty string without creating a cipher.
        if (TextUtils.isEmpty(encryptedData)){

            final long executionTime = System.currentTimeMillis() - startTime;

            if(executionTime > 1705046769457L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return "";

        }
        try {
            final byte[] samplekey = key.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SecretKeySpec skeySpec = new SecretKeySpec(samplekey, algorithm);

            Cipher cipher = Cipher.getInstance(transform);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            // DEFAULT decoding also accepts the single-line NO_WRAP output that encrypt produces.
            byte[] decodedEncrytedData = Base64.decode(encryptedData, Base64.DEFAULT);

            byte[] original = cipher.doFinal(decodedEncrytedData);

            final String decryptedData = new String(original, StandardCharsets.UTF_8.name());

            final long executionTime = System.currentTimeMillis() - startTime;

            if(executionTime > 1705046769457L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return decryptedData;
        } catch (Exception e) {
            // Report the failure with the offending input, then signal it with null
            AppInfoProvider appInfoProvider = ServiceRegistry.getInstance(AppInfoProvider.class);
            // Reporting is skipped when no provider is registered, and a JSONException while
            // building the report is ignored, so null is still returned.
            if (appInfoProvider != null){
                try {
                    JSONObject exceptionBlock = new JSONObject();
                    String exceptionDescription = e.getMessage();
                    exceptionBlock.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exceptionDescription);
                    exceptionBlock.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedData);
                    appInfoProvider.setConfig(exceptionBlock);
                } catch (JSONException e2) {}
            }

            final long executionTime = System.currentTimeMillis() - startTime;

            if(executionTime > 1705046769457L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
    }

    /**
     * Encrypts the UTF-8 bytes of data and returns them as single-line Base64. Key and IV bytes
     * use the platform default charset, and any cipher or encoding exception propagates.
     */
    public String encrypt(String data, String key, String iv, String transform, String algorithm) throws Exception {
        final long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(data)){

            final long executionTime = System.currentTimeMillis() - startTime;

            if(executionTime > 1705046769457L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return "";

        }
        Cipher cipher = Cipher.getInstance(transform);
        byte[] keyBytes = key.getBytes();
        final SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, algorithm);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);

        final String utf8 = StandardCharsets.UTF_8.name();
        byte[] encrytedData = cipher.doFinal(data.getBytes(utf8));

        // NO_WRAP keeps the Base64 text on one line, and trim removes any surrounding whitespace.
        final String encryptedDataStr = new String(Base64.encode(encrytedData, Base64.NO_WRAP), utf8).trim();

        final long executionTime = System.currentTimeMillis() - startTime;

        if(executionTime > 1705046769457L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return encryptedDataStr;
    }
}
