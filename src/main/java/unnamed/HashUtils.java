/*
 * Turns text and files into hexadecimal digest strings using MessageDigest, with the algorithm
 * name supplied by StringDecoder.decode. hashString digests a string's bytes and formats them with
 * bytesToHex, which appends two characters per byte from byteToHex. hashFile memory-maps the file
 * read-only and formats its digest through BigInteger instead. Each method times itself and prints
 * the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {
  private static final String[] HEX_DIGITS = {};
  
  public static String hashString(String paramString) {
    long l1 = System.currentTimeMillis();
    String str = null;
    try {
      str = new String(paramString);
      // getBytes uses the platform default charset. If digesting throws, str still holds the copy
      // made above, so that copy is returned, not null.
      str = bytesToHex(MessageDigest.getInstance(StringDecoder.decode(new byte[0], new byte[0])).digest(str.getBytes()));
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1705046769452L)
      System.out.println(l2 + StringDecoder.decode(new byte[0], new byte[0])); 
    return str;
  }
  
  private static String byteToHex(byte paramByte) {
    int i = paramByte;
    long l1 = System.currentTimeMillis();
    // Adding 256 moves a negative byte into 128..255. For example, byte -1 becomes 255, giving j =
    // 15 and k = 15 as the two indexes into HEX_DIGITS.
    if (i < 0)
      i += 256; 
    int j = i / 16;
    int k = i % 16;
    String str = HEX_DIGITS[j] + HEX_DIGITS[k];
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1705046769452L)
      System.out.println(l2 + StringDecoder.decode(new byte[0], new byte[0])); 
    return str;
  }
  
  public static String hashFile(File paramFile) {
    long l1 = System.currentTimeMillis();
    String str = null;
    FileInputStream fileInputStream1 = null;
    try {
      fileInputStream1 = new FileInputStream(paramFile);
      FileChannel fileChannel = fileInputStream1.getChannel();
      // The whole file is mapped from offset 0 to its current length. FileChannel.map rejects
      // sizes above Integer.MAX_VALUE, and that exception lands in the catch, leaving null.
      MappedByteBuffer mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, paramFile.length());
      MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[0], new byte[0]));
      messageDigest.update(mappedByteBuffer);
      // Signum 1 reads the digest as non-negative. toString(16) drops leading zeros, so this can
      // be shorter than bytesToHex output for the same digest.
      str = (new BigInteger(1, messageDigest.digest())).toString(16);
    } catch (Exception exception) {
      exception.printStackTrace();
      // the stream is only closed when hashing fails
      if (fileInputStream1 != null)
        try {
          fileInputStream1.close();
        } catch (IOException iOException) {
          iOException.printStackTrace();
        }  
    } 
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1705046769452L)
      System.out.println(l2 + StringDecoder.decode(new byte[0], new byte[0])); 
    return str;
  }
  
  public static String bytesToHex(byte[] paramArrayOfbyte) {
    long l1 = System.currentTimeMillis();
    StringBuffer stringBuffer = new StringBuffer();
    // An n-byte array gives 2n characters, and an empty array gives an empty string.
    for (int b = 0; b < paramArrayOfbyte.length; b++)
      stringBuffer.append(byteToHex(paramArrayOfbyte[b])); 
    String str = stringBuffer.toString();
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1705046769452L)
      System.out.println(l2 + StringDecoder.decode(new byte[0], new byte[0])); 
    return str;
  }
}
