// Stands in for Crate's update server on loopback: the signed latest-update envelope and the update's file.
package updates;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import loopback.LoopbackServer;

/**
 * Answers /api/latest with the envelope made from what the test gives it (the payload's bytes and
 * a signature, each Base64, as the check reads them) under the given status, and any other path
 * with the file's bytes.
 */
public final class UpdateServer extends LoopbackServer {
    public volatile int status = 200;
    public volatile String payload = "{}";
    public volatile byte[] signature = new byte[0];
    public volatile byte[] file = new byte[0];

    private UpdateServer() throws IOException {
        super(0);
        server.createContext("/api/latest", this::latest);
        server.createContext("/", exchange -> send(exchange, 200, file));
    }

    /** Starts a server on a free loopback port. */
    public static UpdateServer start() throws IOException {
        UpdateServer s = new UpdateServer();
        s.server.start();
        return s;
    }

    void latest(HttpExchange exchange) throws IOException {
        Base64.Encoder base64 = Base64.getEncoder();
        String body = status / 100 != 2 ? "{\"error\":" + status + "}"
            : "{\"payload\":\"" + base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8))
                + "\",\"signature\":\"" + base64.encodeToString(signature) + "\"}";
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
