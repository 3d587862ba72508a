// Stands in for the APISIX admin API (no registry serves it): upstreams and routes, kept in memory.
package standin.apisix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Usage: java standin.apisix.ApisixServer [port=9180] [admin key]. PUT of
 * /apisix/admin/upstreams/{id} and /apisix/admin/routes/{id}; every call carries the admin key in
 * X-API-KEY. A route needs a uri and an existing upstream_id.
 */
public class ApisixServer implements HttpHandler {

    private static final String ADMIN = "/apisix/admin/";

    private final HttpServer server;
    private final String key;
    private final Map<String, Map<String, JSONObject>> store = new LinkedHashMap<>();

    public ApisixServer(int port, String key) throws IOException {
        this.key = key;
        store.put("upstreams", new LinkedHashMap<String, JSONObject>());
        store.put("routes", new LinkedHashMap<String, JSONObject>());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.createContext(ADMIN, this);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void close() {
        server.stop(0);
    }

    /**
     * The stored objects of kind "routes" or "upstreams", by id.
     */
    public synchronized Map<String, JSONObject> get(String kind) {
        return new LinkedHashMap<>(store.get(kind));
    }

    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            if (!key.equals(ex.getRequestHeaders().getFirst("X-API-KEY"))) {
                send(ex, 401, error("failed to check token"));
                return;
            }
            String[] parts = ex.getRequestURI().getPath().substring(ADMIN.length()).split("/");
            Map<String, JSONObject> kind = store.get(parts[0]);
            String method = ex.getRequestMethod();
            if (kind == null) {
                send(ex, 404, error("not found"));
            } else if (parts.length != 2) {
                send(ex, 404, error("not found"));
            } else if ("PUT".equals(method)) {
                put(ex, parts[0], parts[1], kind);
            } else {
                send(ex, 405, error("method not allowed"));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error("invalid configuration: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void put(HttpExchange ex, String kind, String id, Map<String, JSONObject> objects) throws IOException {
        JSONObject value = JSON.parseObject(read(ex.getRequestBody()));
        if (!id.matches("[a-zA-Z0-9-_.]+")) {
            send(ex, 400, error("invalid configuration: property \"id\" validation failed"));
            return;
        }
        if ("upstreams".equals(kind) && !(value.get("nodes") instanceof Map)) {
            send(ex, 400, error("invalid configuration: property \"nodes\" is required"));
            return;
        }
        if ("routes".equals(kind)) {
            if (value.getString("uri") == null) {
                send(ex, 400, error("invalid configuration: property \"uri\" is required"));
                return;
            }
            String up = value.getString("upstream_id");
            if (up == null || !store.get("upstreams").containsKey(up)) {
                send(ex, 400, error("failed to fetch upstream info by upstream id [" + up + "], response code: 404"));
                return;
            }
        }
        long now = System.currentTimeMillis() / 1000;
        JSONObject old = objects.get(id);
        value.put("id", id);
        value.put("create_time", old == null ? now : old.getLongValue("create_time"));
        value.put("update_time", now);
        objects.put(id, value);
        send(ex, old == null ? 201 : 200, item(kind, id, value));
    }

    private static JSONObject item(String kind, String id, JSONObject value) {
        return new JSONObject(true).fluentPut("key", "/apisix/" + kind + "/" + id).fluentPut("value", value);
    }

    private static JSONObject error(String msg) {
        return new JSONObject().fluentPut("error_msg", msg);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, Object answer) throws IOException {
        byte[] body = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9180;
        String key = args.length > 1 ? args[1] : "standin-admin-key";
        new ApisixServer(port, key);
        System.out.println("APISIX READY http://127.0.0.1:" + port);
    }
}
