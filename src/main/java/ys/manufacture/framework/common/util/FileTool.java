package ys.manufacture.framework.common.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileTool {

    /**
     * Creates the folder and any missing parents.
     */
    public static void mkdir(String path) {
        new File(path).mkdirs();
    }

    /**
     * Creates an empty file, and its folder, when it does not exist yet.
     */
    public static void createFile(String path) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        file.createNewFile();
    }

    /**
     * Turns backslashes into slashes: "C:\a\b" gives "C:/a/b".
     */
    public static String filePathCvt(String path) {
        return path.replace('\\', '/');
    }

    /**
     * The part after the last slash or backslash: "/a/b.sh" gives "b.sh".
     */
    public static String getFileName(String path) {
        return path.substring(lastSeparator(path) + 1);
    }

    /**
     * The part up to and including the last slash or backslash: "/a/b.sh" gives "/a/".
     */
    public static String getFilePath(String path) {
        return path.substring(0, lastSeparator(path) + 1);
    }

    private static int lastSeparator(String path) {
        return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
    }

    /**
     * Reads len bytes of the file from offset.
     */
    public static byte[] getFileToByte(File file, long offset, int len) throws IOException {
        byte[] bytes = new byte[len];
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            raf.seek(offset);
            raf.readFully(bytes);
        } finally {
            raf.close();
        }
        return bytes;
    }

    /**
     * Writes the bytes into dir + file_name at offset, creating the folder and file as needed.
     */
    public static void writeFileFromBytes(byte[] bytes, long offset, String dir, String file_name) throws IOException {
        mkdir(dir);
        RandomAccessFile raf = new RandomAccessFile(dir + file_name, "rw");
        try {
            raf.seek(offset);
            raf.write(bytes);
        } finally {
            raf.close();
        }
    }
}
