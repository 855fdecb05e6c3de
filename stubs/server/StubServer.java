// Stand-in for the app server and the ad server (both out of reach here): a small HTTP server on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers each request with what its starter gave for that request's path (or the default answer), and keeps
 * every request it received. {@link #start()} points the app at it through the system property
 * {@value #HOST_PROPERTY}, which {@code unnamed.CommonUtils.getHost()} reads.
 */
public final class StubServer {
    public static final String HOST_PROPERTY = "cleaner.server";

    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String contentType;
        public final byte[] body;

        Request(String method, String path, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.contentType = contentType;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private final HttpServer server;
    private final Map<String, byte[]> answers = new HashMap<>();
    private final Map<String, Integer> statuses = new HashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private byte[] defaultAnswer = "{}".getBytes(StandardCharsets.UTF_8);
    private int defaultStatus = 200;

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port and points the app's host setting at it. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        stub.server.start();
        System.setProperty(HOST_PROPERTY, stub.url());
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The answer for requests whose path is {@code path} (as received, starting with '/'). */
    public synchronized StubServer answer(String path, String body) {
        return answer(path, body.getBytes(StandardCharsets.UTF_8));
    }

    public synchronized StubServer answer(String path, byte[] body) {
        answers.put(path, body);
        statuses.put(path, 200);
        return this;
    }

    /** The answer for every path that has none of its own. */
    public synchronized StubServer answerAll(String body) {
        defaultAnswer = body.getBytes(StandardCharsets.UTF_8);
        defaultStatus = 200;
        return this;
    }

    public synchronized StubServer answerAll(byte[] body) {
        defaultAnswer = body;
        defaultStatus = 200;
        return this;
    }

    /** Requests to {@code path} (or to every path, for null) fail with the given HTTP status and that path's answer. */
    public synchronized StubServer fail(String path, int status) {
        if (path == null) {
            defaultStatus = status;
        } else {
            statuses.put(path, status);
        }
        return this;
    }

    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(HOST_PROPERTY);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        received.add(new Request(exchange.getRequestMethod(), path,
                exchange.getRequestHeaders().getFirst("Content-Type"), body));
        byte[] answer;
        int status;
        synchronized (this) {
            answer = answers.getOrDefault(path, defaultAnswer);
            status = statuses.getOrDefault(path, answers.containsKey(path) ? 200 : defaultStatus);
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
