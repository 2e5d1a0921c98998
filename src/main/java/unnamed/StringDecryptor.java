/*
 * Converts a string by passing it to ConvertR.decryptByPrivate with a second argument from
 * StringDecoder and returning that result, printing the elapsed time only above a fixed threshold.
 */
package unnamed;

import com.talratra.guang.convert.ConvertR;

public class StringDecryptor implements StringConverter {

    @Override
    public String convert(String input) {
        long startTime = System.currentTimeMillis();
        String result = ConvertR.decryptByPrivate(input, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046768843L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
