/*
 * Runs as a Spring Boot environment post-processor before the application context is built, so the
 * values it sets are visible to later configuration. It first points the Nacos naming cache at a
 * folder under the user's home, then logs every property source, and finally writes fixed Nacos,
 * Flyway and Ribbon keys into the existing defaultProperties map.
 */
package ys.manufacture.framework.controller;

import java.io.File;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.AutowiredAnnotationBeanPostProcessor;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.MutablePropertySources;
import org.springframework.core.env.PropertySource;

import ys.manufacture.framework.service.ServiceRegistry;

public class UpdateDefaultEnvironment implements EnvironmentPostProcessor{

    private static final Log logger = LogFactory.getLog(AutowiredAnnotationBeanPostProcessor.class);
    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        MutablePropertySources propertySources = environment.getPropertySources();

        //设置nacos文件目录
        String userHome = System.getProperty("user.home");
        // This is set as a JVM system property rather than in the environment; the cache folder
        // sits under home/service/nacos/naming and ends with ServiceRegistry.SA.
        System.setProperty("com.alibaba.nacos.naming.cache.dir", userHome+File.separator+"service"+File.separator+"nacos"+File.separator+"naming"+File.separator+ ServiceRegistry.SA);

        //打印所有property的内容
        for (PropertySource<?> propertySource : propertySources) {
            String format = String.format("spring-中的Environment内容为: name=[%s] , source=[%s]", propertySource.getName(),propertySource.getSource());
            logger.info(format);
        }

        //向默认属性中写入nacos、flyway和ribbon的配置
        String name ="defaultProperties" ;
        // A map-backed property source named defaultProperties must already exist, and the entries
        // go into its live map; since Spring Boot keeps defaultProperties last, any other source
        // with the same key still wins.
        MapPropertySource propertySource = (MapPropertySource)propertySources.get(name);
        Map<String, Object> source = (Map<String, Object>) propertySource.getSource();
        source.put("spring.cloud.nacos.config.server-addr", "127.0.0.1:8848");
        source.put("spring.cloud.nacos.config.enabled", "false");
        source.put("flyway.enabled", "false");

        // Ribbon timeouts are in milliseconds, so 60000 is sixty seconds.
        source.put("ribbon.ReadTimeout", "60000");
        source.put("ribbon.ConnectTimeout", "60000");
        source.put("ribbon.restclient.enabled", "true");

    }


}
