/**
 * A stand-in for the maker's servers (ad config, strategies, bidding, events, account, orders, the update check),
 * not the real service: one HTTP server on localhost that speaks the app's own protocol. It answers each request from
 * the answers it has been given for that path, in order (a Responder may compute the answer from the request and from
 * data it keeps), and records every request it receives. With no answer given it answers 404.
 *
 * Encodings (shared with the app): protobuf answers travel in the NetProtobuf.Response envelope; JSON answers of the
 * ad platform API as plain or Convert-encoded text; the update check's answer is plain JSON.
 */
package standin;

import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;
import com.talratra.guang.convert.Convert;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {
    /** System property holding the server's base URL; the app config reads the same property. */
    public static final String URL_PROPERTY = "ntsg.server";
    public static final int DEFAULT_PORT = 18080;

    /** Computes an answer from a request. */
    public interface Responder {
        Answer answer(Received request) throws Exception;
    }

    /** An HTTP answer: status and body bytes. */
    public static final class Answer {
        public final int status;
        public final byte[] body;

        public Answer(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A request as the server received it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Received(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Body of the ad platform's JSON API (Convert.encode of the JSON text). */
        public String convertDecoded() {
            return Convert.decode(text());
        }
    }

    private final HttpServer server;
    private final Map<String, Deque<Responder>> answers = new HashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the port of the URL_PROPERTY setting (DEFAULT_PORT when unset); port 0 takes a free one. */
    public static StandInServer start() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        int port = DEFAULT_PORT;
        if (url != null) {
            port = java.net.URI.create(url).getPort();
        }
        return start(port);
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer stand = new StandInServer(http);
        http.createContext("/", stand::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        System.setProperty(URL_PROPERTY, stand.url());
        return stand;
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Gives the server one answer for a path ("/" for the root). */
    public synchronized StandInServer give(String path, Responder responder) {
        answers.computeIfAbsent(path, k -> new ArrayDeque<>()).add(responder);
        return this;
    }

    public StandInServer give(String path, Answer answer) {
        return give(path, request -> answer);
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private synchronized Responder next(String path) {
        Deque<Responder> queue = answers.get(path);
        return queue == null ? null : queue.poll();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Received request = new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), new HashMap<>(exchange.getRequestHeaders()), body);
            received.add(request);
            Responder responder = next(request.path);
            Answer answer = responder == null ? new Answer(404, new byte[0]) : responder.answer(request);
            exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
            if (answer.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer.body);
                }
            }
        } catch (Exception e) {
            byte[] text = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, text.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(text);
            }
        } finally {
            exchange.close();
        }
    }

    // ---- answers in the app's protocol ----

    /** Protobuf answer in the NetProtobuf envelope: code 0 carries the message, any other code an error text. */
    public static Answer proto(int code, String msg, MessageLite data) {
        NetProtobuf.Response.Builder envelope = NetProtobuf.Response.newBuilder().setCode(code);
        if (msg != null) {
            envelope.setMsg(msg);
        }
        if (data != null) {
            envelope.setData(data.toByteString());
        }
        return new Answer(200, envelope.build().toByteArray());
    }

    /** JSON text answer of the ad platform's API, Convert-encoded when the request asks for compressed answers. */
    public static Answer json(String jsonText, boolean compressed) {
        String text = compressed ? Convert.encode(jsonText) : jsonText;
        return new Answer(200, text.getBytes(StandardCharsets.UTF_8));
    }

    public static Answer status(int status) {
        return new Answer(status, new byte[0]);
    }

    // ---- transport ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
