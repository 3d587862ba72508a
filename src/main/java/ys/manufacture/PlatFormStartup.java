/*
 * Boots the application either as a standalone Spring Boot process through main or as a servlet
 * web app through configure. MyBatis mappers, scheduling, Feign clients and service discovery are
 * switched on by annotations. The manager used for annotation-driven transactions comes from the
 * injected RTxManager bean.
 */
package ys.manufacture;

import java.sql.SQLException;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.boot.web.support.SpringBootServletInitializer;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.TransactionManagementConfigurer;

import ys.manufacture.framework.controller.RTxManager;

@SpringBootApplication
@ServletComponentScan
@MapperScan("ys.")
@ComponentScan
@EnableScheduling
@EnableFeignClients
@EnableDiscoveryClient
public class PlatFormStartup extends SpringBootServletInitializer implements TransactionManagementConfigurer {

	@Autowired
	private RTxManager dataSource;

	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
		return application.sources(PlatFormStartup.class);
	}

	@Override
	public PlatformTransactionManager annotationDrivenTransactionManager() {
		// Whatever RTxManager.txManager() returns is the manager that every annotated
		// transactional method uses.
		return dataSource.txManager();
	}



	public static void main(String[] args) throws SQLException {
		System.setProperty("file.encoding","UTF-8");
		// Both properties are set before SpringApplication.run, so Spring reads its settings from
		// servlet.properties on the classpath.
		System.setProperty("spring.config.location","classpath:/servlet.properties");
		SpringApplication.run(PlatFormStartup.class, args);
	}

	
}
