// Stand-in for the app's remote servers (update config, widget details, backups, payment): a JDK HTTP server on 127.0.0.1.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import netlib.http.HttpManager;

/**
 * Answers a request with the handler registered for the longest prefix of its path, else with the
 * file at that path under {@link #dataDir}, else 404. start() points the app's HTTP layer at it.
 */
public final class StandInServer {
    /** Where data files are served from: system property days.server.data, or stubs/server-data. */
    public static volatile File dataDir = new File(System.getProperty("days.server.data", "stubs/server-data"));
    private static final Map<String, HttpHandler> HANDLERS = new ConcurrentHashMap<>();
    private static HttpServer server;

    static {
        register("/node/", new BackupNodes());
        register("/pay/order/", new PayServerHandler());
    }

    private StandInServer() {
    }

    /** Adds a handler for every path that starts with pathPrefix (before or after start). */
    public static void register(String pathPrefix, HttpHandler handler) {
        HANDLERS.put(pathPrefix, handler);
    }

    /**
     * Starts the server once (port: system property days.server.port, else any free one), sets the
     * app's one server setting to it and returns its base URL.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            int port = Integer.getInteger("days.server.port", 0);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StandInServer::dispatch);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "stand-in-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(HttpManager.SERVER_PROPERTY, url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(HttpManager.SERVER_PROPERTY);
        }
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String best = null;
            for (String prefix : HANDLERS.keySet()) {
                if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                    best = prefix;
                }
            }
            if (best != null) {
                HANDLERS.get(best).handle(exchange);
                return;
            }
            File file = new File(dataDir, path);
            if (file.isFile()) {
                send(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "not found: " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e));
        }
    }

    /** The request body as UTF-8 text. */
    public static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Answers with status code and a UTF-8 body. */
    public static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
