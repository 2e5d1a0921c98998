package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a JSON string token by token. 
 */
public class JsonTokenizer {

    /** The input JSON. */
    private final String text;

    private int position;



    public JsonTokenizer(String text) {
        // drop the first character when the input starts with the given prefix
        if (text != null && text.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text = text.substring(1);
        }
        this.text = text;
    }

    /**
     * Returns the string up to but not including {@code chars}, or the
     * remainder of the string if {@code chars} do not appear. Line breaks
     * also end the string. The delimiter is not consumed.
     */
    private String nextUntil(String chars) {
        int start = position;
        for (; position < text.length(); position++) {
            char c = text.charAt(position);
            if (c == '\r' || c == '\n' || chars.indexOf(c) != -1) {
                return text.substring(start, position);
            }
        }
        return text.substring(start);
    }

    /**
     * Reads and returns an unquoted literal.
     */
    private Object readLiteral() throws JSONException {
        String literal = nextUntil(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (literal.length() == 0) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return JSONObject.NULL;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return false;
        }

        // try to parse as an integral type...
        if (literal.indexOf('.') == -1) {
            int base = 10;
            String number = literal;
            if (number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                number = number.substring(2);
                base = 16;
            } else if (number.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && number.length() > 1) {
                number = number.substring(1);
                base = 8;
            }
            try {
                long longValue = Long.parseLong(number, base);
                if (longValue <= Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE) {
                    return (int) longValue;
                }
                return longValue;
            } catch (NumberFormatException ignored) {
            }
        }

        // Try to parse as a double
        try {
            return Double.valueOf(literal);
        } catch (NumberFormatException ignored) {
        }

        return new String(literal);
    }

