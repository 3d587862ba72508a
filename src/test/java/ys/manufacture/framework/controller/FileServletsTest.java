/*
 * Drives the application's upload and download endpoints over HTTP and checks both the JSON
 * answers and what lands on disk, in the download folder or in the storage folders of local
 * FastDFS and MinIO servers. The class-level setup starts those two servers on temp folders before
 * any test. The teardown closes them and deletes every folder listed in made, which also collects
 * each per-test upload folder handed out by folder. Multipart forms are built from named byte
 * resources, and zip endpoints get archives assembled in memory by zip. Tests share only the two
 * servers and their stores, so each test uses a random folder or bucket name.
 */
package ys.manufacture.framework.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.FileSystemUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;

import standin.fastdfs.FastDfsServer;
import standin.minio.MinioServer;
import ys.manufacture.AppTestBase;

/**
 * The file servlets through the started application, with the FastDFS and MinIO stand-ins on the
 * addresses the settings name (tracker 127.0.0.1:22122, MinIO http://127.0.0.1:9321).
 */
public class FileServletsTest extends AppTestBase {

    /**
     * Store of the FastDFS server; tests read uploaded bytes back from it as group1/ followed by
     * the returned appender_filename.
     */
    private static File fastdfsStore;
    /**
     * Store of the MinIO server; a bucket is a subfolder and an object is a file inside it.
     */
    private static File minioStore;
    private static FastDfsServer fastdfs;
    private static MinioServer minio;
    /**
     * Every folder to delete after the class: the two stores plus each upload folder from folder.
     * It is static so the AfterClass hook sees what the instance-level tests added.
     */
    private static final List<File> made = new ArrayList<>();

    @Autowired
    private TestRestTemplate rest;

    /**
     * Runs once before any test; the ports must match the ones the application settings connect
     * to, or the FastDFS and MinIO uploads cannot reach these servers.
     */
    @BeforeClass
    public static void startStandIns() throws Exception {
        fastdfsStore = Files.createTempDirectory("fastdfs").toFile();
        minioStore = Files.createTempDirectory("minio").toFile();
        fastdfs = new FastDfsServer(22122, 0, fastdfsStore);
        minio = new MinioServer(9321, minioStore);
        made.add(fastdfsStore);
        made.add(minioStore);
    }

    /**
     * Closes the servers before deleting their stores.
     */
    @AfterClass
    public static void stopStandIns() throws Exception {
        fastdfs.close();
        minio.close();
        for (File f : made) {
            FileSystemUtils.deleteRecursively(f);
        }
    }

    /** A fresh folder name under the download folder, removed after the class. */
    private static String folder(String prefix) {
        // The random UUID suffix keeps names unique across tests and runs, e.g. "t" followed by a
        // UUID.
        String name = prefix + UUID.randomUUID();
        // Only registers the full path under DOWN_PATH for deletion; nothing is created here, so
        // tests that need the folder to exist call mkdirs themselves.
        made.add(new File(AppFileDownLoadServlet.DOWN_PATH, name));
        return name;
    }

    private static ByteArrayResource file(String name, byte[] content) {
        // The overridden getFilename makes the multipart writer send this part with a filename, so
        // the servlet receives it as a file; a plain ByteArrayResource names no file.
        return new ByteArrayResource(content) {
            @Override
            public String getFilename() {
                return name;
            }
        };
    }

    /**
     * Arguments alternate entry name and UTF-8 text, so zip("a.txt", "A", "sub/b.txt", "B") yields
     * two entries, one in a subfolder; an odd count throws ArrayIndexOutOfBoundsException at the
     * last name.
     */
    private static byte[] zip(String... namesAndTexts) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Closing the ZipOutputStream finishes the archive, so the bytes are taken only after the
        // try block.
        try (ZipOutputStream zos = new ZipOutputStream(bos)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zos.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zos.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return bos.toByteArray();
    }

    /**
     * A MultiValueMap body holding resources is sent as multipart/form-data by RestTemplate's form
     * converter.
     */
    private ResponseEntity<String> post(String url, MultiValueMap<String, Object> form) {
        return rest.postForEntity(url, form, String.class);
    }

    @Test
    public void uploadTwoFilesThenDownloadOne() {
        String dir = folder("t");
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("a", file("one.txt", "first".getBytes(StandardCharsets.UTF_8)));
        // Non-ASCII text checks that the bytes come back unchanged after upload and download.
        form.add("b", file("two.txt", "第二".getBytes(StandardCharsets.UTF_8)));
        ResponseEntity<String> up = post("/fileupload?uploadPath=" + dir, form);
        assertEquals(HttpStatus.OK, up.getStatusCode());
        // The answer holds one element per uploaded part, two here.
        assertEquals(2, JSON.parseArray(up.getBody()).size());
        // Uploads land under DOWN_PATH/<uploadPath>/<original filename>.
        assertTrue(new File(AppFileDownLoadServlet.DOWN_PATH, dir + "/one.txt").isFile());

        // The path relative to DOWN_PATH is passed as the file_full_name query value through a URI
        // variable.
        ResponseEntity<byte[]> down = rest.getForEntity("/filedownload?file_full_name={f}", byte[].class, dir + "/two.txt");
        assertEquals(HttpStatus.OK, down.getStatusCode());
        assertArrayEquals("第二".getBytes(StandardCharsets.UTF_8), down.getBody());
    }

