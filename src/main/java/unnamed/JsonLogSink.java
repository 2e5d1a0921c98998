/*
 * Interface for receivers of tagged JSON log entries, with a separate flush.
 */
package unnamed;

import org.json.JSONObject;

/**
 * JSON 日志输出的扩展接口。
 */
public interface JsonLogSink {
    void write(String tag, JSONObject json);

    void flush();
}
