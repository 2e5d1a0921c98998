/*
 * Sends a map of string pairs as a URL-encoded form body and logs each line of the response.
 * postForm builds the body, gets a configured connection from createConnection, writes and closes
 * the request, then reads the response to its end. For HTTPS connections createConnection installs
 * a socket factory from a fresh SSLContext, and every connection gets the same connect and read
 * timeout.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Http提交
 */
public class HttpFormSender {
    /**
     * Milliseconds, used for both the connect and the read timeout.
     */
    private static final int connectTimeout = 3000;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void postForm(Map<?, ?> map, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection connection = createConnection(url);
        StringBuilder stringBuilder = new StringBuilder();
        // Keys and values are cast to String, so a non-String entry throws ClassCastException; an
        // empty map sends an empty body.
        Iterator<?> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            // The separator goes before every pair except the first, so {a=1, b=2} gives a=1&b=2,
            // in the map's key-set order.
            if (stringBuilder.length() != 0) {
                stringBuilder.append('&');
            }
            String key = (String) iterator.next();
            stringBuilder.append(URLEncoder.encode(key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            stringBuilder.append('=');
            stringBuilder.append(URLEncoder.encode((String) map.get(key), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // Must be set before getOutputStream; on an HTTP connection this also turns the request
        // into a POST.
        connection.setDoOutput(true);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream());
        AppLog2.debugMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        outputStreamWriter.write(stringBuilder.toString());
        outputStreamWriter.flush();
        outputStreamWriter.close();
        AppLog2.debugMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reading the input stream completes the exchange; on an HTTP error status getInputStream
        // throws IOException.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        while (true) {
            String line = bufferedReader.readLine();
            if (line != null) {
                AppLog2.debugMessage(logTag, line);
            } else {
                bufferedReader.close();
                return;
            }
        }
    }

    private static URLConnection createConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection connection = url.openConnection();
        if (connection instanceof HttpsURLConnection) {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Default trust managers, so server certificates are still verified
            sslContext.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
            httpsURLConnection.setSSLSocketFactory(socketFactory);
        }
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(connectTimeout);
        return connection;
    }
}
