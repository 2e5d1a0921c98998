/*
 * Declares the operations of one HTTP exchange: request method and headers, execute, response
 * code, header fields, body stream and disconnect, plus an isCacheValid check by key and time.
 * MODE_GET and MODE_POST are the int constants 0 and 1, and no method here takes them as a
 * parameter.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    int MODE_GET = 0;
    int MODE_POST = 1;

    boolean isCacheValid(String key, long time);

    boolean setRequestMethod(String method) throws ProtocolException;

    void addHeader(String name, String value);

    void execute() throws IOException;

    InputStream getInputStream() throws IOException;

    int getResponseCode() throws IOException;

    String getResponseHeaderField(String name);

    Map<String, List<String>> getRequestHeaders();

    void disconnect();

    Map<String, List<String>> getResponseHeaders();
}
