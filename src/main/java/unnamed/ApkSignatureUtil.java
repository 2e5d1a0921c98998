/*
 * Locates the APK Signing Block by reading a ZIP file from its end. The EOCD record gives the
 * central directory offset. The 24-byte footer just before that offset gives the block size and
 * magic, and the whole block is then read and split into ID-value pairs. Each read sets the
 * FileChannel position, so these calls move the channel's position. A malformed ZIP tail raises
 * IOException, while a missing or inconsistent signing block raises SignatureNotFoundException.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the APK Signing Block (before the ZIP central directory) and its ID-value pairs.
 */
final class ApkSignatureUtil {
  private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
  private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
  private static final int EOCD_MIN_SIZE = 22;
  private static final int EOCD_SIGNATURE = 0x06054b50;

  private ApkSignatureUtil() {
  }

  /** Offset of the ZIP central directory, read from the End of Central Directory record. */
  static long findCentralDirStartOffset(FileChannel channel) throws IOException {
    long fileSize = channel.size();
    if (fileSize < EOCD_MIN_SIZE) {
      throw new IOException("APK too small for ZIP End of Central Directory record");
    }
    // The EOCD may be followed by a comment of up to 65535 bytes. The buffer therefore covers the
    // largest possible comment plus the 22-byte record, capped by the file size: a 100-byte file
    // reads all 100 bytes.
    int maxCommentSize = (int) Math.min(fileSize - EOCD_MIN_SIZE, 0xffff);
    ByteBuffer tail = ByteBuffer.allocate(maxCommentSize + EOCD_MIN_SIZE).order(ByteOrder.LITTLE_ENDIAN);
    channel.position(fileSize - tail.capacity());
    // Loops because one read may fill the buffer only partly. It stops at end of file.
    while (tail.hasRemaining() && channel.read(tail) >= 0) {
    }
    // Scans back from the shortest comment. A match needs the signature and also a comment-length
    // field equal to the bytes after the record, which rejects signature bytes that happen to sit
    // inside a comment.
    for (int commentSize = 0; commentSize <= maxCommentSize; commentSize++) {
      int eocd = tail.capacity() - EOCD_MIN_SIZE - commentSize;
      if (tail.getInt(eocd) == EOCD_SIGNATURE && (tail.getShort(eocd + 20) & 0xffff) == commentSize) {
        // Offset 16 of the EOCD holds the central directory offset as an unsigned 32-bit value,
        // hence the mask.
        return tail.getInt(eocd + 16) & 0xffffffffL;
      }
    }
    throw new IOException("ZIP End of Central Directory record not found");
  }

  /** The signing block (without its leading size field) and its offset in the file. */
  static Pair2<ByteBuffer, Long> findApkSigningBlock(FileChannel channel)
      throws IOException, SignatureNotFoundException {
    long centralDirOffset = findCentralDirStartOffset(channel);
    // 32 bytes is the least room for the 8-byte leading size plus the 24-byte footer.
    if (centralDirOffset < 32) {
      throw new SignatureNotFoundException("APK too small for APK Signing Block");
    }
    ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
    channel.position(centralDirOffset - footer.capacity());
    while (footer.hasRemaining() && channel.read(footer) >= 0) {
    }
    // The footer is an 8-byte size followed by a 16-byte magic, read as two little-endian longs:
    // the low half at offset 8 and the high half at 16.
    if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
      throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
    }
    long blockSize = footer.getLong(0);
    // The size excludes the leading 8-byte size field. The block thus spans blockSize + 8 bytes
    // and must fit an int-sized buffer. It cannot be smaller than the footer.
    if (blockSize < footer.capacity() || blockSize > Integer.MAX_VALUE - 8) {
      throw new SignatureNotFoundException("APK Signing Block size out of range: " + blockSize);
    }
    // For example, a central directory at 4096 with blockSize 1000 puts the block's start at 4096
    // - 1000 - 8 = 3088.
    long blockOffset = centralDirOffset - blockSize - 8;
    if (blockOffset < 0) {
      throw new SignatureNotFoundException("APK Signing Block offset out of range: " + blockOffset);
    }
    ByteBuffer block = ByteBuffer.allocate((int) (blockSize + 8)).order(ByteOrder.LITTLE_ENDIAN);
    channel.position(blockOffset);
    while (block.hasRemaining() && channel.read(block) >= 0) {
    }
    // The size is stored twice, at the start and in the footer, and the two copies must agree.
    if (block.getLong(0) != blockSize) {
      throw new SignatureNotFoundException("APK Signing Block sizes differ");
    }
    // Skips the leading size, so the returned slice starts at the first pair and has capacity
    // blockSize.
    block.position(8);
    return Pair2.of(block.slice().order(ByteOrder.LITTLE_ENDIAN), blockOffset);
  }

  /** ID-value pairs of a signing block as returned by {@link #findApkSigningBlock}. */
  static Map<Integer, ByteBuffer> findIdValues(ByteBuffer block) throws SignatureNotFoundException {
    // pairs run from the start up to the footer (8-byte size + 16-byte magic)
    int end = block.capacity() - 24;
    Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
    int pos = 0;
    while (pos < end) {
      if (end - pos < 8) {
        throw new SignatureNotFoundException("Insufficient data to read size of pair at " + pos);
      }
      long len = block.getLong(pos);
      // Each pair is an 8-byte length followed by that many bytes: a 4-byte ID and then the value.
      // A length under 4 cannot hold the ID, and a length reaching past the footer is rejected.
      if (len < 4 || len > end - pos - 8) {
        throw new SignatureNotFoundException("Pair size out of range at " + pos + ": " + len);
      }
      int id = block.getInt(pos + 8);
      // Works on a duplicate so the shared block's position and limit are left unchanged.
      ByteBuffer value = block.duplicate();
      // For example, a pair at 0 with length 20 yields value bytes 12 to 28, which is 16 bytes
      // (length minus the ID).
      value.position(pos + 12).limit(pos + 8 + (int) len);
      // A repeated ID overwrites the earlier value but keeps the first ID's place in the map's
      // order.
      values.put(id, value.slice());
      pos += 8 + (int) len;
    }
    return values;
  }
}
