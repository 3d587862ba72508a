/*
 * Starts a local Nacos config server that serves two files from a temp folder and points the Nacos
 * client at it through a system property. It then boots a context holding only NacosConfig and the
 * Nacos auto-configuration. The test checks that the pulled contents were written to the
 * class-path root. The data id named after the application arrives as application.properties, and
 * the name:name pair in ys.nacos.local.files maps nacos-test-db.properties to
 * nacos-test-pulled.properties.
 */
package ys.manufacture.framework.controller;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

import com.alibaba.cloud.nacos.NacosConfigAutoConfiguration;

import standin.nacos.NacosServer;

/**
 * A context of its own, with the setting on and the Nacos client pointed at the stand-in.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = { NacosConfig.class, NacosConfigAutoConfiguration.class },
        webEnvironment = SpringBootTest.WebEnvironment.NONE,
        properties = { "spring.cloud.nacos.config.enabled=true", "spring.application.name=sa",
                "ys.nacos.local.files=nacos-test-db.properties:nacos-test-pulled.properties" })
public class NacosConfigTest {

    // The class-path root as a folder; the pulled files are expected there and are deleted there
    // afterwards.
    private static final File ROOT = new File(NacosConfig.class.getResource("/").getFile());

    @BeforeClass
    public static void start() throws Exception {
        File folder = Files.createTempDirectory("nacos").toFile();
        Files.write(new File(folder, "sa.properties").toPath(), "from=nacos\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder, "nacos-test-db.properties").toPath(), "db.jdbc.pool=3\n".getBytes(StandardCharsets.UTF_8));
        NacosServer server = new NacosServer(0, folder);
        // Port 0 lets the server pick a free port. SpringRunner loads the context after this hook,
        // so the property is in place when the client starts.
        System.setProperty("spring.cloud.nacos.config.server-addr", "127.0.0.1:" + server.getPort());
    }

    @AfterClass
    public static void clean() {
        System.clearProperty("spring.cloud.nacos.config.server-addr");
        // Deletes both files the context wrote into the class-path root.
        new File(ROOT, "application.properties").delete();
        new File(ROOT, "nacos-test-pulled.properties").delete();
    }

    @Test
    public void pulledFilesAreWrittenToTheClassPathRoot() throws Exception {
        assertEquals("from=nacos\n", read("application.properties"));
        assertEquals("db.jdbc.pool=3\n", read("nacos-test-pulled.properties"));
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(ROOT, name).toPath()), StandardCharsets.UTF_8);
    }
}
