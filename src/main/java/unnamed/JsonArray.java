package unnamed;

import androidx.annotation.RequiresApi;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONStringer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;

public class JsonArray {
    private final List<Object> values;

    public JsonArray() {
        values = new ArrayList<>();
    }

    /**
     * Creates a new JSONArray with values from the given encoded string.
     *
     * @param json A JSON encoded array of values.
     */
    public JsonArray(String json) throws JSONException {
        this(new JsonTokenizer(json));
    }

    public JsonArray(JsonTokenizer tokener) throws JSONException {
        Object object = tokener.nextValue();
        if (object instanceof JsonArray) {
            this.values = ((JsonArray) object).values;
        } else {
            throw JsonUtil.typeMismatch(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @RequiresApi(api = 19)
    public JsonArray(Collection copyFrom) {
        this();

        if (copyFrom != null) {
            for (Object o : copyFrom) {
                this.add(o instanceof JsonArray ? o : JSONObject.wrap(o));
            }
        }
    }

    /**
     * Creates a {@code JsonArray} with the elements of the given Java array.
     *
     */
    @RequiresApi(api = 19)
    public JsonArray(Object array) throws JSONException {
        // Use Class.isArray() to determine if array is an array.
        if (array.getClass().isArray()) {
            int length = Array.getLength(array);
            this.values = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                Object o = Array.get(array, i);
                add(o instanceof JsonArray ? o : JSONObject.wrap(o));
            }
        } else {
            throw new JSONException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + array.getClass());
        }
    }

    /**
     * Returns the number of values in this array.
     */
    public int length() {
        return values.size();
    }

    /**
     * Appends {@code value} to the end of this array. Returns this array.
     */
    public JsonArray add(Object value) {
        values.add(value);
        return this;
    }

    /**
     * Appends {@code value} to the end of this array, rejecting numbers that
     * are not finite.
     */
    public void checkedAdd(Object value) throws JSONException {
        if (value instanceof Number) {
            JsonUtil.checkDouble(((Number) value).doubleValue());
        }
        add(value);
    }

    /**
     * Sets the value at {@code index} to {@code value}, null padding this array
     * to the required length if necessary. If a value already exists at {@code
     * index}, it will be replaced.
     *
     * @return this array.
     */
    public JsonArray put(int index, Object value) throws JSONException {
        if (value instanceof Number) {
            JsonUtil.checkDouble(((Number) value).doubleValue());
        }
        while (values.size() <= index) {
            values.add(null);
        }
        values.set(index, value);
        return this;
    }

    /**
     * Returns true if this array has no value at {@code index}, or if its value
     * is the {@code null} reference or {@link JSONObject#NULL}.
     */
    public boolean isNull(int index) {
        Object value = opt(index);
        return value == null || value == JSONObject.NULL;
    }

    /**
     * Returns the value at {@code index}.
     *
     * @throws JSONException if this array has no value at {@code index}, or if
     *                       that value is the {@code null} reference. This method returns
     *                       normally if the value is {@code JSONObject#NULL}.
     */
    public Object get(int index) throws JSONException {
        try {
            Object value = values.get(index);
            if (value == null) {
                throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + index
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        } catch (IndexOutOfBoundsException e) {
            throw new JSONException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + index + StringDecoder.decode(new byte[]{}, new byte[]{}) + values.size()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value at {@code index}, or null if the array has no value
     * at {@code index}.
     */
    public Object opt(int index) {
        if (index < 0 || index >= values.size()) {
            return null;
        }
        return values.get(index);
    }

    /**
     * Removes and returns the value at {@code index}, or null if the array has no
     * value at {@code index}.
     *
     */
    public Object remove(int index) {
        if (index < 0 || index >= values.size()) {
            return null;
        }
        return values.remove(index);
    }

    /**
     * Returns the value at {@code index} if it exists and is a boolean or can be
     * coerced to a boolean.
     *
     * @throws JSONException if the value at {@code index} doesn't exist or cannot be
     *                       coerced to a boolean.
     */
    public boolean getBoolean(int index) throws JSONException {
        Object object = get(index);
        Boolean result = JsonUtil.toBoolean(object);
        if (result == null) {
            throw JsonUtil.keyTypeMismatch(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists and is a boolean or can be
     * coerced to a boolean. Returns false if the value at {@code index}
     * doesn't exist or cannot be coerced to a boolean.
     */
    public boolean optBoolean(int index) {
        return optBooleanOr(index, false);
    }

    /**
     * Returns the value at {@code index} if it exists and is a boolean or can be
     * coerced to a boolean. Returns {@code fallback} if the value at {@code index}
     * doesn't exist or cannot be coerced to a boolean.
     */
    public boolean optBooleanOr(int index, boolean fallback) {
        Object object = opt(index);
        Boolean result = JsonUtil.toBoolean(object);
        return result != null ? result : fallback;
    }

    /**
     * Returns the value at {@code index} if it exists and is a double or can be
     * coerced to a double.
     *
     * @throws JSONException if the value at {@code index} doesn't exist or cannot be
     *                       coerced to a double.
     */
    public double getDouble(int index) throws JSONException {
        Object object = get(index);
        Double result = JsonUtil.toDouble(object);
        if (result == null) {
            throw JsonUtil.keyTypeMismatch(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists and is a double or can be
     * coerced to a double. Returns {@code NaN} if the value at {@code index}
     * doesn't exist or cannot be coerced to a double.
     */
    public double optDouble(int index) {
        return optDoubleOr(index, Double.NaN);
    }

    /**
     * Returns the value at {@code index} if it exists and is a double or can be
     * coerced to a double. Returns {@code fallback} if the value at {@code index}
     * doesn't exist or cannot be coerced to a double.
     */
    public double optDoubleOr(int index, double fallback) {
        Object object = opt(index);
        Double result = JsonUtil.toDouble(object);
        return result != null ? result : fallback;
    }

    /**
     * Returns the value at {@code index} if it exists and is an int or can be
     * coerced to an int.
     *
     * @throws JSONException if the value at {@code index} doesn't exist or cannot be
     *                       coerced to an int.
     */
    public int getInt(int index) throws JSONException {
        Object object = get(index);
        Integer result = JsonUtil.toInteger(object);
        if (result == null) {
            throw JsonUtil.keyTypeMismatch(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists and is an int or can be
     * coerced to an int. Returns 0 if the value at {@code index} doesn't exist or
     * cannot be coerced to an int.
     */
    public int optInt(int index) {
        return optIntOr(index, 0);
    }

    /**
     * Returns the value at {@code index} if it exists and is an int or can be
     * coerced to an int. Returns {@code fallback} if the value at {@code index}
     * doesn't exist or cannot be coerced to an int.
     */
    public int optIntOr(int index, int fallback) {
        Object object = opt(index);
        Integer result = JsonUtil.toInteger(object);
        return result != null ? result : fallback;
    }

    /**
     * Returns the value at {@code index} if it exists and is a long or can be
     * coerced to a long.
     *
     * @throws JSONException if the value at {@code index} doesn't exist or cannot be
     *                       coerced to a long.
     */
    public long getLong(int index) throws JSONException {
        Object object = get(index);
        Long result = JsonUtil.toLong(object);
        if (result == null) {
            throw JsonUtil.keyTypeMismatch(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists and is a long or can be
     * coerced to a long. Returns 0 if the value at {@code index} doesn't exist or
     * cannot be coerced to a long.
     */
    public long optLong(int index) {
        return optLongOr(index, 0L);
    }

    /**
     * Returns the value at {@code index} if it exists and is a long or can be
     * coerced to a long. Returns {@code fallback} if the value at {@code index}
     * doesn't exist or cannot be coerced to a long.
     */
    public long optLongOr(int index, long fallback) {
        Object object = opt(index);
        Long result = JsonUtil.toLong(object);
        return result != null ? result : fallback;
    }

    /**
     * Returns the value at {@code index} if it exists, coercing it if necessary.
     *
     * @throws JSONException if no such value exists.
     */
    public String getString(int index) throws JSONException {
        Object object = get(index);
        String result = JsonUtil.asString(object);
        if (result == null) {
            throw JsonUtil.keyTypeMismatch(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the value at {@code index} if it exists, coercing it if necessary.
     * Returns the empty string if no such value exists.
     */
    public String optString(int index) {
        return optStringOr(index, "");
    }

    /**
     * Returns the value at {@code index} if it exists, coercing it if necessary.
     * Returns {@code fallback} if no such value exists.
     */
    public String optStringOr(int index, String fallback) {
        Object object = opt(index);
        String result = JsonUtil.asString(object);
        return result != null ? result : fallback;
    }

    /**
     * Returns the value at {@code index} if it exists and is a {@code
     * JsonArray}.
     *
     * @throws JSONException if the value doesn't exist or is not a {@code
     *                       JsonArray}.
     */
    public JsonArray getArray(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        } else {
            throw JsonUtil.keyTypeMismatch(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value at {@code index} if it exists and is a {@code
     * JsonArray}. Returns null if no such value exists.
     */
    public JsonArray optArray(int index) {
        Object object = opt(index);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    /**
     * Returns the value at {@code index} if it exists and is a {@code
     * JSONObject}.
     *
     * @throws JSONException if the value doesn't exist or is not a {@code
     *                       JSONObject}.
     */
    public JSONObject getJsonObject(int index) throws JSONException {
        Object object = get(index);
        if (object instanceof JSONObject) {
            return (JSONObject) object;
        } else {
            throw JsonUtil.keyTypeMismatch(index, object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value at {@code index} if it exists and is a {@code
     * JSONObject}. Returns null if no such value exists.
     */
    public JSONObject optJsonObject(int index) {
        Object object = opt(index);
        return object instanceof JSONObject ? (JSONObject) object : null;
    }

    /**
     * Returns a new object whose values are the values in this array, and whose
     * names are the values in {@code names}, or null if either array is empty.
     */
    public JSONObject toJsonObject(JsonArray names) throws JSONException {
        JSONObject result = new JSONObject();
        int length = Math.min(names.length(), values.size());
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            String name = JsonUtil.asString(names.opt(i));
            result.put(name, opt(i));
        }
        return result;
    }

    /**
     * Returns a new string by alternating this array's values with {@code
     * separator}.
     *
     */
    public String join(String separator) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        writeTo(stringer);
        return new JSONArray(stringer.toString()).join(separator);
    }

    public JsonArray putBoolean(int index, boolean value) throws JSONException {
        return put(index, value);
    }

    public JsonArray addBoolean(boolean value) {
        values.add(value);
        return this;
    }

    public JsonArray putDouble(int index, double value) throws JSONException {
        return put(index, value);
    }

    public JsonArray addDouble(double value) throws JSONException {
        values.add(JsonUtil.checkDouble(value));
        return this;
    }

    public JsonArray putInt(int index, int value) throws JSONException {
        return put(index, value);
    }

    public JsonArray addInt(int value) {
        values.add(value);
        return this;
    }

    public JsonArray putLong(int index, long value) throws JSONException {
        return put(index, value);
    }

    public JsonArray addLong(long value) {
        values.add(value);
        return this;
    }

    /**
     * Encodes this array as a compact JSON string.
     */
    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Encodes this array as an indented JSON string.
     *
     * @param indentSpaces the number of spaces to indent for each level of
     *                     nesting.
     */
    public String toJsonString(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        writeTo(stringer);
        return new JSONArray(stringer.toString()).toString(indentSpaces);
    }

    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.array();
        for (Object value : values) {
            if (value instanceof JsonArray) {
                ((JsonArray) value).writeTo(stringer);
            } else {
                stringer.value(value);
            }
        }
        stringer.endArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonArray && ((JsonArray) o).values.equals(this.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
