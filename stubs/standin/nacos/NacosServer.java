// Stands in for a Nacos config server (no registry serves one): the config reads and listener polls of nacos-client 1.1.4.
package standin.nacos;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Usage: java standin.nacos.NacosServer [port=8848] [folder=.]. The content of dataId (any group or
 * namespace) is the file folder/dataId; a missing file answers 404 as Nacos does. A listener poll
 * is held until a listened file's MD5 differs from the client's, or until its timeout.
 */
public class NacosServer {

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "nacos-standin");
        t.setDaemon(true);
        return t;
    });
    private final File folder;

    public NacosServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setExecutor(pool);
        server.createContext("/nacos/v1/cs/configs", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void close() {
        server.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/nacos/v1/cs/configs") && "GET".equals(ex.getRequestMethod())) {
                String content = content(params(ex.getRequestURI().getRawQuery()).get("dataId"));
                if (content == null) {
                    send(ex, 404, "config data not exist");
                } else {
                    send(ex, 200, content);
                }
            } else if (path.equals("/nacos/v1/cs/configs/listener") && "POST".equals(ex.getRequestMethod())) {
                String configs = params(read(ex.getRequestBody())).get("Listening-Configs");
                String timeout = ex.getRequestHeaders().getFirst("Long-Pulling-Timeout");
                boolean noHangup = "true".equals(ex.getRequestHeaders().getFirst("Long-Pulling-Timeout-No-Hangup"));
                long deadline = System.currentTimeMillis() + (timeout == null ? 30000 : Long.parseLong(timeout));
                String changed = changed(configs);
                while (changed.isEmpty() && !noHangup && System.currentTimeMillis() < deadline) {
                    Thread.sleep(500);
                    changed = changed(configs);
                }
                send(ex, 200, URLEncoder.encode(changed, "UTF-8"));
            } else {
                send(ex, 404, "");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            ex.close();
        }
    }

    /**
     * Listening-Configs lines are dataId^2group^2md5[^2tenant]^1; changed ones come back as
     * dataId^2group[^2tenant]^1.
     */
    private String changed(String configs) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (configs == null) {
            return "";
        }
        for (String line : configs.split("\u0001")) {
            String[] w = line.split("\u0002", -1);
            if (w.length < 3) {
                continue;
            }
            String content = content(w[0]);
            if (!md5(content).equals(w[2])) {
                sb.append(w[0]).append('\u0002').append(w[1]);
                if (w.length > 3) {
                    sb.append('\u0002').append(w[3]);
                }
                sb.append('\u0001');
            }
        }
        return sb.toString();
    }

    private String content(String dataId) throws IOException {
        if (dataId == null || dataId.contains("/") || dataId.contains("\\")) {
            return null;
        }
        File f = new File(folder, dataId);
        return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
    }

    private static String md5(String content) {
        if (content == null) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> params(String query) throws IOException {
        Map<String, String> p = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return p;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return p;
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
        ex.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        NacosServer s = new NacosServer(args.length > 0 ? Integer.parseInt(args[0]) : 8848,
                new File(args.length > 1 ? args[1] : "."));
        System.out.println("NACOS READY on 127.0.0.1:" + s.getPort() + " serving " + s.folder.getAbsolutePath());
        Thread.currentThread().join();
    }
}
