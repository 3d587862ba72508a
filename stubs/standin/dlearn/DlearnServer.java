// Stands in for the deep-learning REST service of DlearnRestService (no registry serves one): its four POST endpoints, answered from the request.
package standin.dlearn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Usage: java standin.dlearn.DlearnServer [port=9190]. Each endpoint answers in the gateway shape
 * {"sys_header":{"status":"ok"},"appdata":{"action":..., "params":...}}, giving back the action
 * named by the path and the parameters it received; no model is trained.
 */
public class DlearnServer {

    private static final List<String> ACTIONS = Arrays.asList("train_reg_model", "predict_reg_model",
            "train_classify_model", "predict_classify_model");

    private final HttpServer server;

    public DlearnServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String action = ex.getRequestURI().getPath().replace("/", "");
            if (!ACTIONS.contains(action)) {
                send(ex, 404, "{}");
            } else if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "{}");
            } else {
                JSONObject header = new JSONObject();
                header.put("status", "ok");
                JSONObject appdata = new JSONObject();
                appdata.put("action", action);
                appdata.put("params", JSON.parseObject(read(ex.getRequestBody())));
                JSONObject answer = new JSONObject();
                answer.put("sys_header", header);
                answer.put("appdata", appdata);
                send(ex, 200, answer.toJSONString());
            }
        } finally {
            ex.close();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    public static void main(String[] args) throws Exception {
        DlearnServer s = new DlearnServer(args.length > 0 ? Integer.parseInt(args[0]) : 9190);
        System.out.println("DLEARN READY on 127.0.0.1:" + s.getPort());
        Thread.currentThread().join();
    }
}
