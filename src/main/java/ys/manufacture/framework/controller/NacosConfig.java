/*
 * At startup, afterPropertiesSet downloads configuration texts from the Nacos server and writes
 * each one over a file in the classpath root directory. The application's own data id,
 * "<spring.application.name>.properties", goes to application.properties. Entries from
 * ys.nacos.local.files follow, and each is fetched with the group from NacosConfigProperties.
 */
package ys.manufacture.framework.controller;

import cn.hutool.core.io.FileUtil;

import com.alibaba.cloud.nacos.NacosConfigProperties;
import com.alibaba.nacos.api.config.ConfigService;
import com.alibaba.nacos.api.exception.NacosException;

import java.io.File;
import java.net.URL;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(name = "spring.cloud.nacos.config.enabled", matchIfMissing = true)
public class NacosConfig  implements InitializingBean {
    private static final Logger logger = LoggerFactory.getLogger(NacosConfig.class);

    @Autowired
    NacosConfigProperties nacosConfigProperties;

    /**
     * Comma-separated entries, each either "dataId" or "dataId:fileName".
     * "db.properties:defaultdb.properties" fetches db.properties and writes it to
     * defaultdb.properties. A bare "defaultdb.properties" uses the same name for both.
     */
    @Value("#{'${ys.nacos.local.files:defaultdb.properties}'.split(',')}")
    private List<String> dataId_list;

    @Value("${spring.application.name}")
    private String application;

    @Override
    public void afterPropertiesSet() throws Exception {
        String fielName = ".properties";
        storeConfig(application+fielName,"application"+fielName);

        for (String dataId : dataId_list) {
            String[] split = dataId.split(":");
            if (split.length > 1){
                storeConfig(split[0],split[1]);
            } else {
                storeConfig(split[0],split[0]);
            }
        }
    }

    public void storeConfig(String dataId,String fielName){
        // 获取配置
        ConfigService configService = nacosConfigProperties.configServiceInstance();
        String group = nacosConfigProperties.getGroup();
        try {
            // Waits up to 5000 ms for the server's answer.
            String content = configService.getConfig(dataId, group, 5000);
            URL resource = NacosConfig.class.getResource("/");
            // Resolves the classpath root as a file path, so files land in the directory the
            // classes were loaded from.
            String resourceFile = resource.getFile();
            File dataFile = FileUtil.file(resourceFile, fielName);
            logger.info("从配置中心获得配置,正在覆盖file=[{}],dataId=[{}]",dataFile,dataId);
            FileUtil.writeUtf8String(content,dataFile);
        } catch (NacosException e) {
            // Only Nacos errors are logged and skipped. Other failures, such as a failed write,
            // propagate out of afterPropertiesSet.
            logger.warn("从配置中心,往本地存储ys本地配置失败,可能会启动失败", e);
        }
    }

    /**
     * Prints the classpath root twice: once resolved through the class and once through the
     * context class loader.
     */
    public static void main(String[] args) {
        URL resource = NacosConfig.class.getResource("/");
        System.out.println(resource);
        URL resource1 = Thread.currentThread().getContextClassLoader().getResource("/");
        String path = resource1.getPath();
        System.out.println(path);

    }
}
