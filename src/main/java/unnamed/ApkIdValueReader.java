/*
 * Opens an APK file read-only, finds its APK Signing Block through ApkSignatureUtil, and looks up
 * the value stored under a numeric ID, returning it as bytes or as a UTF-8 string.
 * getIdValueString builds on getIdValue, which builds on readIdValuePairs. I/O errors, a missing
 * signing block and a missing ID all end as a null return rather than an exception.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * Reader of APK Signing Block's ID-value pairs.
 */
public final class ApkIdValueReader {

  /**
   * Only static methods are offered, so no instances are created.
   */
  private ApkIdValueReader() {
  }

  /**
   * Reads the ID-value pair from the APK Signing Block.
   */
  public static byte[] getIdValue(File apk, int id) {
    // 参考V2签名块和ID配对
    Map<Integer, ByteBuffer> idValues = ApkIdValueReader.readIdValuePairs(apk);
    if (idValues == null) {
      return null;
    }
    ByteBuffer value = idValues.get(id);
    if (value == null) {
      return null;
    }
    // The buffer's view is copied out so the caller gets an array of exactly the value's length.
    byte[] resultBytes = toByteArray(value);
    return resultBytes;
  }

  private static byte[] toByteArray(ByteBuffer origin) {
    // Uses the backing array directly, so a direct or read-only buffer would throw here. The copy
    // spans position to limit shifted by arrayOffset: for example, offset 8, position 4 and limit
    // 10 copy indexes 12 to 17.
    byte[] originBytes = origin.array();
    int arrayOffset = origin.arrayOffset();
    byte[] resultBytes =
        Arrays.copyOfRange(
            originBytes, arrayOffset + origin.position(), arrayOffset + origin.limit());
    return resultBytes;
  }

  public static String getIdValueString(File apk, int id) {
    byte[] value = getIdValue(apk, id);
    if (value == null) {
      return null;
    }
    try {
      // An encoding failure is only printed and falls through to return null.
      return new String(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Reads the APK Signing Block and returns the ID-value pairs.
   */
  private static Map<Integer, ByteBuffer> readIdValuePairs(File apk) {
    RandomAccessFile f = null;
    FileChannel channel = null;
    Map<Integer, ByteBuffer> values = null;
    try {
      f = new RandomAccessFile(apk, "r");
      channel = f.getChannel();
      values = ApkSignatureUtil.findIdValues(
          ApkSignatureUtil.findApkSigningBlock(channel).getFirst());
    } catch (IOException | SignatureNotFoundException e) {
    } finally {
      // Channel and file are closed separately, each swallowing its own close error, so a failure
      // on one still lets the other close.
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException e) {
        }
      }
      if (f != null) {
        try {
          f.close();
        } catch (IOException e) {
        }
      }
    }
    // values stays null when the signing block could not be read.
    return values;
  }
}
