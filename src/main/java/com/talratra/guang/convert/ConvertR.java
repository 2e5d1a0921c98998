/*
 * Encrypts text with an RSA public key and decrypts with the matching private key, each key given
 * as Base64 of its standard encoding. Both public methods wrap any checked failure, from a bad
 * key, bad padding or bad Base64, in IllegalStateException. Both directions share one block loop
 * and differ only in block size: plaintext is cut to fit PKCS#1 padding, and ciphertext is read
 * one modulus length at a time.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA of the maker's protocol: text encrypted with a Base64 X.509 public key, decrypted with the Base64 PKCS#8
 * private key; the cipher text travels as Base64. Long text is cut into blocks that fit the key.
 */
public final class ConvertR {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private ConvertR() {
    }

    public static String encryptByPublic(String text, String publicKey) {
        try {
            return encrypt(text, publicKey);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decryptByPrivate(String text, String privateKey) {
        try {
            return decrypt(text, privateKey);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encrypt(String text, String publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding takes 11 bytes per block, so a 2048-bit key of 256 bytes carries 245
        // plaintext bytes. For example, 600 bytes of UTF-8 become blocks of 245, 245 and 110,
        // giving 768 cipher bytes.
        int block = modulusBytes(key) - 11;
        return Base64.encodeToString(run(cipher, text.getBytes(StandardCharsets.UTF_8), block), Base64.NO_WRAP);
    }

    private static String decrypt(String text, String privateKey) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP)));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Each encrypted block is a full modulus long, so 768 decoded bytes under a 256-byte
        // modulus split back into exactly the three blocks that were written.
        int block = modulusBytes(key);
        return new String(run(cipher, Base64.decode(text, Base64.NO_WRAP), block), StandardCharsets.UTF_8);
    }

    private static int modulusBytes(java.security.Key key) {
        // Rounds the bit length up to whole bytes: (2048 + 7) / 8 = 256.
        return (((java.security.interfaces.RSAKey) key).getModulus().bitLength() + 7) / 8;
    }

    private static byte[] run(Cipher cipher, byte[] data, int block) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Each doFinal handles one block on its own; empty input skips the loop and yields an
        // empty array.
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toByteArray();
    }
}
