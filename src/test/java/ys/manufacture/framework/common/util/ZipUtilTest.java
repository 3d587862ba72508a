package ys.manufacture.framework.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
public class ZipUtilTest {

    @Test
    public void gunzipGivesBackWhatGzipPacked() {
        String json = "[{\"name\":\"节点\",\"where\":\"a > 1\"}]";
        String packed = ZipUtil.gzip(json);
        assertFalse(packed.contains("节点"));
        assertEquals(json, ZipUtil.gunzip(packed));
    }

    @Test
    public void unZipRefusesAnEntryLeavingTheFolder() throws Exception {
        File dir = Files.createTempDirectory("unzip").toFile();
        File zip = new File(dir, "evil.zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            zos.putNextEntry(new ZipEntry("../evil.txt"));
            zos.write(1);
        }
        File dest = new File(dir, "out");
        try {
            ZipUtil.unZip(zip.getPath(), dest.getPath());
            fail();
        } catch (IOException e) {
            assertFalse(new File(dir, "evil.txt").exists());
        }
    }
}
