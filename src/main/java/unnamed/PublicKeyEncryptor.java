/*
 * Converts a string by encrypting it through ConvertR.encryptByPublic with a key string produced
 * by StringDecoder, returning the result unchanged and timing the call against a fixed threshold.
 */
package unnamed;

import com.talratra.guang.convert.ConvertR;

/**
 * 使用公钥加密字符串.
 */
public class PublicKeyEncryptor implements StringConverter {

    @Override
    public String convert(String content) {
        long startTime = System.currentTimeMillis();
        String encrypted = ConvertR.encryptByPublic(content,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1705046768843L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encrypted;
    }
}
