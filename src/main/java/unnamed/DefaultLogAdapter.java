/*
 * Formats log calls and fans them out to listeners. Every level method funnels through the private
 * log, which takes and clears the thread's pending tag and applies String.format only when
 * arguments are given. That in turn calls the synchronized log, which appends any stack trace,
 * substitutes a placeholder for empty text and offers the line to each registered adapter whose
 * shouldHandle accepts the priority and tag. printJson and printXml pretty-print at debug level
 * and report unparsable input at error level. addListener and clear edit the same list that log
 * walks.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * The app logger's printer: formats each line (arguments, throwable, JSON, XML) and hands it to every
 * adapter that accepts its priority and tag. A tag set with {@link #withTag} holds for the next line only.
 */
public class DefaultLogAdapter implements Logger2 {

    /**
     * Indent width passed to JSONObject and JSONArray toString.
     */
    private static final int JSON_INDENT = 2;

    /**
     * Per-thread, so a tag set by withTag on one thread is consumed only by that thread's next
     * line.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final List<AdEventListener> adapters = new ArrayList<>();

    @Override
    public Logger2 withTag(@Nullable String tag) {
        // A null tag leaves any tag already pending in place.
        if (tag != null) {
            localTag.set(tag);
        }
        return this;
    }

    @Override
    public void debug(@NonNull String message, @Nullable Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    @Override
    public void d(@Nullable Object object) {
        String text;
        if (object == null) {
            text = "null";
        } else if (object.getClass().isArray()) {
            // Wrapping the array in an Object[] lets deepToString print primitive and nested
            // arrays. The outer brackets are then cut, so int[]{1, 2} gives "[1, 2]" rather than
            // "[[1, 2]]".
            text = Arrays.deepToString(new Object[]{object});
            text = text.substring(1, text.length() - 1);
        } else {
            text = object.toString();
        }
        // With three arguments this resolves to the private log with no format arguments, so the
        // pending tag is used and the text is never passed to String.format; a '%' in it prints as
        // is.
        log(Log.DEBUG, null, text);
    }

    @Override
    public void trace(@NonNull String message, @Nullable Object... args) {
        // trace logs at ERROR priority, the same level as error but without a throwable.
        log(Log.ERROR, null, message, args);
    }

    @Override
    public void error(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    @Override
    public void warn(@NonNull String message, @Nullable Object... args) {
        log(Log.WARN, null, message, args);
    }

    @Override
    public void info(@NonNull String message, @Nullable Object... args) {
        log(Log.INFO, null, message, args);
    }

    @Override
    public void verbose(@NonNull String message, @Nullable Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    @Override
    public void fatal(@NonNull String message, @Nullable Object... args) {
        log(Log.ASSERT, null, message, args);
    }

    @Override
    public void printJson(@Nullable String json) {
        if (json == null || json.trim().isEmpty()) {
            // Null or blank input logs a notice instead of failing.
            debug("Empty/Null json content");
            return;
        }
        try {
            String trimmed = json.trim();
            // Only the first non-blank character chooses object or array; anything else, or a
            // parse failure, logs "Invalid Json" at error level.
            if (trimmed.startsWith("{")) {
                debug(new JSONObject(trimmed).toString(JSON_INDENT));
            } else if (trimmed.startsWith("[")) {
                debug(new JSONArray(trimmed).toString(JSON_INDENT));
            } else {
                trace("Invalid Json");
            }
        } catch (JSONException e) {
            trace("Invalid Json");
        }
    }

    @Override
    public void printXml(@Nullable String xml) {
        if (xml == null || xml.trim().isEmpty()) {
            debug("Empty/Null xml content");
            return;
        }
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The width of two is set through the Xalan-specific property key.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter out = new StringWriter();
            transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
            // Adds a line break after the first '>', normally the end of the XML declaration, so
            // the root element starts on its own line.
            debug(out.toString().replaceFirst(">", ">\n"));
        } catch (TransformerException e) {
            trace("Invalid xml");
        }
    }

    @Override
    public synchronized void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        if (throwable != null) {
            // The stack trace is appended after " : ", or stands alone when the message is null.
            message = (message != null ? message + " : " : "") + Log.getStackTraceString(throwable);
        }
        // After this step adapters only ever receive a non-empty message.
        if (message == null || message.isEmpty()) {
            message = "Empty/NULL log message";
        }
        for (AdEventListener adapter : adapters) {
            // Each adapter filters for itself, so one line may reach several adapters or none.
            if (adapter.shouldHandle(priority, tag)) {
                adapter.onEvent(priority, tag, message);
            }
        }
    }

    @Override
    public void clear() {
        adapters.clear();
    }

    @Override
    public void addListener(@NonNull AdEventListener listener) {
        adapters.add(listener);
    }

    private void log(int priority, @Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        String tag = localTag.get();
        // The tag is removed before formatting, so a format failure still does not leave it behind
        // for the next line.
        localTag.remove();
        // Without arguments the message is logged literally even if it contains '%'; with
        // arguments, a pattern that does not match them throws.
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        log(priority, tag, text, throwable);
    }
}
