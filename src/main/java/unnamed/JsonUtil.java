/*
 * Coerces loosely typed JSON values to Boolean, Double, Integer, Long or String, and builds the
 * exceptions for values that are forbidden or of the wrong type. The coercions never throw: they
 * return null when a value cannot be converted, and the caller decides between a default and an
 * error.
 */
package unnamed;

import org.json.JSONException;

/** Value coercions and error texts of the JSON array copy (JsonArray), as org.json does them. */
final class JsonUtil {
    private JsonUtil() {
    }

    /**
     * JSON text has no form for NaN or infinity, so these values are refused with a JSONException.
     */
    static double checkDouble(double d) throws JSONException {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            throw new JSONException("Forbidden numeric value: " + d);
        }
        return d;
    }

    static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            String text = (String) value;
            // Case is ignored, so "TRUE" and "False" both convert. Any other text, such as "yes"
            // or "1", gives null.
            if ("true".equalsIgnoreCase(text)) {
                return true;
            } else if ("false".equalsIgnoreCase(text)) {
                return false;
            }
        }
        return null;
    }

    static Double toDouble(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            // Other Number types narrow as Java does: 2.7 becomes 2, and a long past the int range
            // wraps.
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                // Text is parsed as a double and then cast. So "3.9" gives 3 and "1e3" gives 1000,
                // values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE, and "NaN"
                // gives 0.
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    static Long toLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                // Going through a double loses precision past 2^53, so "9007199254740993" comes
                // back as 9007199254740992.
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    static String asString(Object value) {
        if (value instanceof String) {
            return (String) value;
        } else if (value != null) {
            return String.valueOf(value);
        }
        return null;
    }

    /**
     * The return type lets a caller write throw keyTypeMismatch(...), but the method always throws
     * by itself. The message names the index or key and the actual class, and a null value gets
     * the shorter "is null" message.
     */
    static JSONException keyTypeMismatch(Object indexOrName, Object actual, String requiredType) throws JSONException {
        if (actual == null) {
            throw new JSONException("Value at " + indexOrName + " is null.");
        }
        throw new JSONException("Value " + actual + " at " + indexOrName + " of type " + actual.getClass().getName()
                + " cannot be converted to " + requiredType);
    }

    /**
     * Builds the same message as keyTypeMismatch without naming a position, for conversions of a
     * bare value.
     */
    static JSONException typeMismatch(Object actual, String requiredType) throws JSONException {
        if (actual == null) {
            throw new JSONException("Value is null.");
        }
        throw new JSONException("Value " + actual + " of type " + actual.getClass().getName()
                + " cannot be converted to " + requiredType);
    }
}
