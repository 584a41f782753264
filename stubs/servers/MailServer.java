// Local replacement for the mail service (https://mail-service.example/): a JDK HttpServer on 127.0.0.1 that writes each mail asked for to an outbox and answers JSON.
package servers;

import static servers.LocalServer.decode;
import static servers.LocalServer.message;
import static servers.LocalServer.respond;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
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
    public record Mail(String kind, String address) {
    }

    private static final List<Mail> OUTBOX = new CopyOnWriteArrayList<>();
    private static String baseUrl;

    private MailServer() {
    }

    /**
     * Starts the server on a free port (once; later calls return the same server), sets the system
     * property "mail-service.example" to its base URL and returns that URL, e.g. "http://127.0.0.1:54321/".
     * The property must be set before app.model.EmailSendClient is first used.
     */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            baseUrl = LocalServer.start(MailServer::handle);
        }
        System.setProperty(HOST_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** The mails asked for so far, oldest first (a copy). */
    public static List<Mail> outbox() {
        return new ArrayList<>(OUTBOX);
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
}
