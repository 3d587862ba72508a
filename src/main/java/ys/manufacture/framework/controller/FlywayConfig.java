/*
 * Configures Flyway to migrate twice using one shared Flyway bean. flywayInitializer sets the
 * baseline and history-table options and migrates the application data source.
 * flywayInitializerOfCldb is ordered after it by @DependsOn, and it rewrites the same bean to use
 * "_nmg" tables and locations on the DBSource default connection. Each initializer migrates when
 * Spring initializes it, so the second method's changes only take effect after the first
 * migration. CURRENT_DATA_SOURCE records which properties file the latest step targets.
 */
package ys.manufacture.framework.controller;

import cn.hutool.core.util.ArrayUtil;

import com.wk.db.DBSource;

import java.util.Collection;
import java.util.Map;

import org.flywaydb.core.Flyway;
import org.flywaydb.core.api.callback.FlywayCallback;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.flyway.FlywayMigrationInitializer;
import org.springframework.boot.autoconfigure.flyway.FlywayMigrationStrategy;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.SpringBeanUtil;

/** flyway配置
 */

@Configuration
@ConditionalOnProperty(prefix = "flyway", name = "enabled", matchIfMissing = true)
public class FlywayConfig {

    /**
     * Schemas copied from Flyway in flywayInitializer, before the second step clears them on the
     * shared bean. The field is null until that bean is built.
     */
    private String[] schemas;

    @Value("${flyway.table:}")
    private String table;

    @Value("${spring.application.name}")
    private String application_name;

    public static final String CURRENT_DATA_SOURCE_APPLICATION = "application.properties";

    public static final String CURRENT_DATA_SOURCE_DEFAULTDB = "defaultdb.properties";

    /**
     * Static flag set by each initializer method. Once both beans exist it holds
     * CURRENT_DATA_SOURCE_DEFAULTDB, because the _nmg step runs last.
     */
    public static String CURRENT_DATA_SOURCE =CURRENT_DATA_SOURCE_APPLICATION;

    private final FlywayMigrationStrategy migrationStrategy;

    public FlywayConfig(ObjectProvider<FlywayMigrationStrategy> migrationStrategy) {
        // getIfAvailable yields null when no strategy bean exists. FlywayMigrationInitializer then
        // calls flyway.migrate() directly.
        this.migrationStrategy = migrationStrategy.getIfAvailable();
    }

    @Bean
    public FlywayMigrationInitializer flywayInitializer(Flyway flyway) {
        flyway.setBaselineOnMigrate(true);
        flyway.setCleanOnValidationError(true);
        flyway.setBaselineVersionAsString("0");
        // This later call wins, so cleaning on validation errors ends up switched off.
        flyway.setCleanOnValidationError(false);
        // With no flyway.table set and an application name of "mes", the history table becomes
        // "schema_version_mes".
        if(Assert.isEmpty(table)){
            flyway.setTable("schema_version_"+application_name);
        } else {
            flyway.setTable(table);
        }

        schemas = flyway.getSchemas();
        // 未配置回调时，从容器中取出所有flyway回调bean并注入到flyway
        if(ArrayUtil.isEmpty(flyway.getCallbacks())) {
            Map<String, FlywayCallback> beansOfType = SpringBeanUtil.getApplicationContext().getBeansOfType(FlywayCallback.class);
            Collection<FlywayCallback> callbacks = beansOfType.values();
            FlywayCallback[] flywayCallbacks = callbacks.toArray(new FlywayCallback[callbacks.size()]);
            flyway.setCallbacks(flywayCallbacks);
        }
        CURRENT_DATA_SOURCE = CURRENT_DATA_SOURCE_APPLICATION;
        return new FlywayMigrationInitializer(flyway,migrationStrategy);
    }

    /**
     * 在默认数据源(DBSource)上执行带 _nmg 后缀的表和脚本目录的迁移
     */
    @DependsOn("flywayInitializer")
    @Bean
    public FlywayMigrationInitializer flywayInitializerOfCldb(Flyway flyway){
        String table = flyway.getTable();
        String nmg = "_nmg";
        // Builds on the table already set by flywayInitializer: "schema_version_mes" becomes
        // "schema_version_mes_nmg", and a location "classpath:db/migration" becomes
        // "classpath:db/migration_nmg".
        flyway.setTable(table+nmg);
        String[] locations = flyway.getLocations();
        for (int i = 0; i < locations.length; i++) {
            locations[i]=locations[i]+nmg;
        }
        flyway.setLocations(locations);
        DBSource aDefault = DBSource.getDefault();
        String url = aDefault.getUrl();
        String user = aDefault.getUser();
        String password = aDefault.getPassword();
        flyway.setDataSource(url,user,password);
        // Calling with no arguments empties the schema list, so Flyway uses the new connection's
        // default schema.
        flyway.setSchemas();
        CURRENT_DATA_SOURCE = CURRENT_DATA_SOURCE_DEFAULTDB;
        return  new FlywayMigrationInitializer(flyway,migrationStrategy);

    }

    public String[] getSchemas() {
        return schemas;
    }
}
