// Stands in for the app's servers (luntan, gameapi, mysdk, api.gamechat, hdapi, pushdata, the report and file hosts),
// which cannot be had: answers HttpApiService and the app's other requests on this machine from in-memory State.
package sqwy.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 应用服务器的替身：按 Host + 路径 + 参数（module/func、c/a）分发到各服务的处理类。
 * ServerInterceptor 把应用的请求改发到这里，Host 头保留原主机名。
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final State state;
    private final AccountApi accountApi;
    private final GameApi gameApi;
    private final ForumApi forumApi;
    private final MineApi mineApi;
    private final MessageApi messageApi;
    private final MiscApi miscApi;
    private boolean verbose;

    private StandInServer(HttpServer server, State state) {
        this.server = server;
        this.state = state;
        accountApi = new AccountApi(state);
        gameApi = new GameApi(state);
        forumApi = new ForumApi(state);
        mineApi = new MineApi(state, forumApi);
        messageApi = new MessageApi(state);
        miscApi = new MiscApi(state);
    }

    /** 在本机 port 端口（0 = 任意空闲端口）启动，状态取自 seed.json */
    public static StandInServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer standIn = new StandInServer(httpServer, State.load());
        httpServer.createContext("/", standIn::handle);
        httpServer.start();
        return standIn;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        standIn.verbose = true;
        standIn.state.verbose = true;
        System.out.println("sqwy stand-in server: " + standIn.url());
        System.out.println("run the app with -D" + "sqwy.server=" + standIn.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Resp resp;
        try {
            Req req = Req.read(exchange);
            synchronized (state) {
                resp = route(req);
            }
            if (verbose) {
                System.out.println(req.method + " " + req.host + req.path + " " + req.params.keySet() + " -> " + resp.status);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.json(500, Resp.obj("code", -500, "msg", "服务器错误：" + e));
        }
        for (Map.Entry<String, String> header : resp.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", resp.type);
        exchange.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(resp.body);
        }
    }

    private Resp route(Req r) {
        String h = r.host;
        Resp resp = null;
        if (h.startsWith("mysdk")) {
            resp = accountApi.handle(r);
        } else if (h.startsWith("gameapi")) {
            resp = gameApi.handle(r);
        } else if (h.startsWith("luntan")) {
            resp = forumApi.handle(r);
            if (resp == null) resp = mineApi.handle(r);
            if (resp == null) resp = messageApi.handle(r);
        } else if (h.contains("gamechat")) {
            resp = messageApi.handleChat(r);
        } else if (h.startsWith("hdapi")) {
            resp = mineApi.handleShop(r);
        }
        if (resp == null) resp = miscApi.handle(r);
        return resp != null ? resp : Resp.json(404, Resp.obj("code", 404, "msg", "not found: " + r.host + r.path));
    }

    /** 一次请求：URL 参数在前、表单参数在后，同名参数取第一个 */
    static final class Req {
        String method;
        String host;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        String range;

        static Req read(HttpExchange exchange) throws IOException {
            Req r = new Req();
            r.method = exchange.getRequestMethod();
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.toLowerCase();
            r.host = host.contains(":") ? host.substring(0, host.indexOf(':')) : host;
            r.path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            r.range = exchange.getRequestHeaders().getFirst("Range");
            parse(exchange.getRequestURI().getRawQuery(), r.params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), r.params);
            }
            return r;
        }

        private static void parse(String raw, Map<String, String> into) throws IOException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (!into.containsKey(key)) into.put(key, value);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }

        String p(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        int pInt(String key, int def) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** 一次回应 */
    static final class Resp {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();

        static Resp json(int status, Object o) {
            Resp resp = new Resp();
            resp.status = status;
            resp.body = GSON.toJson(o instanceof JsonElement ? o : GSON.toJsonTree(o)).getBytes(StandardCharsets.UTF_8);
            return resp;
        }

        /** {"code":1,"msg":"success","data":data} */
        static Resp ok(Object data) {
            return json(200, obj("code", 1, "msg", "success", "data", data == null ? new JsonObject() : data));
        }

        /** {"code":code,"msg":msg} */
        static Resp fail(int code, String msg) {
            return json(200, obj("code", code, "msg", msg));
        }

        static Resp bytes(int status, String type, byte[] body) {
            Resp resp = new Resp();
            resp.status = status;
            resp.type = type;
            resp.body = body;
            return resp;
        }

        static JsonObject obj(Object... keyValues) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                Object v = keyValues[i + 1];
                o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
            }
            return o;
        }
    }
}
