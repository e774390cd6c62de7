/*
 * Stand-in for the app's HTTP server (which can't be had). A small working replacement on
 * 127.0.0.1: the endpoints the app's ApiService calls, answering from in-memory state and the
 * seed file stubs/server/seed.json, in the app's own reply envelope BaseRespBean {code, msg, data}.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.obvador.zg.bean.BaseRespBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server core: routing by path, JSON request bodies read against the app's request bean
 * classes, replies built as the app's reply beans inside BaseRespBean. 2000 is success; a refusal
 * is 4000 with a short message the app's ResultHandle shows. Token headers are not checked.
 *
 * <p>Tests: {@code StandInServer s = StandInServer.start(0); QWZWUrlConstant.baseUrl = s.baseUrl();}
 * then the Java entry below (email codes, clock, state) and {@code s.stop()}.
 */
public class StandInServer {

    public static final int OK = 2000;
    public static final int REFUSED = 4000;
    public static final int BAD_METHOD = 4005;
    public static final int FAILED = 5000;

    /** What a route does with a call: returns the reply or throws {@link Refusal}. */
    public interface Handler {
        Reply handle(Call call);
    }

    /** A GET route answering raw bytes (pages, pictures); null = not found. */
    public interface RawHandler {
        Raw handle(String path);
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, RawHandler> rawRoutes = new LinkedHashMap<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private boolean verbose;
    private Long fixedNow;
    private long clockOffset;

    private StandInServer(Store store) {
        this.store = store;
        AccountEndpoints.register(this);
        ProfileEndpoints.register(this);
        BookingEndpoints.register(this);
        PurchaseEndpoints.register(this);
        LessonEndpoints.register(this);
        RestEndpoints.register(this);
    }

    // ------------------------------------------------------------------ Java entry