    @Test
    public void uploadedFileIsServedUnderWebDownLoad() {
        String dir = folder("w");
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("a", file("page.txt", "served".getBytes(StandardCharsets.UTF_8)));
        post("/fileupload?uploadPath=" + dir, form);
        // The same file is also reachable as a plain GET under /webDownLoad/<folder>/<name>.
        ResponseEntity<String> page = rest.getForEntity("/webDownLoad/" + dir + "/page.txt", String.class);
        assertEquals(HttpStatus.OK, page.getStatusCode());
        assertEquals("served", page.getBody());
    }

    @Test
    public void zipUploadIsUnpackedIntoTheProjectFolder() throws Exception {
        String dir = folder("z");
        String project = folder("p");
        // The upload folder is made beforehand; the project folder is not.
        new File(AppFileDownLoadServlet.DOWN_PATH, dir).mkdirs();
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // In this test uploadPath and projectId travel as form fields, not query parameters.
        form.add("uploadPath", dir);
        form.add("projectId", project);
        form.add("f", file("pics.zip", zip("a.txt", "A", "sub/b.txt", "B")));
        ResponseEntity<String> up = post("/zipfileupload", form);
        assertEquals(HttpStatus.OK, up.getStatusCode());
        // The body is trimmed before parsing; two entries in the answer match the two archive
        // entries.
        assertEquals(2, JSON.parseArray(up.getBody().trim()).size());
        // Entries are unpacked under DOWN_PATH/<projectId>, keeping inner paths such as sub/b.txt.
        File b = new File(AppFileDownLoadServlet.DOWN_PATH, project + "/sub/b.txt");
        assertEquals("B", new String(Files.readAllBytes(b.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void fastDfsUploadsAnswerTheStoredFileIds() throws Exception {
        MultiValueMap<String, Object> one = new LinkedMultiValueMap<>();
        one.add("f", file("one.txt", "single".getBytes(StandardCharsets.UTF_8)));
        // A single file answers one JSON object naming the group and the stored file id.
        JSONObject single = JSON.parseObject(post("/fs/fileupload?author=tom", one).getBody());
        assertEquals("group1", single.getString("group_name"));
        File stored = new File(fastdfsStore, "group1/" + single.getString("appender_filename"));
        assertEquals("single", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));

        MultiValueMap<String, Object> two = new LinkedMultiValueMap<>();
        two.add("f", file("a.txt", "A".getBytes(StandardCharsets.UTF_8)));
        two.add("g", file("b.txt", "B".getBytes(StandardCharsets.UTF_8)));
        // A text field after the files still leaves two entries in the answer.
        two.add("note", "a field after the files");
        String body = post("/fs/fileupload?isMore=0", two).getBody();
        // Jackson's readTree counts the two array elements independently of fastjson.
        assertEquals(2, new ObjectMapper().readTree(body).size());
        JSONArray more = JSON.parseArray(body);
        assertTrue(new File(fastdfsStore, "group1/" + more.getJSONObject(1).getString("appender_filename")).isFile());

        String dir = folder("f");
        new File(AppFileDownLoadServlet.DOWN_PATH, dir).mkdirs();
        MultiValueMap<String, Object> zip = new LinkedMultiValueMap<>();
        zip.add("f", file("docs.zip", zip("x.txt", "X", "y.txt", "Y")));
        // Each archive entry is stored separately, one id per entry; index 1 holds y.txt, as the
        // content check below shows.
        JSONArray unpacked = JSON.parseArray(post("/fs/zipfileupload?uploadPath=" + dir, zip).getBody().trim());
        assertEquals(2, unpacked.size());
        File y = new File(fastdfsStore, "group1/" + unpacked.getJSONObject(1).getString("appender_filename"));
        assertEquals("Y", new String(Files.readAllBytes(y.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void minioUploadStoresTheObject() throws Exception {
        // "b" plus eight UUID characters gives a short bucket name unique per run.
        String bucket = "b" + UUID.randomUUID().toString().substring(0, 8);
        // The bucket is created directly as a folder in the store before uploading into it.
        new File(minioStore, bucket).mkdirs();
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("f", file("pic.txt", "picture".getBytes(StandardCharsets.UTF_8)));
        JSONObject answer = JSON.parseObject(post("/minio/upload?bucketName=" + bucket, form).getBody());
        assertEquals(bucket, answer.getString("bucketName"));
        // The returned fileName is the object's name inside the bucket.
        File object = new File(minioStore, bucket + "/" + answer.getString("fileName"));
        assertEquals("picture", new String(Files.readAllBytes(object.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void zipUploadWithoutFileOrFolderIsRefused() {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("projectId", "p1");
        HttpHeaders headers = new HttpHeaders();
        // The content type is set explicitly because the form holds only a String value, which
        // would otherwise be sent URL-encoded.
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        ResponseEntity<String> answer = rest.postForEntity("/zipfileupload", new HttpEntity<>(form, headers), String.class);
        // With neither file nor uploadPath the request fails with status 500, and the error body
        // names the exception class.
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, answer.getStatusCode());
        assertTrue(answer.getBody().contains("InputParamIsNullException"));
    }
}
