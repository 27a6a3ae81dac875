// Stand-in for the restaurant backend, which can't be had here: a small working HTTP server (JDK
// com.sun.net.httpserver + Gson) for tests and for the app's start. It answers <any prefix>/restaurant/<name>
// with HTTP 200 and a JSON object, keeps its state in memory (Restaurant, seeded from seed.json), checks
// bearer tokens, and serves generated dish/outlet images (/images/*.png) and uploaded files (/uploads/*).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int MAX_BODY = 16 * 1024 * 1024;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Restaurant state;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, Object[]> uploads = new ConcurrentHashMap<>(); // name -> {content type, bytes}

    private BackendServer(HttpServer http, ExecutorService pool, Restaurant state) {
        this.http = http;
        this.pool = pool;
        this.state = state;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with state from seed.json; all threads are daemons. */
    public static BackendServer start(int port) throws IOException {
        Restaurant state = new Restaurant(JsonParser.parseString(readSeed()).getAsJsonObject(), System.currentTimeMillis());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        BackendServer server = new BackendServer(http, pool, state);
        http.setExecutor(pool);
        http.createContext("/", server::handle);
        // The dispatcher thread inherits daemon status from the thread that starts the server.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for the app's base-URL setting, e.g. "http://127.0.0.1:8089/restaurant/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/restaurant/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The deviceToken sent with the latest successful login (for tests of push-token hand-over). */
    public String lastDeviceToken() { synchronized (state) { return state.lastDeviceToken(); } }

    /** Number of live sessions (logins not yet logged out). */
    public int sessionCount() { synchronized (state) { return state.sessionCount(); } }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.baseUrl());
        new CountDownLatch(1).await();
    }

    private static String readSeed() throws IOException {
        String prop = System.getProperty("backend.seed");
        File file = new File(prop != null ? prop : "stubs/backend/seed.json");
        if (file.isFile()) return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        if (prop != null) throw new IOException("backend.seed not found: " + prop);
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not found (stubs/backend/seed.json, -Dbackend.seed, or classpath /seed.json)");
            return new String(readAll(in, MAX_BODY), StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String[] seg = ex.getRequestURI().getPath().split("/");
            String last = seg.length > 0 ? seg[seg.length - 1] : "", parent = seg.length > 1 ? seg[seg.length - 2] : "";
            if (parent.equals("images") && last.endsWith(".png")) {
                send(ex, 200, "image/png", images.computeIfAbsent(last, BackendServer::png));
            } else if (parent.equals("uploads") && uploads.containsKey(last)) {
                Object[] u = uploads.get(last);
                send(ex, 200, (String) u[0], (byte[]) u[1]);
            } else if (parent.equals("restaurant")) {
                byte[] body = readAll(ex.getRequestBody(), MAX_BODY);
                sendJson(ex, api(ex, last, body));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            sendJson(ex, Restaurant.fail("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private JsonObject api(HttpExchange ex, String name, byte[] body) {
        String origin = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port());
        if (name.equals("fileUpload")) {
            synchronized (state) {
                if (!state.isLive(token(ex))) return unauthorized();
            }
            return upload(ex.getRequestHeaders().getFirst("Content-Type"), body, origin);
        }
        JsonObject in;
        try {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (!parsed.isJsonObject()) return Restaurant.fail("The request body must be a JSON object");
            in = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            return Restaurant.fail("The request body is not valid JSON");
        }
        long now = System.currentTimeMillis();
        synchronized (state) {
            if (name.equals("loginRestaurantAdmin")) return state.login(in);
            String token = token(ex);
            if (!state.isLive(token)) return unauthorized();
            switch (name) {
                case "changePassword": return state.changePassword(in);
                case "homePage": return state.homePage();
                case "listCurrentOrders": return state.listCurrentOrders(in);
                case "newOrders": return state.newOrders(in);
                case "updateOrderStatus": return state.updateOrderStatus(in, now);
                case "markReady": return state.markReady(in);
                case "getOrders": return state.getOrders(in);
                case "listPastOrders": return state.listPastOrders(in);
                case "listDishes": return state.listDishes(in, origin);
                case "dishSearch": return state.dishSearch(in, origin);
                case "dishesEnableDisable": return state.dishesEnableDisable(in);
                case "editDishes": return state.editDishes(in);
                case "getOutletProfile": return state.getOutletProfile(origin);
                case "logout": return state.logout(token);
                default: return Restaurant.fail("Unknown endpoint: " + name);
            }
        }
    }

    /** The token from "Authorization: Bearer <token>" (a bare token is accepted too), or null. */
    private static String token(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return null;
        h = h.trim();
        if (h.regionMatches(true, 0, "Bearer", 0, 6)) h = h.substring(6).trim();
        return h.isEmpty() ? null : h;
    }

    private static JsonObject unauthorized() {
        JsonObject r = new JsonObject();
        r.addProperty("error", true);
        r.addProperty("statusCode", 401);
        r.addProperty("message", "Unauthorized user");
        r.addProperty("errorMessage", "Unauthorized user");
        return r;
    }

    private static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static byte[] readAll(InputStream in, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
            if (out.size() > limit) throw new IOException("body too large");
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- uploads and images

    /** Stores the multipart part named "file" and answers the URL it is served under. */
    private JsonObject upload(String contentType, byte[] body, String origin) {
        String boundary = null;
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data"))
            for (String p : contentType.split(";"))
                if (p.trim().toLowerCase(Locale.ROOT).startsWith("boundary="))
                    boundary = p.trim().substring(9).replace("\"", "");
        if (boundary == null || boundary.isEmpty()) return Restaurant.fail("Expected multipart/form-data with a part named file");
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // Prefixing CRLF lets the first delimiter match like the others.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(data, delim, headEnd + 4);
            if (next < 0) break;
            String headers = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            if (param(headers, "name").equals("file")) {
                byte[] content = Arrays.copyOfRange(data, headEnd + 4, next);
                if (content.length == 0) return Restaurant.fail("The uploaded file is empty");
                String fileName = param(headers, "filename"), type = header(headers, "content-type");
                int dot = fileName.lastIndexOf('.');
                String ext = dot >= 0 ? fileName.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
                if (!ext.matches("[a-z0-9]{1,5}")) ext = type.contains("png") ? "png" : "jpg";
                if (type.isEmpty() || type.equals("application/octet-stream"))
                    type = ext.equals("png") ? "image/png" : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : "application/octet-stream";
                String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + "." + ext;
                uploads.put(name, new Object[] {type, content});
                JsonObject r = Restaurant.ok("File uploaded");
                r.addProperty("imageUrl", origin + "/uploads/" + name);
                return r;
            }
            pos = next;
        }
        return Restaurant.fail("No part named file in the upload");
    }

    /** A parameter of the Content-Disposition header, e.g. name="file"; "" if absent. */
    private static String param(String headers, String key) {
        String disposition = header(headers, "content-disposition");
        for (String p : disposition.split(";")) {
            String t = p.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return "";
    }

    private static String header(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            int c = line.indexOf(':');
            if (c > 0 && line.substring(0, c).trim().equalsIgnoreCase(name)) return line.substring(c + 1).trim();
        }
        return "";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A 160x160 PNG: a plate on a background whose colour comes from the file name. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f));
        g.fillRect(0, 0, 160, 160);
        g.setColor(new Color(250, 248, 240));
        g.fillOval(20, 20, 120, 120);
        g.setColor(Color.getHSBColor(((name.hashCode() >> 8) & 0xffff) / 65536f, 0.7f, 0.6f));
        g.fillOval(50, 50, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
