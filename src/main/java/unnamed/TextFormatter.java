/*
 * Static helpers for display text: rounding prices, shortening large counts with decoded format
 * strings, adding color, size or strikethrough spans, stripping text with decoded regex patterns,
 * and hard-wrapping text to a TextView's width. The price helpers round through BigDecimal and
 * then pass through formatNumber, and setWrappedText runs cleanText before breaking lines by
 * measured character widths. Every span helper adds spans only when the combined text is longer
 * than one character.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {

    /**
     * 自动换行
     */
    public static void setFormattedText(TextView textView, String text) {
        // Width 0 makes setWrappedText measure the view itself.
        setWrappedText(textView, text, 0);
    }


    public static CharSequence formatPrice(double price) {
        // new BigDecimal(double) takes the exact binary value, then HALF_UP to two places, e.g.
        // 3.14159 becomes 3.14.
        return formatNumber(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }


    public static String cleanText(String input) {
        // Four replacements run in order, each on the previous result, then every match of a fifth
        // pattern is deleted and the result trimmed; a null input throws NullPointerException
        // here.
        String cleaned = input.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        cleaned = cleaned.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        cleaned = cleaned.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        cleaned = cleaned.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Pattern tagPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher tagMatcher = tagPattern.matcher(cleaned);
        cleaned = tagMatcher.replaceAll("");
        return cleaned.trim();
    }


    public static CharSequence formatPositivePrice(double price) {
        // Zero, negatives and NaN all fail price > 0 and become 0.
        return formatNumber(new BigDecimal(price > 0 ? price : 0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }


    public static String formatNumber(double number) {
        String str = String.valueOf(number);
        // When the string form ends with the decoded suffix, the int cast is returned, which drops
        // any fraction and clamps values outside the int range.
        if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return String.valueOf((int) number);
        } else {
            return str;
        }
    }


    public static String formatCount(String num) {
        try {
            // Non-numeric text or values beyond the int range throw here and are caught below,
            // giving an empty string.
            int number = Integer.parseInt(num);
            // Largest tier first: 1500000 is formatted from 1.5, 25000 from 2.5, and 9999 or any
            // negative is returned unchanged.
            if (number >= 1000_000) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ((double) number) / 1000_000);
            } else if (number >= 10000) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ((double) number) / 10000d);
            }
            return num;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static SpannableStringBuilder colorizeTwoParts(CharSequence text, int endIdx, int color1, int color2) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(text);
        if (text.length() > 1) {
            ForegroundColorSpan firstColorSpan = new ForegroundColorSpan(color1);
            ForegroundColorSpan secondColorSpan = new ForegroundColorSpan(color2);
            // endIdx must lie between 0 and the text length, since it ends the first span and
            // starts the second.
            builder.setSpan(firstColorSpan, 0, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(secondColorSpan, endIdx, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static String formatTenThousands(String num) {
        try {
            int number = Integer.parseInt(num);
            if (number >= 10000) {
                // Without a million tier, 1500000 is formatted from 150.0.
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ((double) number) / 10000d);
            }
            return num;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 完美换行
     */
    public static void setWrappedText(TextView textView, String text, int textViewWidth) {
        //先处理文本
        String cleaned = cleanText(text);
        //获取可用宽度
        Paint paint = textView.getPaint();
        float paddingWidth;
        // The raw text is set and measured with an unspecified spec, so the usable width is the
        // view's natural width minus horizontal padding.
        if (textViewWidth == 0) {
            textView.setText(text);
            int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(wSpec, wSpec);
            paddingWidth = textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        } else {
            paddingWidth = textViewWidth;
        }
        // No character fits a zero or negative width, so the raw uncleaned text is shown
        // unwrapped.
        if ((int) paddingWidth <= 0) {
            textView.setText(text);
            return;
        }
        // Carriage returns are dropped so CRLF breaks split like LF; split discards trailing empty
        // strings.
        String[] paragraphs = cleaned.replaceAll("\r", "").split("\n");
        StringBuilder sb = new StringBuilder();
        for (String paragraph : paragraphs) {
            if (paint.measureText(paragraph) <= paddingWidth) {
                sb.append(paragraph);
            } else {
                char[] chars = paragraph.toCharArray();
                float textWidth = 0;
                for (int i = 0; i != chars.length; i++) {
                    char c = chars[i];
                    float charWidth = paint.measureText(String.valueOf(c));
                    textWidth += charWidth;
                    // textWidth == charWidth means the line is empty, so a character wider than
                    // the line is still placed instead of retried forever. With width 100 and
                    // 30-wide characters, "abcd" sums 30, 60, 90, then 120 breaks the line and
                    // retries "d", giving "abc\nd".
                    if (textWidth <= paddingWidth || textWidth == charWidth) {
                        sb.append(c);
                    } else {
                        sb.append("\n");
                        // Steps back so the loop's i++ revisits this character on the new line.
                        i--;
                        textWidth = 0;
                    }
                }
            }
            sb.append("\n");
        }
        // Drops the newline added after the last paragraph unless the cleaned text ended with one
        // that split discarded; at least one newline was always appended, so the builder is never
        // empty here.
        if (!cleaned.endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        textView.setText(sb.toString());
    }


    public static SpannableStringBuilder joinWithSizes(CharSequence firstPart, int firstSize, CharSequence secondPart, int secondSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(SpannableString.valueOf(firstPart)).append(SpannableString.valueOf(secondPart));
        if (builder.length() > 1) {
            AbsoluteSizeSpan firstSizeSpan = new AbsoluteSizeSpan(firstSize);
            AbsoluteSizeSpan secondSizeSpan = new AbsoluteSizeSpan(secondSize);
            // firstSize covers firstPart's characters and secondSize the rest; an int
            // AbsoluteSizeSpan size is in pixels.
            builder.setSpan(firstSizeSpan, 0, firstPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(secondSizeSpan, firstPart.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    public static CharSequence strikethroughAppend(CharSequence text1, CharSequence text2) {
        String integrated = "" + text1 + text2;
        // Only text2's part is struck through; one character or less comes back as the plain
        // concatenated String.
        if (integrated.length() > 1) {
            SpannableString span = new SpannableString(integrated);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            span.setSpan(strikethroughSpan, text1.length(), integrated.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        } else {
            return integrated;
        }
    }

    /**
     * 分别获取指定字体大小的文字
     */
    public static SpannableStringBuilder sizeSpan(CharSequence str, int size) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpannableString.valueOf(str));
        // Single-character text is returned without a size span.
        if (ssb.length() > 1) {
            AbsoluteSizeSpan redSizeSpan = new AbsoluteSizeSpan(size);
            ssb.setSpan(redSizeSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static boolean matchesPattern(String str) {
        // Compiled on every call; matches() requires the whole string to match, not just a part of
        // it.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

}
