// Stands in for a MinIO (S3) server (no registry serves one): bucket location and PutObject, objects kept on disk; signatures are not checked.
package standin.minio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Usage: java standin.minio.MinioServer [port=9321] [dir=minio-data]. Path-style requests only:
 * bucket b is the folder dir/b, object k of it the file dir/b/k.
 */
public class MinioServer implements HttpHandler {

    private final HttpServer server;
    private final File dir;

    public MinioServer(int port, File dir) throws IOException {
        this.dir = dir;
        dir.mkdirs();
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

    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String query = ex.getRequestURI().getQuery();
            String method = ex.getRequestMethod();
            int slash = path.indexOf('/');
            String bucketName = slash < 0 ? path : path.substring(0, slash);
            String key = slash < 0 ? "" : path.substring(slash + 1);
            File bucket = new File(dir, bucketName);
            File base = dir.getCanonicalFile();
            if (bucketName.isEmpty() || !bucket.getCanonicalFile().getParentFile().equals(base)) {
                error(ex, 400, "InvalidBucketName", path);
            } else if (!bucket.isDirectory()) {
                error(ex, 404, "NoSuchBucket", path);
            } else if (key.isEmpty() && "GET".equals(method) && query != null && query.startsWith("location")) {
                send(ex, 200, "<LocationConstraint xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\"></LocationConstraint>");
            } else if (!key.isEmpty() && "PUT".equals(method) && query == null) {
                File object = new File(bucket, key).getCanonicalFile();
                if (!object.toPath().startsWith(bucket.getCanonicalFile().toPath())) {
                    error(ex, 400, "InvalidArgument", path);
                    return;
                }
                object.getParentFile().mkdirs();
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                InputStream in = new DigestInputStream(ex.getRequestBody(), md5);
                Files.copy(in, object.toPath(), StandardCopyOption.REPLACE_EXISTING);
                StringBuilder etag = new StringBuilder();
                for (byte b : md5.digest()) {
                    etag.append(String.format("%02x", b));
                }
                ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
                send(ex, 200, null);
            } else {
                // Every other request on an existing bucket, including object GET, HEAD, DELETE
                // and listings, answers 501 here, where MinIO serves them.
                error(ex, 501, "NotImplemented", path);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        } finally {
            ex.close();
        }
    }

    private static void error(HttpExchange ex, int status, String code, String resource) throws IOException {
        send(ex, status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message><Resource>/" + resource + "</Resource><RequestId>standin</RequestId><HostId>standin</HostId></Error>");
    }

    private static void send(HttpExchange ex, int status, String xml) throws IOException {
        byte[] body = xml == null ? new byte[0] : xml.getBytes(StandardCharsets.UTF_8);
        if (xml != null) {
            ex.getResponseHeaders().set("Content-Type", "application/xml");
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9321;
        File dir = new File(args.length > 1 ? args[1] : "minio-data");
        new MinioServer(port, dir);
        System.out.println("MINIO READY http://127.0.0.1:" + port + " dir " + dir.getAbsolutePath());
    }
}
