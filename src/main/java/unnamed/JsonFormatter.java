/*
 * Reindents a JSON string by scanning it one character at a time. It puts line breaks after commas
 * and opening brackets and before closing brackets, and appendIndent adds one tab per nesting
 * level. The scan neither parses nor validates the text; it only tracks whether it is inside a
 * quoted string, so braces and commas within strings are copied unchanged. getStringOrNull is a
 * separate helper that reads a string field and treats an absent key and JSON null alike.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormatter {
    /**
     * Appends indentLevel tabs. A zero or negative level appends nothing, so unbalanced closing
     * brackets that push the level below zero still produce output.
     */
    private static void appendIndent(StringBuilder stringBuilder, int indentLevel) {
        long startTime = System.currentTimeMillis();

        for (int i = 0; i < indentLevel; i++) {
            try {
                stringBuilder.append('\t');
            } catch (Exception e) {
                break;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns null both when the key is missing and when its value is JSON null. Any other value
     * goes through getString, which can still throw JSONException.
     */
    public static String getStringOrNull(JSONObject jsonObject, String key) throws JSONException {
        long startTime = System.currentTimeMillis();

        if (jsonObject.has(key) && !jsonObject.isNull(key)) {
            String result = jsonObject.getString(key);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769448L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        } else {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769448L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
    }

    public static String formatJson(String jsonStr) {
        long startTime = System.currentTimeMillis();

        // Null and empty input return "" without scanning.
        if (jsonStr != null && !"".equals(jsonStr)) {
            try {
                StringBuilder jsonFormatted = new StringBuilder();
                // last holds the previous character, so a quote preceded by a backslash is treated
                // as escaped rather than as a string boundary.
                char last = 0;
                int indentLevel = 0;
                boolean isInQuotes = false;

                for (int i = 0; i < jsonStr.length(); ++i) {
                    char current = jsonStr.charAt(i);
                    switch (current) {
                        case '"':
                            if (last != '\\') {
                                isInQuotes = !isInQuotes;
                            }
                            jsonFormatted.append(current);
                            break;
                        // Commas inside quoted strings stay on the same line. Outside them, each
                        // comma ends the line and the next element starts at the current indent.
                        case ',':
                            jsonFormatted.append(current);
                            if (last != '\\' && !isInQuotes) {
                                jsonFormatted.append('\n');
                                appendIndent(jsonFormatted, indentLevel);
                            }
                            break;
                        // The level is raised before indenting, so content after an opening
                        // bracket sits one tab deeper. Example: {"a":1} gives "{", then a newline
                        // and one tab, then "a":1 copied unchanged, then at "}" a newline with
                        // zero tabs.
                        case '[':
                        case '{':
                            jsonFormatted.append(current);
                            if (!isInQuotes) {
                                jsonFormatted.append('\n');
                                appendIndent(jsonFormatted, ++indentLevel);
                            }
                            break;
                        // The level is lowered before indenting, so a closing bracket lines up
                        // with the line of its opening bracket. An empty {} still becomes three
                        // lines, with a single tab on the middle one.
                        case ']':
                        case '}':
                            if (!isInQuotes) {
                                jsonFormatted.append('\n');
                                appendIndent(jsonFormatted, --indentLevel);
                            }
                            jsonFormatted.append(current);
                            break;
                        default:
                            jsonFormatted.append(current);
                    }
                    last = current;
                }

                String result = jsonFormatted.toString();

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769448L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            } catch (Exception e) {

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769448L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return "";
            }
        } else {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769448L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return "";
        }
    }

}
