// Local replacement for the mail service (https://mail-service.example/): a JDK HttpServer on 127.0.0.1 that writes each mail asked for to an outbox and answers JSON.
package servers;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GET /{kind}/{email} (autoapprove, approve, lowbalance, reject, install, review, comment ...) puts
 * (kind, email) in the outbox and answers 200 {"status":"sent","kind":..,"email":..}. Any other
 * method or path answers 405 or 404 with a JSON message and sends nothing.
 */
public final class MailServer {
    /** The system property the Retrofit stand-in reads to replace https://mail-service.example/. */
    public static final String HOST_PROPERTY = "mail-service.example";

    /** One mail the app asked for. */
    public static final class Mail {
        public final String kind;
        public final String address;

        public Mail(String kind, String address) {
            this.kind = kind;
            this.address = address;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Mail && ((Mail) other).kind.equals(kind) && ((Mail) other).address.equals(address);
        }

        @Override
        public int hashCode() {
            return kind.hashCode() * 31 + address.hashCode();
        }

        @Override
        public String toString() {
            return kind + "/" + address;
        }
    }

    private static final List<Mail> OUTBOX = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static String baseUrl;

    private MailServer() {
    }

    /**
     * Starts the server on a free port (once; later calls return the same server), sets the system
     * property "mail-service.example" to its base URL and returns that URL, e.g. "http://127.0.0.1:54321/".
     * The property must be set before app.model.EmailSendClient is first used.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            created.createContext("/", MailServer::handle);
            startAsDaemon(created);
            server = created;
            baseUrl = "http://127.0.0.1:" + created.getAddress().getPort() + "/";
        }
        System.setProperty(HOST_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Stops the server and clears the property. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            if (baseUrl.equals(System.getProperty(HOST_PROPERTY))) {
                System.clearProperty(HOST_PROPERTY);
            }
            baseUrl = null;
        }
    }

    /** The mails asked for so far, oldest first (a copy). */
    public static List<Mail> outbox() {
        return new ArrayList<>(OUTBOX);
    }

    /** Empties the outbox. */
    public static void clearOutbox() {
        OUTBOX.clear();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String[] segments = exchange.getRequestURI().getRawPath().split("/", -1);
            if (segments.length != 3 || segments[1].isEmpty() || segments[2].isEmpty()) {
                respond(exchange, 404, message("Not found: " + exchange.getRequestURI().getRawPath()));
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, message("Method not allowed: " + exchange.getRequestMethod()));
                return;
            }
            String kind = decode(segments[1]);
            String address = decode(segments[2]);
            OUTBOX.add(new Mail(kind, address));
            JsonObject body = new JsonObject();
            body.addProperty("status", "sent");
            body.addProperty("kind", kind);
            body.addProperty("email", address);
            respond(exchange, 200, body);
        } finally {
            exchange.close();
        }
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    private static String decode(String segment) {
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The server's threads inherit the daemon state of the thread that starts it, so they never hold a finished run open. */
    static void startAsDaemon(HttpServer created) throws IOException {
        Thread starter = new Thread(created::start, "local-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
