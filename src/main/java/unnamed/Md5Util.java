/*
 * Turns strings or whole files into hexadecimal digest text, using MessageDigest with an algorithm
 * name from StringDecoder. md5 and md5Short hash a string's default-charset bytes and format them
 * through toHex, while fileMd5 memory-maps a file and formats its digest with BigInteger.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Util {


    private static final String[] HEX_DIGITS = {

    };

    /**
     * Returns the input text unchanged if digesting throws after the copy is made, and null if
     * password is null.
     */
    public static String md5(String password) {
        String result = null;
        MessageDigest md = null;
        try {
            result = new String(password);
            md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));

            byte[] bs = md.digest(result.getBytes());

            result = toHex(bs);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String toHex(byte[] bs) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bs.length; i++) {
            sb.append(byteToHex(bs[i]));
        }
        return sb.toString();
    }

    /**
     * Maps a signed byte into 0..255 and splits it into high and low four bits; for example -1
     * becomes 255, giving indexes 15 and 15 into HEX_DIGITS.
     */
    private static String byteToHex(byte b) {
        int n = b;
        if (n < 0) {
            n += 256;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    /**
     * Keeps the 16 characters at positions 8 to 23 of a 32-character digest string; any other
     * length, or a failure, returns the input.
     */
    public static String md5Short(String password) {
        String result = null;
        final String s = password;

        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));

            byte[] bs = md.digest(s.getBytes());
            result = toHex(bs);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (result != null && result.length() == 32) {
            return result.substring(8, 8 + 16);
        }
        return password;
    }

    /**
     * Returns null when the file cannot be opened, mapped or hashed.
     */
    public static String fileMd5(File file) {
        String value = null;
        FileInputStream in = null;
        FileChannel ch = null;
        MappedByteBuffer byteBuffer = null;
        try {
            in = new FileInputStream(file);
            ch = in.getChannel();
            byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageDigest.update(byteBuffer);
            byte[] digest = messageDigest.digest();
            // Pads to two characters per digest byte so leading zeros survive; a 16-byte digest
            // gives the format %032x.
            value = String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the stream also closes the channel taken from it.
            if(null != in){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }
}
