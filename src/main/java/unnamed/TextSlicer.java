/*
 * Returns the text after a start marker, up to an end marker when one lies beyond it, or null when
 * the start marker is absent.
 */
package unnamed;

public class TextSlicer {

    public static String extractBetween(String text) {
        int start = text.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (start == -1) {
            return null;
        }
        int end = text.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (end != -1) {
            // Content begins 6 characters after the start index. Example: start 3 and end 5 gives
            // 9 < 5, which fails, so lastIndexOf is tried.
            if (start + 6 < end) {
                return text.substring(start + 6, end);
            }
            // 结束位置不在开始位置之后时，改用 lastIndexOf 查找结束位置
            int lastEnd = text.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (lastEnd != -1 && start + 6 < lastEnd) {
                return text.substring(start + 6, lastEnd);
            }
        }

        // Returns the rest of the text; this throws StringIndexOutOfBoundsException if fewer than
        // 6 characters follow the start index.
        return text.substring(start + 6);
    }
}
