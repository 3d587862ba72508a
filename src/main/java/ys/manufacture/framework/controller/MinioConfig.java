/*
 * Builds a MinioClient bean from the spring.data.minio settings, unless a bean named minioClient
 * already exists.
 */
package ys.manufacture.framework.controller;

import io.minio.MinioClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MinioConfig {

    @Value("${spring.data.minio.endpoint:http://127.0.0.1:9321}")
    private String endpoint;

    @Value("${spring.data.minio.accessKey:minioadmin}")
    private String accessKey;

    @Value("${spring.data.minio.secretKey:minioadmin}")
    private String secretKey;

    /**
     * matchIfMissing = false means the bean exists only when the endpoint property is set, so the
     * endpoint default never reaches the builder. The key defaults apply when only the endpoint is
     * given.
     */
    @Bean
    @ConditionalOnMissingBean(name = "minioClient")
    @ConditionalOnProperty(name = "spring.data.minio.endpoint",matchIfMissing = false)
    public MinioClient minioClient(){
        return MinioClient.builder()
                .endpoint(endpoint)
                .credentials(accessKey, secretKey)
                .build();
    }
}