    /**
     * Starts a stand-in on 127.0.0.1 at that port (0 = a free port), with the seed file at
     * {@code stubs/server/seed.json} under the working directory, or the system property
     * {@code standin.seed}.
     */
    public static StandInServer start(int port) {
        String seedPath = System.getProperty("standin.seed", "stubs/server/seed.json");
        try {
            StandInServer s = new StandInServer(new Store(Store.loadSeed(Paths.get(seedPath))));
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            s.http.setExecutor(s.pool);
            s.http.createContext("/", s::dispatch);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Serves on port 8080 (the app's default baseUrl) or the port given as first argument. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = start(port);
        s.verbose = true;
        System.out.println("Server stand-in listening on " + s.baseUrl());
    }

    /** "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The current email code issued for that email and type ("1" register, "2" reset), or null. */
    public String lastCode(String email, String type) {
        synchronized (store) {
            return store.emailCodes.get(Store.emailKey(email) + "|" + type);
        }
    }

    /** The stand-in's "now": the system clock, or the time set by setNow, moved by advance. */
    public long now() {
        synchronized (store) {
            return fixedNow != null ? fixedNow : System.currentTimeMillis() + clockOffset;
        }
    }

    /** Freezes the stand-in's clock at that time (advance moves it on). */
    public void setNow(long epochMillis) {
        synchronized (store) {
            fixedNow = epochMillis;
        }
    }

    public void advance(long millis) {
        synchronized (store) {
            if (fixedNow != null) {
                fixedNow += millis;
            } else {
                clockOffset += millis;
            }
        }
    }

    /** How many requests reached that path (any method, answered or not). */
    public int requestCount(String path) {
        synchronized (store) {
            Integer n = counts.get(path);
            return n == null ? 0 : n;
        }
    }

    /** Makes an account (type 新用户) and answers its uid. */
    public String addStudent(String email, String password, String nickname) {
        synchronized (store) {
            if (store.studentByEmail(email) != null) {
                throw new IllegalArgumentException("account exists: " + email);
            }
            return String.valueOf(store.newStudent(email, password, nickname).uid);
        }
    }

    /** The uid of the account with that email, or null. */
    public String uidOf(String email) {
        synchronized (store) {
            Store.Student s = store.studentByEmail(email);
            return s == null ? null : String.valueOf(s.uid);
        }
    }

    /** Adds paid hours and makes the student 付费用户. */
    public void grantHours(String uid, int hours) {
        synchronized (store) {
            Store.Student s = existing(uid);
            s.hours += hours;
            s.type = Store.PAID;
        }
    }

    /** Billing: marks an order paid, which adds its package's hours and makes the student 付费用户. */
    public void markPaid(String oid) {
        synchronized (store) {
            Store.Order o = store.orders.get(oid);
            if (o == null) {
                throw new IllegalArgumentException("no order " + oid);
            }
            store.markPaid(o, now());
        }
    }

    /**
     * Makes a lesson for a student at that start, with a teacher, a room number ("0": none yet)
     * and the given URLs (null or "" for none); a trial makes a 新用户 a 试听用户. Answers its id.
     */
    public String addLesson(String uid, long startMillis, boolean trial, String roomNo,
                            String courseware, String homework, String video) {
        synchronized (store) {
            Store.Student s = existing(uid);
            int minutes = trial ? store.seed.trial_lesson.length : store.courseOf(s).length;
            Store.Seed.TeacherSeed t = store.freeTeacher(startMillis, minutes);
            if (t == null) {
                t = store.seed.teachers.get(0);
            }
            Store.Lesson l = store.newLesson(s, startMillis, trial, t, now());
            l.room = roomNo == null || roomNo.isEmpty() ? "0" : roomNo;
            l.courseware = courseware == null ? "" : courseware;
            l.homework = homework == null ? "" : homework;
            l.video = video == null ? "" : video;
            if (trial && Store.NEW.equals(s.type)) {
                s.type = Store.TRIAL;
            }
            return String.valueOf(l.id);
        }
    }

    /** The student's record (live object; read it, don't keep it across requests). */
    public Store.Student student(String uid) {
        synchronized (store) {
            return store.student(uid);
        }
    }

    /** The student's lessons, by start. */
    public List<Store.Lesson> lessons(String uid) {
        synchronized (store) {
            Store.Student s = existing(uid);
            return store.lessonsOf(s.uid);
        }
    }

    /** The student's orders, oldest first. */
    public List<Store.Order> orders(String uid) {
        synchronized (store) {
            Store.Student s = existing(uid);
            List<Store.Order> out = new ArrayList<>();
            for (Store.Order o : store.orders.values()) if (o.uid == s.uid) out.add(o);
            return out;
        }
    }

    /** The feedback texts the student sent, oldest first. */
    public List<String> feedback(String uid) {
        synchronized (store) {
            Store.Student s = existing(uid);
            List<String> out = new ArrayList<>();
            for (Store.Feedback f : store.feedback) if (f.uid == s.uid) out.add(f.text);
            return out;
        }
    }

    private Store.Student existing(String uid) {
        Store.Student s = store.student(uid);
        if (s == null) {
            throw new IllegalArgumentException("no student " + uid);
        }
        return s;
    }

    // ------------------------------------------------------------------ for the endpoint files

    /** Registers a POST route (the app's ApiService posts JSON bodies to every path it uses). */
    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Registers a GET route for every path under that prefix. */
    void rawRoute(String prefix, RawHandler handler) {
        rawRoutes.put(prefix, handler);
    }

    /** Success with data (may be null) and a message. */
    static Reply ok(Object data, String msg) {
        return new Reply(OK, msg, data);
    }

    /** A refusal to throw: code 4000 and the message ResultHandle shows. */
    static Refusal refuse(String msg) {
        return new Refusal(REFUSED, msg);
    }

    /** The student with that uid, or a refusal. */
    Store.Student studentOrRefuse(String uid) {
        Store.Student s = store.student(uid);
        if (s == null) {
            throw refuse("用户不存在");
        }
        return s;
    }

    /** A URL of this server for a path ("files/..."); absolute URLs pass through. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    void mail(String email, String text) {
        System.out.println("[server stand-in] mail to " + email + ": " + text);
    }

    // ---- shared formats ----

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static String week(LocalDate d) {
        return WEEK[d.getDayOfWeek().getValue() - 1];
    }

    static LocalDateTime local(long millis, ZoneOffset zone) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), zone);
    }

    /** A yyyy-MM-dd date, or a refusal; empty = today in that zone. */
    LocalDate date(String text, ZoneOffset zone) {
        if (text == null || text.trim().isEmpty()) {
            return local(now(), zone).toLocalDate();
        }
        try {
            String[] p = text.trim().split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw refuse("日期格式错误");
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** An ordered map from key, value pairs. */
    static Map<String, Object> kv(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /**
     * Builds an instance of the app's reply bean from named values, so the JSON the app reads is
     * written through its own class. Names the class does not declare are dropped with a warning
     * (printed once); nested maps and lists of maps are checked against the field types.
     */
    <T> T bean(Class<T> cls, Map<String, ?> values) {
        return gson.fromJson(gson.toJsonTree(checked(cls, values)), cls);
    }

    <T> ArrayList<T> beans(Class<T> cls, List<? extends Map<String, ?>> values) {
        ArrayList<T> out = new ArrayList<>();
        for (Map<String, ?> v : values) out.add(bean(cls, v));
        return out;
    }

    private static final Set<String> warned = Collections.synchronizedSet(new HashSet<>());

    private static Map<String, Object> checked(Class<?> cls, Map<String, ?> values) {
        Map<String, Field> fields = jsonFields(cls);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, ?> e : values.entrySet()) {
            Field f = fields.get(e.getKey());
            if (f == null) {
                if (warned.add(cls.getName() + "." + e.getKey())) {
                    System.err.println("[server stand-in] WARNING: " + cls.getName() + " has no field '"
                            + e.getKey() + "'; not sent");
                }
                continue;
            }
            out.put(e.getKey(), nested(f.getGenericType(), e.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object nested(Type type, Object value) {
        if (value instanceof Map && type instanceof Class && !Map.class.isAssignableFrom((Class<?>) type)) {
            return checked((Class<?>) type, (Map<String, ?>) value);
        }
        if (value instanceof List && type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(nested(arg, o));
            return out;
        }
        return value;
    }

    /** JSON name → field, over the class and its superclasses, as Gson names them. */
    static Map<String, Field> jsonFields(Class<?> cls) {
        Map<String, Field> out = new HashMap<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                SerializedName sn = f.getAnnotation(SerializedName.class);
                if (sn != null) {
                    out.put(sn.value(), f);
                    for (String alt : sn.alternate()) out.put(alt, f);
                } else {
                    out.put(f.getName(), f);
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ HTTP

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            synchronized (store) {
                Integer n = counts.get(path);
                counts.put(path, n == null ? 1 : n + 1);
            }
            byte[] body = readAll(ex.getRequestBody());
            if (verbose) {
                System.out.println("[server stand-in] " + method + " " + ex.getRequestURI());
            }
            Handler h = routes.get(path);
            if (h != null) {
                Reply reply;
                if (!"POST".equals(method)) {
                    reply = new Reply(BAD_METHOD, "请求方式错误", null);
                } else {
                    Call call = new Call(this, path, query(ex.getRequestURI().getRawQuery()),
                            new String(body, StandardCharsets.UTF_8));
                    reply = handle(h, call);
                }
                sendJson(ex, reply);
                return;
            }
            if ("GET".equals(method)) {
                for (Map.Entry<String, RawHandler> e : rawRoutes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        Raw raw;
                        synchronized (store) {
                            raw = e.getValue().handle(path.substring(e.getKey().length()));
                        }
                        if (raw != null) {
                            ex.getResponseHeaders().set("Content-Type", raw.contentType);
                            ex.sendResponseHeaders(200, raw.bytes.length);
                            try (OutputStream out = ex.getResponseBody()) {
                                out.write(raw.bytes);
                            }
                            return;
                        }
                    }
                }
            }
            byte[] bytes = "Not found".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private Reply handle(Handler h, Call call) {
        synchronized (store) {
            try {
                return h.handle(call);
            } catch (Refusal r) {
                return new Reply(r.code, r.getMessage(), null);
            } catch (RuntimeException e) {
                System.err.println("[server stand-in] " + call.path + " failed:");
                e.printStackTrace();
                return new Reply(FAILED, "服务器错误", null);
            }
        }
    }

    private void sendJson(HttpExchange ex, Reply reply) throws IOException {
        BaseRespBean<Object> envelope = new BaseRespBean<>();
        envelope.setCode(reply.code);
        envelope.setMsg(reply.msg);
        envelope.setData(reply.data);
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            try {
                if (eq > 0) {
                    q.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
                }
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    // ------------------------------------------------------------------ small types

    /** What a handler answers: the envelope's code, msg and data. */
    static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** Raw bytes for a GET route. */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A refused request: its code and message go into the envelope. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its path, query and body. */
    static final class Call {
        final StandInServer server;
        final String path;
        final Map<String, String> query;
        final String body;

        Call(StandInServer server, String path, Map<String, String> query, String body) {
            this.server = server;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** The body read as that app request bean (checked against its class). */
        Req body(Class<?> beanClass) {
            JsonObject obj;
            try {
                JsonElement e = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body);
                if (!e.isJsonObject()) throw refuse("请求格式错误");
                obj = e.getAsJsonObject();
                server.gson.fromJson(obj, beanClass);
            } catch (JsonSyntaxException | IllegalStateException | NumberFormatException e) {
                throw refuse("请求格式错误");
            }
            return new Req(beanClass, obj);
        }
    }

    /**
     * A request body. Every name read must be a field of the app's request bean class, so the
     * names the stand-in reads are the names the app writes.
     */
    static final class Req {
        private final Class<?> beanClass;
        private final JsonObject obj;

        Req(Class<?> beanClass, JsonObject obj) {
            this.beanClass = beanClass;
            this.obj = obj;
        }

        private JsonPrimitive prim(String name) {
            if (!jsonFields(beanClass).containsKey(name)) {
                throw new IllegalStateException(beanClass.getName() + " has no field '" + name + "'");
            }
            JsonElement e = obj.get(name);
            return e != null && e.isJsonPrimitive() ? e.getAsJsonPrimitive() : null;
        }

        /** The value as text, null when absent. */
        String str(String name) {
            JsonPrimitive p = prim(name);
            return p == null ? null : p.getAsString();
        }

        /** The value as text, "" when absent; trimmed. */
        String text(String name) {
            String s = str(name);
            return s == null ? "" : s.trim();
        }

        /** The value as a whole number (number or numeric text), or dflt when absent or not one. */
        int num(String name, int dflt) {
            String s = str(name);
            if (s == null) return dflt;
            try {
                return new BigDecimal(s.trim()).intValueExact();
            } catch (RuntimeException e) {
                return dflt;
            }
        }

        /** The value as an amount, or null. */
        BigDecimal amount(String name) {
            String s = str(name);
            if (s == null) return null;
            try {
                return new BigDecimal(s.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
