/*
 * Unpacks zip archives to disk, and turns text into gzip-compressed Base64 and back. unZip walks
 * the entries in archive order, keeps every written path inside the canonical target folder, and
 * closes the archive in finally. gzip and gunzip are inverses over UTF-8 text; both pass null and
 * empty text through untouched and turn I/O failures into DataErrorException.
 */
package ys.manufacture.framework.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ys.manufacture.framework.exc.DataErrorException;

public class ZipUtil {

    /**
     * Unpacks the zip into destDir and returns the absolute paths of the files written, in entry
     * order.
     */
    public static ArrayList<String> unZip(String zipPath, String destDir) throws IOException {
        ArrayList<String> files = new ArrayList<String>();
        // The canonical form resolves links and "..", so the containment test below compares like
        // with like.
        File dest = new File(destDir).getCanonicalFile();
        ZipFile zip = new ZipFile(zipPath);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dest, entry.getName());
                // An entry such as "../x.txt" resolves outside dest and stops the whole unpack
                // with an IOException; files written for earlier entries stay on disk.
                if (!out.getCanonicalFile().toPath().startsWith(dest.toPath())) {
                    throw new IOException("Entry is outside the target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Creates the folders of a file whose directory entry is absent or comes later in
                // the archive.
                out.getParentFile().mkdirs();
                InputStream in = zip.getInputStream(entry);
                try {
                    // An existing file with the same name is overwritten.
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } finally {
                    in.close();
                }
                files.add(out.getAbsolutePath());
            }
        } finally {
            zip.close();
        }
        return files;
    }

    /**
     * Gzips the UTF-8 bytes of the text and returns them as Base64, so the result can be kept in
     * a text column. Null and empty text are returned unchanged.
     */
    public static String gzip(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gos = new GZIPOutputStream(bos);
            gos.write(text.getBytes(StandardCharsets.UTF_8));
            // Closing finishes the gzip stream and writes its trailer, so bos must be read only
            // after close.
            gos.close();
            return Base64.getEncoder().encodeToString(bos.toByteArray());
        } catch (IOException e) {
            throw new DataErrorException().addScene("ERROR", e.getMessage());
        }
    }

    /**
     * Reverses gzip: Base64 text to the original UTF-8 text.
     */
    public static String gunzip(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            // Text that is not valid Base64 makes decode throw IllegalArgumentException, which
            // passes through as it is; valid Base64 that is not gzip data gives an IOException
            // here.
            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buff = new byte[8192];
            int len;
            while ((len = gis.read(buff)) != -1) {
                bos.write(buff, 0, len);
            }
            gis.close();
            return new String(bos.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new DataErrorException().addScene("ERROR", e.getMessage());
        }
    }
}
