// Stands in for a FastDFS tracker and storage server (no registry serves one): query-store, upload (appender) file and set-metadata, files kept on disk.
package standin.fastdfs;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Usage: java standin.fastdfs.FastDfsServer [trackerPort=22122] [storagePort=23000] [dir=fastdfs-data].
 * An uploaded file is stored at dir/group1/M00/xx/yy/name.ext and answered as ("group1", "M00/xx/yy/name.ext");
 * its metadata goes beside it in name.ext-m.
 */
public class FastDfsServer {

    static final String GROUP = "group1";
    static final byte CMD_RESP = 100, CMD_QUIT = 82, CMD_ACTIVE_TEST = 111;
    static final byte QUERY_STORE_WITHOUT_GROUP = 101, QUERY_STORE_WITH_GROUP = 104;
    static final byte UPLOAD_FILE = 11, SET_METADATA = 13, UPLOAD_APPENDER_FILE = 23;
    static final byte EINVAL = 22, ENOENT = 2;

    private final ServerSocket tracker;
    private final ServerSocket storage;
    private final File dir;

    public FastDfsServer(int trackerPort, int storagePort, File dir) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        this.tracker = new ServerSocket(trackerPort, 50, local);
        this.storage = new ServerSocket(storagePort, 50, local);
        this.dir = dir;
        accept(tracker, true);
        accept(storage, false);
    }

    public int getTrackerPort() {
        return tracker.getLocalPort();
    }

    public void close() throws IOException {
        tracker.close();
        storage.close();
    }

    private void accept(final ServerSocket server, final boolean isTracker) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                while (!server.isClosed()) {
                    try {
                        final Socket s = server.accept();
                        new Thread(new Runnable() {
                            public void run() {
                                serve(s, isTracker);
                            }
                        }).start();
                    } catch (IOException e) {
                        // closed
                    }
                }
            }
        }, isTracker ? "fastdfs-tracker" : "fastdfs-storage");
        t.setDaemon(true);
        t.start();
    }

    /** One connection: header = 8-byte body length, 1-byte command, 1-byte status; loops until QUIT or EOF. */
    private void serve(Socket s, boolean isTracker) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                long len;
                try {
                    len = in.readLong();
                } catch (EOFException e) {
                    break;
                }
                byte cmd = in.readByte();
                in.readByte();
                if (cmd == CMD_QUIT) {
                    break;
                } else if (cmd == CMD_ACTIVE_TEST) {
                    reply(out, (byte) 0, new byte[0]);
                } else if (isTracker && (cmd == QUERY_STORE_WITHOUT_GROUP || cmd == QUERY_STORE_WITH_GROUP)) {
                    in.skipBytes((int) len);
                    ByteBuffer body = ByteBuffer.allocate(40);
                    body.put(fixed(GROUP, 16)).put(fixed("127.0.0.1", 15)).putLong(storage.getLocalPort()).put((byte) 0);
                    reply(out, (byte) 0, body.array());
                } else if (!isTracker && (cmd == UPLOAD_FILE || cmd == UPLOAD_APPENDER_FILE)) {
                    upload(in, out, len);
                } else if (!isTracker && cmd == SET_METADATA) {
                    setMetadata(in, out, len);
                } else {
                    in.skipBytes((int) len);
                    reply(out, EINVAL, new byte[0]);
                }
            }
        } catch (IOException e) {
            // connection dropped
        } finally {
            try {
                s.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /** Body: store path index (1), file size (8), extension (6, zero padded), content. */
    private void upload(DataInputStream in, OutputStream out, long len) throws IOException {
        in.readByte();
        long size = in.readLong();
        byte[] ext = new byte[6];
        in.readFully(ext);
        String extName = new String(ext, StandardCharsets.UTF_8).trim();
        String id = UUID.randomUUID().toString().replace("-", "");
        String remote = "M00/" + id.substring(0, 2).toUpperCase() + "/" + id.substring(2, 4).toUpperCase() + "/" + id
                + (extName.isEmpty() ? "" : "." + extName);
        File file = new File(dir, GROUP + "/" + remote);
        file.getParentFile().mkdirs();
        FileOutputStream fos = new FileOutputStream(file);
        try {
            byte[] buff = new byte[8192];
            long left = size;
            while (left > 0) {
                int n = in.read(buff, 0, (int) Math.min(buff.length, left));
                if (n < 0) {
                    throw new EOFException();
                }
                fos.write(buff, 0, n);
                left -= n;
            }
        } finally {
            fos.close();
        }
        byte[] name = remote.getBytes(StandardCharsets.UTF_8);
        reply(out, (byte) 0, ByteBuffer.allocate(16 + name.length).put(fixed(GROUP, 16)).put(name).array());
    }

    /** Body: file name length (8), metadata length (8), flag (1), group (16), file name, metadata. */
    private void setMetadata(DataInputStream in, OutputStream out, long len) throws IOException {
        int nameLen = (int) in.readLong();
        int metaLen = (int) in.readLong();
        in.readByte();
        in.skipBytes(16);
        byte[] name = new byte[nameLen];
        in.readFully(name);
        byte[] meta = new byte[metaLen];
        in.readFully(meta);
        File file = new File(dir, GROUP + "/" + new String(name, StandardCharsets.UTF_8));
        if (!file.isFile()) {
            reply(out, ENOENT, new byte[0]);
            return;
        }
        FileOutputStream fos = new FileOutputStream(file.getPath() + "-m");
        try {
            fos.write(meta);
        } finally {
            fos.close();
        }
        reply(out, (byte) 0, new byte[0]);
    }

    private static void reply(OutputStream out, byte status, byte[] body) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(10).putLong(body.length).put(CMD_RESP).put(status);
        out.write(header.array());
        out.write(body);
        out.flush();
    }

    private static byte[] fixed(String s, int size) {
        byte[] b = new byte[size];
        byte[] src = s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(src, 0, b, 0, Math.min(size, src.length));
        return b;
    }

    public static void main(String[] args) throws Exception {
        int trackerPort = args.length > 0 ? Integer.parseInt(args[0]) : 22122;
        int storagePort = args.length > 1 ? Integer.parseInt(args[1]) : 23000;
        File dir = new File(args.length > 2 ? args[2] : "fastdfs-data");
        new FastDfsServer(trackerPort, storagePort, dir);
        System.out.println("FASTDFS READY tracker 127.0.0.1:" + trackerPort + " storage 127.0.0.1:" + storagePort + " dir " + dir.getAbsolutePath());
        Thread.currentThread().join();
    }
}