    /**
     * Reads a {@code \}-prefixed escape. The escape character has not been read
     * yet.
     */
    private char readEscape() throws JSONException {
        char escaped = text.charAt(position++);
        switch (escaped) {
            case 'u':
                if (position + 4 > text.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String hex = text.substring(position, position + 4);
                position += 4;
                try {
                    return (char) Integer.parseInt(hex, 16);
                } catch (NumberFormatException e) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + hex);
                }
            case 't':
                return '\t';
            case 'b':
                return '\b';
            case 'n':
                return '\n';
            case 'r':
                return '\r';
            case 'f':
                return '\f';
            case '\'':
            case '"':
            case '\\':
            default:
                return escaped;
        }
    }

    /**
     * Returns a new object with the given properties.
     */
    private JSONObject readObject() throws JSONException {
        JSONObject result = new JSONObject();

        /*
         * Peek to see if this is the empty object.
         */
        int first = nextCleanCode();
        if (first == '}') {
            return result;
        } else if (first != EOF) {
            position--;
        }

        while (true) {
            Object name = nextValue();
            if (!(name instanceof String)) {
                if (name == null) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + name.getClass().getName());
                }
            }

            /*
             * Expect the name/value separator to be either a colon ':', an
             * equals sign '=', or an arrow "=>".
             */
            int separator = nextCleanCode();
            if (separator != ':' && separator != '=') {
                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
            }
            if (this.position < text.length() && text.charAt(this.position) == '>') {
                position++;
            }

            result.put((String) name, nextValue());

            switch (nextCleanCode()) {
                case ';':
                case ',':
                    continue;
                case '}':
                    return result;
                default:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns an array with the given values.
     */
    private JsonArray readArray() throws JSONException {
        JsonArray result = new JsonArray();

        boolean hasTrailingSeparator = false;
        while (true) {
            int next = nextCleanCode();

            switch (next) {
                case EOF:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));

                case ']':
                    if (hasTrailingSeparator) {
                        result.add(null);
                    }
                    return result;

                case ',':
                case ';':
                    result.add(null);
                    hasTrailingSeparator = true;
                    continue;

                default:
                    position--;
            }

            result.add(nextValue());

            switch (nextCleanCode()) {
                case ']':
                    return result;
                case ',':
                case ';':
                    hasTrailingSeparator = true;
                    continue;
                default:
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static final int EOF = -1;

    private int nextCleanCode() throws JSONException {
        for (;position < text.length();) {
            char ch = text.charAt(position++);

            switch (ch) {
                case '\t':
                case ' ':
                case '\n':
                case '\r':
                    continue;

                case '/':
                    if (position == text.length()) {
                        return ch;
                    }

                    char slashStar = text.charAt(position);
                    switch (slashStar) {
                        case '/':
                            position++;
                            skipToEndOfLine();
                            continue;

                        case '*':
                            position++;
                            int commentEnd = text.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                            if (commentEnd == -1) {
                                throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            position = commentEnd + 2;
                            continue;

                        default:
                            return ch;
                    }

                case '#':
                    /*
                     * Skip a single-line comment
                     */
                    skipToEndOfLine();
                    continue;

                default:
                    return ch;
            }
        }

        return EOF;
    }
    /**
     * Advances past the current line comment.
     */
    private void skipToEndOfLine() {
        for (; position < text.length(); position++) {
            char c = text.charAt(position);
            if (c == '\r' || c == '\n') {
                position++;
                break;
            }
        }
    }

    /**
     * Steps the tokenizer back one position.
     */
    public void back() {
        if (--position == -1) {
            position = 0;
        }
    }



    /**
     * Returns the next value recursively parsed from this tokenizer.
     *
     * @return a {@link JSONObject}, {@link JsonArray}, {@link String},
     *     {@link Number}, {@link Boolean}, or {@link JSONObject#NULL}.
     */
    public Object nextValue() throws JSONException {
        int c = nextCleanCode();

        if (c == EOF) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        switch (c) {
            case '{':
                return readObject();
            case '[':
                return readArray();
            case '\'':
                return nextQuotedString((char) c);
            case '"':
                return nextQuotedString((char) c);
        }

        position--;
        return readLiteral();
    }

    /**
     * Returns a new JSONException with the given {@code message} and this
     * tokenizer's current position and snippet.
     */
    public JSONException syntaxError(String message) {
        return new JSONException(message + this);
    }

    public char nextCleanChar() throws JSONException {
        int code = nextCleanCode();
        return code == EOF ? '\0' : (char) code;
    }

    /**
     * Returns the next available input character or '\0' if the input has been
     * exhausted.
     */
    public char nextChar() {
        return position < text.length() ? text.charAt(position++) : '\0';
    }

    /**
     * Returns true if a character or more remain.
     */
    public boolean hasMore() {
        return position < text.length();
    }


    /**
     * Returns the next {@code length} characters of the input.
     *
     * @throws JSONException if the remaining input is shorter than
     *     {@code length}
     */
    public String nextN(int length) throws JSONException {
        if (position + length > text.length()) {
            throw syntaxError(length + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = text.substring(position, position + length);
        position += length;
        return result;
    }

    /**
     * Returns the string up to but not including {@code quote}, unescaping any
     * character escape sequences encountered along the way. The opening quote
     * should have already been read. This consumes the closing quote, but does
     * not include it in the returned string.
     *
     * @throws JSONException if any unicode escape sequences are malformed.
     */
    public String nextQuotedString(char quote) throws JSONException {
        int start = position;
        StringBuilder builder = null;
        while (position < text.length()) {
            char c = text.charAt(position++);

            if (c == quote) {
                if (builder == null) {
                    // Store a sub-sequence of the existing input
                    return new String(text.substring(start, position - 1));
                } else {
                    builder.append(text, start, position - 1);
                    return builder.toString();
                }
            }

            if (c == '\\') {
                if (position == text.length()) {
                    throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.append(text, start, position - 1);
                builder.append(readEscape());
                start = position;
            }
        }

        throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Skips input past the next occurrence of {@code toFind}, or to the end
     * of the input if it does not occur.
     *
     * @param toFind a non-empty string to search for.
     */
    public void skipPast(String toFind) {
        int index = text.indexOf(toFind, position);
        position = (index == -1) ? text.length() : (index + toFind.length());
    }

    /**
     * Advances the position until it is before {@code thru}. Returns either
     * the character at the new position, or '\0' if {@code thru} does not
     * occur, in which case the position is unchanged.
     */
    public char skipTo(char thru) {
        int index = text.indexOf(thru, position);
        if (index != -1) {
            position = index;
            return thru;
        }
        return '\0';
    }

    /**
     * Returns the string up to but not including any of the given {@code
     * chars} or the rest of the input if none of {@code chars} are present.
     * The tokenizer is advanced to the delimiter character. The delimiter
     * can be retrieved with {@link #nextChar}. The returned string will
     * have its whitespace trimmed.
     */
    public String nextUntilTrimmed(String chars) {
        if (chars == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = nextUntil(chars);
        return result.trim();
    }

    /**
     * Equivalent to {@code nextUntilTrimmed(String.valueOf(endChar))}.
     */
    public String nextUntilTrimmed(char endChar) {
        String result = nextUntil(String.valueOf(endChar));
        return result.trim();
    }

    /**
     * Returns the next {@code expected} character.
     *
     * @throws JSONException if the next character is not {@code expected}.
     */
    public char expectChar(char expected) throws JSONException {
        char result = nextChar();
        if (result != expected) {
            throw syntaxError(StringDecoder.decode(new byte[]{}, new byte[]{}) + expected + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        }
        return result;
    }

    /**
     * Returns a hexadecimal code point parsed from the given string (0-9a-fA-F)
     * or -1 if the character is invalid.
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        } else if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        } else {
            return -1;
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + text;
    }
}
