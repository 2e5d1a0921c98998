/*
 * Encrypts and decrypts strings with a Cipher and carries the ciphertext as Base64 text. Both
 * methods first bring the IV and key to 16 characters with padKey, then build the key spec and
 * Cipher from decoded algorithm names and use the padded IV. A value only round-trips when decrypt
 * gets the same key and IV that encrypt used.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher2
{
    // Left-pads the value up to 16 characters, or cuts it down to 16 characters
    private static String padKey(String value) {
        // A 10-character value gives excess -6, so the loop appends the decoded pad string 6 times
        // before the value. A 20-character value gives 6, and only the first 16 characters are
        // kept.
        int excess = value.length() - 16;
        String result;
        if (excess < 0) {
            StringBuilder builder = new StringBuilder("");

            for(int index = 0; index < -excess; ++index) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            result = builder.append(value).toString();
        } else if (excess > 0) {
            result = value.substring(0, 16);
        } else {
            result = value;
        }

        return result;
    }

    public static String encrypt(String data, String key, String iv) throws Exception {
        String paddedIv = padKey(iv);
        key = padKey(key);
        // Key and IV bytes come from getBytes() with the platform default charset, while the data
        // itself is always encoded as UTF-8.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, keySpec, new IvParameterSpec(paddedIv.getBytes()));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
        data = new String(Base64.encode(encrypted, 2), StandardCharsets.UTF_8).trim();
        return data;
    }

    public static String decrypt(String data, String key, String iv) throws Exception {
        String paddedIv = padKey(iv);
        key = padKey(key);
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Mode 2 is Cipher.DECRYPT_MODE. Base64 flag 0 is DEFAULT, which reads the NO_WRAP text
        // that encrypt produces. A mismatched key or IV can make doFinal throw.
        cipher.init(2, keySpec, new IvParameterSpec(paddedIv.getBytes()));
        byte[] decrypted = cipher.doFinal(Base64.decode(data, 0));
        data = new String(decrypted, StandardCharsets.UTF_8);
        return data;
    }
}
