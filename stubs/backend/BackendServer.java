// Stand-in for the app's backend server (not available): a small HTTP server on 127.0.0.1 that serves
// the version check, records FCM token registrations and serves the polling URL, from data given to it.
package backend;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    private final HttpServer server;
    private final List<String[]> registrations = new CopyOnWriteArrayList<>();
    private volatile String versionData;
    private volatile String notifications;
    private volatile int registrationStatus = 200;

    /** Starts the server on a free port of 127.0.0.1. */
    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        route("/api/version/check", "GET", ex -> {
            String data = versionData;
            reply(ex, data == null ? 500 : 200, data == null ? "" : "{\"data\": " + data + "}");
        });
        route("/api/fcm/register", "POST", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String token = JsonParser.parseString(body).getAsJsonObject().get("fcmToken").getAsString();
            registrations.add(new String[]{token, ex.getRequestHeaders().getFirst("Authorization")});
            reply(ex, registrationStatus, "{}");
        });
        route("/notifications", "GET", ex -> {
            String data = notifications;
            reply(ex, data == null ? 500 : 200, data == null ? "" : data);
        });
        server.start();
    }

    private void route(String path, String method, HttpHandler handler) {
        server.createContext(path, ex -> {
            if (method.equals(ex.getRequestMethod())) handler.handle(ex); else reply(ex, 405, "");
        });
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The CheckVersionResponse JSON served under "data"; null answers HTTP 500. */
    public void setVersionData(String checkVersionResponseJson) {
        versionData = checkVersionResponseJson;
    }

    /** The JSON array served at GET /notifications; null answers HTTP 500. */
    public void setNotifications(String jsonArray) {
        notifications = jsonArray;
    }

    /** The HTTP status that POST /api/fcm/register answers (200 at first). */
    public void setRegistrationStatus(int status) {
        registrationStatus = status;
    }

    /** Each registration received, in order: {token, Authorization header}. */
    public List<String[]> registrations() {
        return new ArrayList<>(registrations);
    }
}
