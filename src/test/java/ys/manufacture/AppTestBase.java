package ys.manufacture;

import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * 以 PlatFormStartup 的配置启动一次应用,各测试共用
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = PlatFormStartup.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.config.location=classpath:/servlet.properties")
public abstract class AppTestBase {
}
