// Stand-in for the browser's remote servers, which this project cannot reach: one TLS server on
// 127.0.0.1 for every host that the code names (stubs/hosts points those names here), with its data
// in memory. notification.HOST: a WebSocket at "/?user_id=ID" that pushes each new notification of
// that user to the user's sockets; for the user whose id is "user_id" in the payload of the JWT in
// the access_token cookie (401 without one), GET /users/me/notifications?limit=N lists the newest N
// unread ones with the unread count, and POST /users/me/notifications/ID/read marks one read.
// ssopwa.HOST: "/api/image/base64/" answers the user named by the
// access_token cookie (a JWT) with that user's avatar, a PNG in a colour of the user's own, as JSON
// {"image_base64": ...}, and 401 without a valid cookie. updates.example: "/version_android" gives
// the version of the one release it holds (RELEASE_VERSION) and "/apk_android" its apk, a zip whose
// entry "version" names it. translate.example: POST /api/translate
// takes {"text", "target_lang"}
// and translates by this rule: each word's letters are reversed; the source language is "en" for
// ASCII-only text, else "und"; a target_lang that is not two lower-case letters gets status "error";
// a missing text or target_lang gets HTTP 400. It runs as a program of its own: each line on its standard input,
// "USER_ID SERVICE EVENT_TYPE VARS_JSON", adds a notification, and the end of its input stops it.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.eclipse.jetty.http.HttpCookie;
import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {
    /** The browser release that updates.example serves. */
    private static final String RELEASE_VERSION = "1.1";
    private final Server server = new Server();
    private final Map<String, List<JSONObject>> notifications = new ConcurrentHashMap<>();
    private final Map<String, Set<Session>> sockets = new ConcurrentHashMap<>();
    private final Set<String> readIds = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws Exception {
        StubServer stub = start(443);
        System.out.println("stub server: ready");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] parts = line.trim().split(" ", 4);
            if (parts.length < 3) continue;
            stub.addNotification(parts[0], parts[1], parts[2], new JSONObject(parts.length > 3 ? parts[3] : "{}"));
        }
        stub.server.stop();
    }

    /** Serves on 127.0.0.1:port with the key store named by the system property stub.keystore. */
    private static StubServer start(int port) throws Exception {
        StubServer stub = new StubServer();
        SslContextFactory.Server tls = new SslContextFactory.Server();
        tls.setKeyStorePath(System.getProperty("stub.keystore"));
        tls.setKeyStorePassword("changeit");
        ServerConnector connector = new ServerConnector(stub.server, tls);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        stub.server.addConnector(connector);
        WebSocketUpgradeHandler upgrade = WebSocketUpgradeHandler.from(stub.server,
                container -> container.addMapping("/", (request, response, callback) -> {
                    String userId = Request.extractQueryParameters(request).getValue("user_id");
                    if (userId == null) {
                        Response.writeError(request, response, callback, 400, "user_id is missing");
                        return null;
                    }
                    return stub.new UserSocket(userId);
                }));
        upgrade.setHandler(new Handler.Abstract() {
            @Override
            public boolean handle(Request request, Response response, org.eclipse.jetty.util.Callback callback)
                    throws Exception {
                return stub.serve(request, response, callback);
            }
        });
        stub.server.setHandler(upgrade);
        stub.server.start();
        return stub;
    }

    /** Answers plain HTTPS requests: each host that the code names has its routes here. */
    private boolean serve(Request request, Response response, org.eclipse.jetty.util.Callback callback)
            throws Exception {
        String host = Request.getServerName(request);
        String path = request.getHttpURI().getPath();
        if (host.startsWith("notification.") && path.startsWith("/users/me/notifications")) {
            String userId = userOf(request);
            if (userId == null) {
                Response.writeError(request, response, callback, 401, "no access_token");
                return true;
            }
            List<JSONObject> mine = notifications.getOrDefault(userId, List.of());
            String[] parts = path.split("/");
            try {
                if (parts.length == 4 && request.getMethod().equals("GET")) {
                    String limit = Request.extractQueryParameters(request).getValue("limit");
                    JSONArray unread = new JSONArray();
                    for (int i = mine.size() - 1; i >= 0; i--) {
                        if (!readIds.contains(mine.get(i).getString("id"))) unread.put(mine.get(i));
                    }
                    JSONArray listed = new JSONArray();
                    for (int i = 0; i < unread.length() && (limit == null || i < Integer.parseInt(limit)); i++) {
                        listed.put(unread.get(i));
                    }
                    reply(response, callback, new JSONObject().put("notifications", listed).put("unread", unread.length()));
                    return true;
                }
                if (parts.length == 6 && parts[5].equals("read") && request.getMethod().equals("POST")) {
                    for (JSONObject notification : mine) {
                        if (notification.getString("id").equals(parts[4])) {
                            readIds.add(parts[4]);
                            System.out.println("stub server: " + parts[4] + " read by " + userId);
                            reply(response, callback, new JSONObject().put("id", parts[4]).put("read", true));
                            return true;
                        }
                    }
                }
            } catch (JSONException e) {
                Response.writeError(request, response, callback, 500, e.toString());
                return true;
            }
        }
        if (host.startsWith("ssopwa.") && path.equals("/api/image/base64/")) {
            String userId = userOf(request);
            if (userId == null) {
                Response.writeError(request, response, callback, 401, "no valid access_token cookie");
            } else {
                response.getHeaders().put(HttpHeader.CONTENT_TYPE, "application/json");
                Content.Sink.write(response, true,
                        new JSONObject().put("image_base64", avatarOf(userId)).toString(), callback);
            }
            return true;
        }
        if (host.equals("updates.example") && path.equals("/version_android")) {
            response.getHeaders().put(HttpHeader.CONTENT_TYPE, "text/plain");
            Content.Sink.write(response, true, RELEASE_VERSION + "\n", callback);
            return true;
        }
        if (host.equals("updates.example") && path.equals("/apk_android")) {
            response.getHeaders().put(HttpHeader.CONTENT_TYPE, "application/vnd.android.package-archive");
            response.write(true, ByteBuffer.wrap(releaseApk()), callback);
            return true;
        }
        if (host.equals("translate.example") && request.getHttpURI().getPath().equals("/api/translate")) {
            return translate(request, response, callback);
        }
        Response.writeError(request, response, callback, 404, "no route for " + host + request.getHttpURI().getPath());
        return true;
    }

    /** The apk of the release: a zip whose one entry, "version", names the release's version. */
    private static byte[] releaseApk() throws IOException {
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("version"));
            zip.write(RELEASE_VERSION.getBytes(StandardCharsets.UTF_8));
        }
        return apk.toByteArray();
    }

    /** The user id in the payload of the request's access_token JWT, or null. */
    private static String userOf(Request request) {
        for (HttpCookie cookie : Request.getCookies(request)) {
            if (!cookie.getName().equals("access_token")) continue;
            try {
                String payload = new String(Base64.getUrlDecoder().decode(cookie.getValue().split("\\.")[1]),
                        StandardCharsets.UTF_8);
                String userId = new JSONObject(payload).optString("user_id", "");
                return userId.isEmpty() ? null : userId;
            } catch (RuntimeException | JSONException e) {
                return null;
            }
        }
        return null;
    }

    private static void reply(Response response, org.eclipse.jetty.util.Callback callback, JSONObject body) {
        response.getHeaders().put("Content-Type", "application/json");
        Content.Sink.write(response, true, body.toString(), callback);
    }

    /** The user's avatar as base64: a 64x48 PNG in a colour made from the user id. */
    private static String avatarOf(String userId) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(userId.hashCode() & 0xffffff));
        graphics.fillRect(0, 0, 64, 48);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private boolean translate(Request request, Response response, org.eclipse.jetty.util.Callback callback) {
        JSONObject reply = new JSONObject();
        try {
            JSONObject body = new JSONObject(Content.Source.asString(request, StandardCharsets.UTF_8));
            String text = body.getString("text");
            String target = body.getString("target_lang");
            if (!target.matches("[a-z]{2}")) {
                reply.put("status", "error").put("error", "unsupported target language " + target);
            } else {
                StringBuilder result = new StringBuilder();
                for (String word : text.split("(?<=\\s)|(?=\\s)")) result.append(new StringBuilder(word).reverse());
                reply.put("status", "success").put("result", result.toString())
                        .put("source_lang", text.matches("\\p{ASCII}*") ? "en" : "und");
            }
        } catch (Exception e) {
            Response.writeError(request, response, callback, 400, "bad translation request: " + e.getMessage());
            return true;
        }
        response.getHeaders().put(HttpHeader.CONTENT_TYPE, "application/json; charset=UTF-8");
        Content.Sink.write(response, true, reply.toString(), callback);
        return true;
    }

    /** Keeps a new notification for the user and pushes it to the user's open sockets. */
    private void addNotification(String userId, String service, String eventType, JSONObject vars)
            throws JSONException {
        JSONObject notification = new JSONObject()
                .put("id", UUID.randomUUID().toString())
                .put("service", service)
                .put("eventType", eventType)
                .put("vars", vars);
        notifications.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(notification);
        Set<Session> open = sockets.getOrDefault(userId, Set.of());
        System.out.println("stub server: " + eventType + " for " + userId + " pushed to " + open.size()
                + " socket(s)");
        for (Session session : open) session.sendText(notification.toString(), Callback.NOOP);
    }

    private void log(String event, String userId) {
        System.out.println("stub server: socket " + event + " for " + userId + ", "
                + sockets.getOrDefault(userId, Set.of()).size() + " open");
    }

    public final class UserSocket implements Session.Listener.AutoDemanding {
        private final String userId;
        private Session session;

        UserSocket(String userId) {
            this.userId = userId;
        }

        @Override
        public void onWebSocketOpen(Session session) {
            this.session = session;
            sockets.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet()).add(session);
            log("opened", userId);
        }

        @Override
        public void onWebSocketClose(int statusCode, String reason) {
            sockets.getOrDefault(userId, Set.of()).remove(session);
            log("closed", userId);
        }
    }
}
