// Stands in for the studio's server: a small HTTPS server on localhost answering the app's requests from in-memory data seeded from seed.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend {
    public static final String KEYSTORE = System.getProperty("javax.net.ssl.trustStore", "target/localhost.p12"), PASSWORD = "changeit";
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy"), TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
    static final ZoneId ATHENS = ZoneId.of("Europe/Athens");
    static final Set<String> OPEN = Set.of("/mobile/login", "/mobile/getfilters", "/mobile/getreserve");
    static final String PAGE = "<!doctype html><html><body><h3>Payment</h3><p>Stand-in payment page.</p>"
            + "<button onclick=\"payment.finish('success','1','SUCCESS','ok')\">Pay</button></body></html>";

    interface Handler { JSONObject run(Map<String, String> p, JSONObject me) throws JSONException; }

    public final JSONObject db;
    final HttpsServer server;
    final ExecutorService executor = Executors.newCachedThreadPool();
    final Map<String, Handler> routes = new HashMap<>();
    public final Map<String, byte[]> images = new HashMap<>();
    int nextId = 1000;

    Backend(HttpsServer server, JSONObject db) throws JSONException {
        this.server = server;
        this.db = db;
        for (JSONObject r : list("reservations"))
            if (r.getString("date").matches("[+-]\\d+")) r.put("date", DMY.format(LocalDate.now(ATHENS).plusDays(Integer.parseInt(r.getString("date")))));
        routes.put("/mobile/login", this::login);
        routes.put("/mobile/updateNotificationToken", (p, me) -> { me.put("firebase", p.get("firebasetoken")); return ok(); });
        routes.put("/mobile/schedule/index", this::schedules);
        routes.put("/mobile/getfilters", this::filters);
        routes.put("/mobile/getreserve", this::reserve);
        routes.put("/mobile/getusers", (p, me) -> {
            JSONObject users = new JSONObject();
            for (JSONObject u : list("users")) if (!staff(u)) users.put(String.valueOf(u.getInt("id")), user(u, false));
            return ok().put("users", users);
        });
        routes.put("/mobile/data/get", this::table);
        routes.put("/mobile/schedule/edit", this::editSchedule);
        routes.put("/mobile/schedule/reservations", (p, me) -> {
            JSONArray a = new JSONArray();
            for (JSONObject r : bookings(num(p, "scheduleId"), DMY.format(date(p.get("date"))))) {
                JSONObject u = byId("users", r.getInt("user_id"));
                a.put(new JSONObject().put("ID", r.getInt("id")).put("USERID", u.getInt("id")).put("FIRSTNAME", u.getString("name"))
                        .put("LASTNAME", u.getString("lname")).put("SEAT", r.getInt("seat")).put("ATTENDANCE", r.getBoolean("attendance")));
            }
            return ok().put("reservations", a);
        });
        routes.put("/mobile/reservations/check-can-cancel", (p, me) -> {
            JSONObject r = byId("reservations", num(p, "resId"));
            if (r == null || r.getInt("user_id") != me.getInt("id") && !staff(me)) return fail("The reservation was not found");
            return ok().put("charge_credit", String.valueOf(late(byId("schedules", r.getInt("schedule_id")), date(r.getString("date")))));
        });
        routes.put("/mobile/attendances/update", (p, me) -> {
            JSONObject r = byId("reservations", num(p, "reserveid"));
            if (r == null || !staff(me)) return fail("The reservation was not found");
            r.put("attendance", Boolean.parseBoolean(p.get("attendance")));
            return ok().put("message", "The attendance has been saved");
        });
        routes.put("/mobile/schedule/exercises", (p, me) -> {
            JSONObject s = byId("schedules", num(p, "scheduleId")), c = byId("classes", num(p, "classId") != 0 ? num(p, "classId") : s == null ? 0 : s.getInt("classid"));
            if (c == null) return fail("The class was not found");
            JSONObject e = new JSONObject();
            JSONArray a = c.optJSONArray("exercises");
            for (int i = 0; a != null && i < a.length(); i++) e.put(String.valueOf(i), a.get(i));
            return ok().put("TITLE", c.optString("exercises_title")).put("exercises", e);
        });
        routes.put("/mobile/reservations/users/index", this::myReservations);
        routes.put("/mobile/users/cards", (p, me) -> ok().put("cards", array(where("cards", "user_id", me.getInt("id")))));
        routes.put("/mobile/users/cards/change-default", (p, me) -> {
            JSONObject c = card(p, me);
            if (c == null) return fail("The card was not found");
            for (JSONObject o : where("cards", "user_id", me.getInt("id"))) o.put("default", o == c ? 1 : 0);
            return ok().put("message", "The default card has been changed");
        });
        routes.put("/mobile/users/cards/delete", (p, me) -> {
            JSONObject c = card(p, me);
            if (c == null) return fail("The card was not found");
            remove("cards", c);
            return ok().put("message", "The card has been deleted");
        });
        routes.put("/mobile/getpackets", (p, me) -> {
            JSONObject packets = new JSONObject();
            for (JSONObject s : where("sold", "user_id", me.getInt("id"))) packets.put(String.valueOf(s.getInt("id")), s);
            return ok().put("packets", packets);
        });
        routes.put("/mobile/subscriptions/get", (p, me) -> {
            JSONObject s = sold(p, "subscription_id", me), classes = new JSONObject();
            if (s == null) return fail("The subscription was not found");
            JSONObject packet = byId("packets", s.optInt("packet_id"));
            JSONArray names = packet == null ? new JSONArray() : packet.getJSONArray("available_courses");
            for (int i = 0; i < names.length(); i++) classes.put(String.valueOf(i), new JSONObject().put("name", names.getString(i)).put("credits", s.getInt("credits")));
            return ok().put("totalcredits", String.valueOf(s.getInt("credits"))).put("classes", classes);
        });
        routes.put("/api/subscriptions/cancel", (p, me) -> {
            JSONObject s = sold(p, "soldpacket_id", me);
            if (s == null) return fail("The subscription was not found");
            s.put("recurring", false);
            return ok().put("credits", me.getInt("credits")).put("message", "The subscription will not be renewed");
        });
        routes.put("/mobile/packets/available-packets", (p, me) -> ok().put("available_packets", db.getJSONArray("packets")));
        routes.put("/mobile/gateways/stripe/create-payment", (p, me) -> byId("packets", num(p, "packet_id")) == null
                ? fail("The packet was not found").put("order_id", 0)
                : ok().put("order_id", nextId).put("stripe_response", new JSONObject().put("response",
                        new JSONObject().put("clientSecret", "pi_standin" + nextId++ + "_secret_standin"))));
        routes.put("/mobile/subscriptions/create", this::buy);
        routes.put("/mobile/notifications/index", (p, me) -> {
            List<JSONObject> l = where("user_notifications", "user_id", me.getInt("id"));
            l.sort(Comparator.comparing((JSONObject o) -> o.optInt("id")).reversed());
            int from = Math.min(num(p, "offset"), l.size());
            return ok().put("user_notifications", array(l.subList(from, Math.min(from + 10, l.size()))));
        });
        routes.put("/mobile/notifications", (p, me) -> {
            JSONObject n = notification(num(p, "id"), me);
            return n == null ? fail("The notification was not found") : ok().put("user_notification", n);
        });
        routes.put("/mobile/notifications/mark-as-read", (p, me) -> {
            JSONObject n = notification(num(p, "notification_id"), me);
            if (n == null) return fail("The notification was not found");
            if (n.isNull("viewed")) n.put("viewed", TS.format(LocalDateTime.now(ATHENS)));
            return ok().put("viewed", n.getString("viewed"));
        });
        routes.put("/mobile/users/view", (p, me) -> {
            JSONObject u = target(me, p);
            return u == null ? fail("You are not allowed to view this member") : ok().put("user", user(u, u == me));
        });
        routes.put("/mobile/users/update", this::updateUser);
        routes.put("/mobile/uploadImage", (p, me) -> {
            JSONObject u = target(me, p);
            if (u == null || p.get("file") == null) return fail("The image could not be saved");
            String name = "u" + u.getInt("id") + "-" + nextId++ + ".jpg";
            images.put("members/" + u.getInt("id") + "/" + name, p.get("file").getBytes(ISO_8859_1));
            u.put("image", name);
            return ok().put("new_image", u.getString("image"));
        });
        routes.put("/mobile/users/get-search-data", (p, me) -> {
            if (!staff(me)) return fail("You are not allowed to search members");
            return ok().put("packets", db.getJSONArray("packets")).put("counts", new JSONObject().put("birthday", search("birthday", p).size())
                    .put("all_users", search("all_users", p).size()).put("active_users", search("active_users", p).size())
                    .put("inactive_users", search("inactive_users", p).size()));
        });
        routes.put("/mobile/users/search", (p, me) -> {
            if (!staff(me)) return fail("You are not allowed to search members");
            JSONArray a = new JSONArray();
            for (JSONObject u : search(p.get("list"), p)) a.put(user(u, false));
            return ok().put("users", a);
        });
        routes.put("/mobile/users/exercise-books/index", (p, me) -> {
            JSONObject u = target(me, p);
            if (u == null) return fail("You are not allowed to view this member");
            List<JSONObject> l = where("books", "user_id", u.getInt("id"));
            if (!Boolean.parseBoolean(p.get("completed"))) l.removeIf(b -> !b.isNull("completed_at"));
            return ok().put("exercise_books", array(l));
        });
        routes.put("/mobile/users/exercise-sets/index", (p, me) -> owned("sets", "user_exercise_book_id", "exercise_book_id", "exercise_sets", p, me));
        routes.put("/mobile/users/exercises/index", (p, me) -> owned("exercises", "user_exercise_set_id", "exercise_set_id", "exercises", p, me));
        routes.put("/mobile/users/exercises/complete", (p, me) -> {
            JSONObject u = target(me, p), e = byId("exercises", num(p, "exercise_id"));
            if (u == null || e == null || e.getInt("user_id") != u.getInt("id")) return fail("The exercise was not found");
            LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
            e.put("completed_at", ISO.format(now));
            return ok().put("completed_at", TS.format(now)).put("message", "Well done!");
        });
        routes.put("/mobile/users/notes", (p, me) -> {
            JSONObject u = target(me, p);
            return u == null || !staff(me) ? fail("You are not allowed to view notes") : ok().put("user_notes", array(where("notes", "userid", u.getInt("id"))));
        });
        routes.put("/mobile/users/notes/create-add", (p, me) -> {
            JSONObject u = target(me, p), n = byId("notes", num(p, "note_id"));
            if (u == null || !staff(me) || n != null && n.getInt("userid") != u.getInt("id")) return fail("You are not allowed to edit notes");
            if (n == null) db.getJSONArray("notes").put(n = new JSONObject().put("id", nextId++).put("userid", u.getInt("id")));
            n.put("note_date", DMY.format(date(p.get("date")))).put("note", p.getOrDefault("content", ""));
            return ok().put("user_note", n).put("message", "The note has been saved");
        });
    }

    public static Backend start(int port) throws Exception {
        ensureKeystore();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        InputStream seed = Backend.class.getResourceAsStream("seed.json");
        byte[] bytes = seed != null ? seed.readAllBytes() : Files.readAllBytes(Paths.get("stubs/backend/backend/seed.json"));
        Backend backend = new Backend(server, new JSONObject(new String(bytes, UTF_8)));
        server.createContext("/", backend::handle);
        server.setExecutor(backend.executor);
        server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Makes target/localhost.p12: a self-signed certificate for localhost, also usable as the client's trust store. */
    public static synchronized void ensureKeystore() {
        File file = new File(KEYSTORE);
        if (file.exists()) return;
        file.getAbsoluteFile().getParentFile().mkdirs();
        try {
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "localhost", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-storetype", "PKCS12",
                    "-keystore", KEYSTORE, "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** args[0]: the port (default 18443), or "keystore" to only make the keystore. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("keystore")) {
            ensureKeystore();
            return;
        }
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 18443);
        System.out.println("Backend stand-in on https://localhost:" + backend.server.getAddress().getPort());
        Thread.currentThread().join();
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/images/")) {
                byte[] image;
                synchronized (this) {
                    image = images.get(path.substring(8));
                }
                send(ex, image == null ? 404 : 200, "image/jpeg", image == null ? new byte[0] : image);
            } else if (path.equals("/users/cards/add-new-card") || path.equals("/subscriptions/payment")) {
                send(ex, 200, "text/html; charset=utf-8", PAGE.getBytes(UTF_8));
            } else {
                Map<String, String> p = params(ex.getRequestURI().getRawQuery(), body, ex.getRequestHeaders().getFirst("Content-Type"));
                p.put("_base", "https://" + ex.getRequestHeaders().getFirst("Host"));
                Handler h = routes.get(path);
                JSONObject reply;
                synchronized (this) {
                    JSONObject me = find("users", "token", p.containsKey("token") ? p.get("token") : p.get("usertoken"));
                    reply = h == null ? fail("Unknown path " + path) : me == null && !OPEN.contains(path)
                            ? fail("Your session has expired, please sign in again") : h.run(p, me);
                }
                send(ex, h == null ? 404 : 200, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
            }
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    /** Form fields (URL-encoded or not), a JSON object, or multipart parts (a file part's bytes kept as ISO-8859-1 text). */
    static Map<String, String> params(String query, byte[] body, String type) throws JSONException {
        Map<String, String> p = new HashMap<>();
        String text = new String(body, ISO_8859_1);
        if (type != null && type.contains("multipart/form-data")) {
            for (String part : text.split("--" + type.replaceAll(".*boundary=", ""))) {
                int end = part.indexOf("\r\n\r\n");
                String name = part.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
                if (end < 0 || name.equals(part)) continue;
                String value = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
                p.put(name, part.substring(0, end).contains("filename=") ? value : new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        } else if (text.trim().startsWith("{")) {
            JSONObject json = new JSONObject(new String(body, UTF_8));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String k = it.next();
                p.put(k, String.valueOf(json.get(k)));
            }
        } else form(new String(body, UTF_8), p);
        if (query != null) form(query, p);
        return p;
    }

    static void form(String text, Map<String, String> p) {
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---- small helpers over the in-memory data ----

    static JSONObject ok() throws JSONException {
        return new JSONObject().put("result", "success");
    }

    static JSONObject fail(String message) throws JSONException {
        return new JSONObject().put("result", "failed").put("message", message);
    }

    static int num(Map<String, String> p, String... keys) {
        for (String k : keys)
            if (p.get(k) != null && p.get(k).trim().matches("-?\\d+")) return Integer.parseInt(p.get(k).trim());
        return 0;
    }

    /** Accepts y-M-d and d/M/y (zero-padded or not); no value means today. */
    static LocalDate date(String v) {
        if (v == null || v.isBlank()) return LocalDate.now(ATHENS);
        String[] a = v.trim().split("[-/]");
        int x = Integer.parseInt(a[0]), m = Integer.parseInt(a[1]), z = Integer.parseInt(a[2]);
        return a[0].length() == 4 ? LocalDate.of(x, m, z) : LocalDate.of(z, m, x);
    }

    static boolean staff(JSONObject u) {
        return u != null && u.optBoolean("staff");
    }

    static JSONArray array(List<JSONObject> l) {
        JSONArray a = new JSONArray();
        for (JSONObject o : l) a.put(o);
        return a;
    }

    List<JSONObject> list(String key) {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = db.optJSONArray(key);
        for (int i = 0; i < a.length(); i++) l.add(a.optJSONObject(i));
        return l;
    }

    List<JSONObject> where(String key, String field, Object value) {
        List<JSONObject> l = list(key);
        l.removeIf(o -> !String.valueOf(o.opt(field)).equals(String.valueOf(value)));
        return l;
    }

    JSONObject find(String key, String field, Object value) {
        List<JSONObject> l = value == null ? List.of() : where(key, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    JSONObject byId(String key, int id) {
        return find(key, "id", id);
    }

    void remove(String key, JSONObject o) {
        JSONArray a = db.optJSONArray(key);
        for (int i = 0; i < a.length(); i++) if (a.opt(i) == o) a.remove(i--);
    }

    /** The member a request is about: user_id/userId/memberId/userid, or the caller; staff only for others. */
    JSONObject target(JSONObject me, Map<String, String> p) throws JSONException {
        int id = num(p, "user_id", "userId", "memberId", "userid");
        JSONObject u = id == 0 || me != null && id == me.getInt("id") ? me : byId("users", id);
        return u != null && (u == me || staff(me)) ? u : null;
    }

    JSONObject user(JSONObject u, boolean self) throws JSONException {
        JSONObject o = new JSONObject(u.toString());
        o.remove("password");
        o.remove("firebase");
        if (!self) o.remove("token");
        int unread = 0;
        for (JSONObject n : where("user_notifications", "user_id", u.getInt("id"))) if (n.isNull("viewed")) unread++;
        return o.put("unread_notifications", unread);
    }

    JSONObject card(Map<String, String> p, JSONObject me) throws JSONException {
        JSONObject c = byId("cards", num(p, "card"));
        return c != null && c.getInt("user_id") == me.getInt("id") ? c : null;
    }

    JSONObject sold(Map<String, String> p, String key, JSONObject me) throws JSONException {
        JSONObject s = byId("sold", num(p, key));
        return s != null && (s.getInt("user_id") == me.getInt("id") || staff(me)) ? s : null;
    }

    JSONObject notification(int id, JSONObject me) throws JSONException {
        JSONObject n = byId("user_notifications", id);
        return n != null && n.getInt("user_id") == me.getInt("id") ? n : null;
    }

    /** Exercise sets of a book or exercises of a set, of the member the request is about. */
    JSONObject owned(String key, String parentField, String param, String reply, Map<String, String> p, JSONObject me) throws JSONException {
        JSONObject u = target(me, p);
        if (u == null) return fail("You are not allowed to view this member");
        List<JSONObject> l = where(key, parentField, num(p, param));
        int uid = u.getInt("id");
        l.removeIf(o -> o.optInt("user_id") != uid);
        l.sort(Comparator.comparing(o -> o.optInt("order_index")));
        if (key.equals("sets"))
            for (int i = 0; i < l.size(); i++) l.set(i, new JSONObject(l.get(i).toString()).put("exercises", array(where("exercises", "user_exercise_set_id", l.get(i).getInt("id")))));
        return ok().put(reply, array(l));
    }

    // ---- sign-in, profile, members ----

    JSONObject login(Map<String, String> p, JSONObject me) throws JSONException {
        if (p.containsKey("version") && older(p.get("version"), db.getString("min_version")))
            return fail("A newer version of the app is available, please update it").put("type", "update");
        boolean byToken = p.containsKey("token");
        JSONObject u = byToken ? me : find("users", "email", p.getOrDefault("email", "").trim().toLowerCase());
        if (u == null || !byToken && !u.getString("password").equals(p.get("password")))
            return fail(byToken ? "Your session has expired, please sign in again" : "Wrong email or password");
        JSONObject settings = new JSONObject(db.getJSONObject("settings").toString());
        settings.put("PAYPAL", settings.remove("payments").toString());
        return ok().put("user", user(u, true)).put("business", db.getJSONObject("business")).put("settings", settings);
    }

    static boolean older(String version, String min) {
        String[] a = version.split("\\D+"), b = min.split("\\D+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0, y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    JSONObject updateUser(Map<String, String> p, JSONObject me) throws JSONException {
        JSONObject u = target(me, p);
        if (u == null || u == me && !u.optBoolean("caneditprofile") && !staff(me)) return fail("You are not allowed to edit this profile");
        for (String k : new String[]{"name", "lname", "email", "phone", "emphone", "address", "city", "zip", "country", "job", "height", "weight", "birthday", "password"})
            if (p.get(k) != null && !(k.equals("password") && p.get(k).isEmpty())) u.put(k, p.get(k));
        if (p.get("gender") != null) u.put("gender", num(p, "gender"));
        return ok().put("user", user(u, u == me)).put("message", "The profile has been saved");
    }

    List<JSONObject> search(String list, Map<String, String> p) {
        List<JSONObject> l = list("users");
        LocalDate today = LocalDate.now(ATHENS);
        l.removeIf(u -> staff(u) || "active_users".equals(list) && u.optInt("credits") == 0 || "inactive_users".equals(list) && u.optInt("credits") != 0
                || "birthday".equals(list) && (!u.has("birthday") || !date(u.optString("birthday")).withYear(today.getYear()).equals(today))
                || !has(u, "barcode", p.get("code")) || !has(u, "name", p.get("name")) || !has(u, "lname", p.get("last_name"))
                || !has(u, "email", p.get("email")) || !has(u, "phone", p.get("phone"))
                || num(p, "packet") != 0 && where("sold", "user_id", u.optInt("id")).stream().noneMatch(s -> s.optInt("packet_id") == num(p, "packet")));
        return l;
    }

    static boolean has(JSONObject u, String field, String wanted) {
        return wanted == null || u.optString(field).toLowerCase().contains(wanted.trim().toLowerCase());
    }

    // ---- timetable ----

    boolean occurs(JSONObject s, LocalDate d) throws JSONException {
        LocalDate start = date(s.getString("sdate"));
        int day = s.getInt("day");
        boolean on = s.optBoolean("weekly") ? !d.isBefore(start) && (day == 0 || day == d.getDayOfWeek().getValue()) : d.equals(start);
        return on && !in(s, "skip", DMY.format(d));
    }

    static boolean in(JSONObject s, String key, String value) throws JSONException {
        JSONArray a = s.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) if (a.getString(i).equals(value)) return true;
        return false;
    }

    List<JSONObject> bookings(int scheduleId, String date) {
        List<JSONObject> l = where("reservations", "schedule_id", scheduleId);
        l.removeIf(r -> !r.optString("date").equals(date) || r.optInt("type") == 2); // type 2: withdrawn late, kept as charged
        return l;
    }

    static int freeSeat(List<JSONObject> bookings) throws JSONException {
        Set<Integer> taken = new HashSet<>();
        for (JSONObject r : bookings) taken.add(r.getInt("seat"));
        int seat = 1;
        while (taken.contains(seat)) seat++;
        return seat;
    }

    /** Withdrawing now keeps the credit: only with settings.cancel_hours > 0 and less than that before the class. */
    boolean late(JSONObject s, LocalDate d) throws JSONException {
        int hours = db.getJSONObject("settings").optInt("cancel_hours");
        return hours > 0 && LocalDateTime.now(ATHENS).isAfter(LocalDateTime.of(d, LocalTime.parse(s.getString("time"))).minusHours(hours));
    }

    /** One class on one date as ClassSchedule.fromJson reads it, seen by member me (reserved, seat); weekly 0 is a single-day class. */
    JSONObject sched(JSONObject s, LocalDate d, JSONObject me) throws JSONException {
        String ds = DMY.format(d);
        JSONObject c = byId("classes", s.getInt("classid")), t = byId("users", s.getInt("trainerid")), room = byId("rooms", s.optInt("roomid"));
        List<JSONObject> b = bookings(s.getInt("id"), ds);
        JSONObject mine = b.stream().filter(r -> me != null && r.optInt("user_id") == me.optInt("id")).findFirst().orElse(null);
        JSONObject o = new JSONObject().put("id", s.getInt("id")).put("classid", c.getInt("id")).put("name", c.getString("name"))
                .put("color", c.getString("color")).put("image", c.optString("image").isEmpty() ? null : c.getString("image")).put("description", c.getString("description"))
                .put("duration", String.valueOf(c.get("duration"))).put("exercises", c.has("exercises")).put("date", ds)
                .put("day", d.getDayOfWeek().getValue() % 7).put("time", s.getString("time")).put("seats", s.getInt("seats"))
                .put("waitlist", s.getInt("waitlist")).put("reservations", b.size()).put("reserved", mine != null)
                .put("seat", mine != null ? mine.getInt("seat") : freeSeat(b)).put("active", !in(s, "cancelled", ds))
                .put("weekly", s.optBoolean("weekly") ? 1 : 0).put("trainer", t == null ? "" : t.getString("name") + " " + t.getString("lname"))
                .put("trainerid", s.getInt("trainerid")).put("hide_seats", false).put("hide_trainer", false)
                .put("zoom", s.has("zoom") ? s.getJSONObject("zoom") : new JSONObject().put("active", false));
        if (t != null) o.put("traineruser", new JSONObject().put("id", t.getInt("id")).put("name", t.getString("name")).put("lname", t.getString("lname")));
        if (room != null) o.put("room", new JSONObject().put("ID", room.getInt("id")).put("NAME", room.getString("name")));
        return o;
    }

    JSONObject schedules(Map<String, String> p, JSONObject me) throws JSONException {
        LocalDate d = date(p.get("date"));
        String[] hours = p.getOrDefault("filterhours", "00:00-23:59").split("-");
        List<JSONObject> l = list("schedules");
        l.sort(Comparator.comparing(s -> s.optString("time")));
        JSONArray a = new JSONArray();
        for (JSONObject s : l)
            if (occurs(s, d) && match(p, "filterroom", s, "roomid") && match(p, "filterclass", s, "classid") && match(p, "filtertrainer", s, "trainerid")
                    && s.getString("time").compareTo(hours[0]) >= 0 && s.getString("time").compareTo(hours[hours.length - 1]) <= 0)
                a.put(sched(s, d, me));
        return ok().put("schedules", a);
    }

    static boolean match(Map<String, String> p, String key, JSONObject s, String field) {
        return num(p, key) == 0 || num(p, key) == s.optInt(field);
    }

    JSONObject filters(Map<String, String> p, JSONObject me) throws JSONException {
        LocalDate d = date(p.get("date"));
        JSONObject rooms = new JSONObject(), classes = new JSONObject(), trainers = new JSONObject();
        String from = "23:59", to = "00:00";
        for (JSONObject s : list("schedules")) {
            // The app keeps the first hours it gets as its hour filter for every day: they span the whole timetable.
            if (s.getString("time").compareTo(from) < 0) from = s.getString("time");
            if (s.getString("time").compareTo(to) > 0) to = s.getString("time");
            if (!occurs(s, d)) continue;
            JSONObject c = byId("classes", s.getInt("classid")), t = byId("users", s.getInt("trainerid")), r = byId("rooms", s.optInt("roomid"));
            classes.put(String.valueOf(c.getInt("id")), new JSONObject().put("ID", c.getInt("id")).put("NAME", c.getString("name")).put("DURATION", c.getInt("duration")));
            if (t != null) trainers.put(String.valueOf(t.getInt("id")), new JSONObject().put("ID", t.getInt("id")).put("NAME", t.getString("name")).put("LNAME", t.getString("lname")));
            if (r != null) rooms.put(String.valueOf(r.getInt("id")), new JSONObject().put("ID", r.getInt("id")).put("NAME", r.getString("name")));
        }
        if (classes.length() == 0) { from = "00:00"; to = "23:59"; }
        return ok().put("rooms", rooms).put("classes", classes).put("trainers", trainers).put("hours", new JSONObject().put("from", from).put("to", to));
    }

    JSONObject table(Map<String, String> p, JSONObject me) throws JSONException {
        String t = p.getOrDefault("table", "");
        JSONArray a = new JSONArray();
        if (t.equals("TRAINERS")) {
            for (JSONObject u : list("users"))
                if (u.optBoolean("trainer")) a.put(new JSONObject().put("ID", u.getInt("id")).put("NAME", u.getString("name")).put("LNAME", u.getString("lname")));
        } else if (t.equals("Class") || t.equals("Room") || t.equals("rooms")) {
            for (JSONObject o : list(t.equals("Class") ? "classes" : "rooms")) {
                JSONObject row = new JSONObject().put("ID", o.getInt("id")).put("NAME", o.getString("name"));
                a.put(o.has("duration") ? row.put("DURATION", o.getInt("duration")) : row);
            }
        } else return fail("Unknown table " + t);
        return ok().put("data", a);
    }

    JSONObject editSchedule(Map<String, String> p, JSONObject me) throws JSONException {
        if (!staff(me)) return fail("You are not allowed to change the timetable");
        String action = p.getOrDefault("action", "");
        JSONObject s = byId("schedules", num(p, "scheduleId"));
        if (action.equals("add") || action.equals("edit")) {
            JSONObject c = byId("classes", num(p, "classId"));
            if (c == null || s == null && action.equals("edit")) return fail("The class was not found");
            if (num(p, "seats") <= 0) return fail("Please fill in the seats");
            if (s == null) db.getJSONArray("schedules").put(s = new JSONObject().put("id", nextId++).put("waitlist", 0));
            LocalDate d = date(p.get("sdate"));
            s.put("classid", c.getInt("id")).put("sdate", DMY.format(d)).put("day", d.getDayOfWeek().getValue()).put("time", p.getOrDefault("time", "00:00"))
                    .put("weekly", Boolean.parseBoolean(p.get("weekly"))).put("seats", num(p, "seats"))
                    .put("trainerid", num(p, "trainerId") != 0 ? num(p, "trainerId") : s.optInt("trainerid", me.getInt("id")))
                    .put("roomid", num(p, "roomId") != 0 ? num(p, "roomId") : s.optInt("roomid"));
            return ok().put("schedule", sched(s, d, me)).put("message", "The class has been saved");
        }
        if (s == null || !action.equals("cancel") && !action.equals("delete")) return fail("The class was not found");
        LocalDate d = date(p.get("sdate"));
        boolean all = action.equals("delete") && (Boolean.parseBoolean(p.get("repeatdel")) || !s.optBoolean("weekly"));
        for (JSONObject r : where("reservations", "schedule_id", s.getInt("id"))) {
            LocalDate rd = date(r.getString("date"));
            if (rd.equals(d) || all && rd.isAfter(d)) drop(r, true);
        }
        if (all) remove("schedules", s);
        else {
            if (!s.has(action.equals("delete") ? "skip" : "cancelled")) s.put(action.equals("delete") ? "skip" : "cancelled", new JSONArray());
            s.getJSONArray(action.equals("delete") ? "skip" : "cancelled").put(DMY.format(d));
        }
        return ok().put("message", action.equals("delete") ? "The class has been deleted" : "The class has been cancelled");
    }

    // ---- reservations ----

    void drop(JSONObject r, boolean refund) throws JSONException {
        remove("reservations", r);
        JSONObject u = byId("users", r.getInt("user_id"));
        if (refund && u.getInt("credits") != -1) u.put("credits", u.getInt("credits") + r.optInt("credits"));
    }

    JSONObject reserve(Map<String, String> p, JSONObject me) throws JSONException {
        String option = p.getOrDefault("option", "");
        JSONObject r = byId("reservations", num(p, "resId")), u;
        if (me == null) {
            // The member's own list withdraws with userId and resId only, no token.
            if (r == null || !option.equals("withdrawal") || r.getInt("user_id") != num(p, "userId")) return fail("The reservation was not found");
            u = byId("users", r.getInt("user_id"));
        } else if ((u = target(me, p)) == null) return fail("You are not allowed to reserve for this member");
        JSONObject s = byId("schedules", r != null ? r.getInt("schedule_id") : num(p, "classId"));
        if (s == null) return fail("The class was not found");
        LocalDate d = r != null ? date(r.getString("date")) : date(p.get("classDate"));
        List<JSONObject> b = bookings(s.getInt("id"), DMY.format(d));
        int uid = u.getInt("id");
        if (r == null) r = b.stream().filter(o -> o.optInt("user_id") == uid).findFirst().orElse(null);
        if (r != null && r.getInt("user_id") != u.getInt("id")) return fail("This reservation belongs to another member");
        int credits = u.getInt("credits");
        switch (option) {
            case "check":
                return r == null ? ok().put("type", "reserve").put("credits", credits) : done(r, u, b.size(), late(s, d), null).put("type", "withdrawal");
            case "accept":
                if (r != null) return fail("You have already reserved a place in this class");
                if (!occurs(s, d) || in(s, "cancelled", DMY.format(d))) return fail("The class does not take place on this date");
                int seat = freeSeat(b);
                if (seat > s.getInt("seats") + s.getInt("waitlist")) return fail("The class is full");
                if (credits == 0) return fail("You have no credits left, please buy a subscription");
                if (credits > 0) u.put("credits", credits - 1);
                db.getJSONArray("reservations").put(r = new JSONObject().put("id", nextId++).put("user_id", u.getInt("id")).put("schedule_id", s.getInt("id"))
                        .put("date", DMY.format(d)).put("seat", seat).put("credits", credits > 0 ? 1 : 0).put("attendance", false).put("type", 1).put("comments", ""));
                return done(r, u, b.size() + 1, late(s, d), "Your reservation is complete");
            case "withdrawal":
                if (r == null) return fail("The reservation was not found");
                boolean keep = late(s, d) && !Boolean.parseBoolean(p.get("returnCredit"));
                if (keep) r.put("type", 2); else drop(r, true);
                return done(r, u, b.size() - 1, keep, "Your reservation has been cancelled");
            default:
                return fail("Unknown option " + option);
        }
    }

    /** The reply every reservation caller reads: cancelcredit/cancel_credit tell whether a (late) withdrawal keeps the credit. */
    static JSONObject done(JSONObject r, JSONObject u, int count, boolean charged, String message) throws JSONException {
        return ok().put("message", message).put("schedule", new JSONObject().put("reservations", count))
                .put("reservation", new JSONObject().put("id", r.getInt("id")).put("seat", r.getInt("seat")).put("credits", u.getInt("credits"))
                        .put("reservation_credits", charged ? r.optInt("credits") : 0).put("cancelcredit", charged).put("cancel_credit", charged ? 1 : 0));
    }

    JSONObject myReservations(Map<String, String> p, JSONObject me) throws JSONException {
        boolean past = "past".equals(p.get("type"));
        LocalDateTime now = LocalDateTime.now(ATHENS);
        JSONArray a = new JSONArray();
        for (JSONObject r : where("reservations", "user_id", me.getInt("id"))) {
            JSONObject s = byId("schedules", r.getInt("schedule_id"));
            LocalDate d = date(r.getString("date"));
            if (s == null || LocalDateTime.of(d, LocalTime.parse(s.getString("time"))).isBefore(now) != past) continue;
            JSONObject schedule = sched(s, d, me);
            a.put(new JSONObject(r.toString()).put("time", s.getString("time")).put("classname", schedule.getString("name")).put("schedule", schedule));
        }
        return ok().put("reservations", a);
    }

    // ---- subscriptions ----

    JSONObject buy(Map<String, String> p, JSONObject me) throws JSONException {
        JSONObject packet = byId("packets", num(p, "packetId"));
        if (packet == null) return fail("The packet was not found");
        LocalDate today = LocalDate.now(ATHENS);
        int n = Integer.parseInt(packet.getString("duration")), credits = packet.getInt("credits");
        String type = packet.getString("duration_type");
        LocalDate expires = type.startsWith("day") ? today.plusDays(n) : type.startsWith("week") ? today.plusWeeks(n) : type.startsWith("year") ? today.plusYears(n) : today.plusMonths(n);
        db.getJSONArray("sold").put(new JSONObject().put("id", nextId++).put("user_id", me.getInt("id")).put("packet_id", packet.getInt("id"))
                .put("name", packet.getString("name")).put("credits", credits).put("duration", packet.getString("duration")).put("durationtype", type)
                .put("fromdate", DMY.format(today)).put("purcdate", DMY.format(today)).put("expires", DMY.format(expires)).put("recurring", false)
                .put("payment", p.getOrDefault("type", "")));
        me.put("credits", credits == -1 || me.getInt("credits") == -1 ? -1 : me.getInt("credits") + credits);
        return ok().put("user", new JSONObject().put("credits", me.getInt("credits"))).put("message", "Thank you, your subscription is active");
    }
}
