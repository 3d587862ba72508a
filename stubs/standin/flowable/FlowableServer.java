// Stands in for the Flowable REST API (no registry serves it): starting process instances, kept in memory.
package standin.flowable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Usage: java standin.flowable.FlowableServer [port=9191]. POST /process-api/runtime/process-instances
 * starts an instance of any processDefinitionId.
 */
public class FlowableServer implements HttpHandler {

    private static final String INSTANCES = "/process-api/runtime/process-instances";

    private final HttpServer server;
    private final Map<String, JSONObject> instances = new LinkedHashMap<>();

    public FlowableServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.createContext("/", this);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void close() {
        server.stop(0);
    }

    /**
     * The instances started so far, oldest first.
     */
    public synchronized java.util.List<JSONObject> getInstances() {
        return new ArrayList<>(instances.values());
    }

    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (INSTANCES.equals(path) && "POST".equals(method)) {
                JSONObject in = JSON.parseObject(read(ex.getRequestBody()));
                // Only processDefinitionId is accepted here; a body that names just
                // processDefinitionKey or message gets 400, though Flowable starts an instance
                // from either of them.
                if (in == null || in.getString("processDefinitionId") == null || in.getString("processDefinitionId").isEmpty()) {
                    send(ex, 400, error("Either processDefinitionId, processDefinitionKey or message is required."));
                    return;
                }
                send(ex, 201, start(in));
            } else {
                send(ex, 404, error("Not found " + method + " " + path));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    /**
     * Any processDefinitionId starts an instance here, deployed or not, and nothing is executed:
     * the stored instance never moves past its start or ends, unlike in Flowable, which looks up
     * the definition and runs it.
     */
    private JSONObject start(JSONObject in) {
        String id = UUID.randomUUID().toString();
        JSONObject inst = new JSONObject(true);
        inst.put("id", id);
        inst.put("url", "http://" + server.getAddress().getHostString() + ":" + getPort() + INSTANCES + "/" + id);
        inst.put("businessKey", in.getString("businessKey"));
        inst.put("suspended", false);
        inst.put("ended", false);
        inst.put("processDefinitionId", in.getString("processDefinitionId"));
        inst.put("activityId", null);
        inst.put("variables", "true".equals(in.getString("returnVariables")) && in.containsKey("variables")
                ? in.getJSONArray("variables") : new ArrayList<Object>());
        inst.put("tenantId", "");
        inst.put("completed", false);
        instances.put(id, inst);
        return inst;
    }

    private static JSONObject error(String msg) {
        return new JSONObject(true).fluentPut("message", "Bad request").fluentPut("exception", msg);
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
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9191;
        new FlowableServer(port);
        System.out.println("FLOWABLE READY http://127.0.0.1:" + port);
    }
}
