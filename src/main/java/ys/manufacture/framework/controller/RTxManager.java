/*
 * Creates Spring JDBC transaction managers over the injected data source.
 */
package ys.manufacture.framework.controller;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * Spring 的事务管理器,基于 spring.datasource
 */
@Component
public class RTxManager {

    @Autowired
    private DataSource dataSource;

    /**
     * This is not a bean method: each call builds a new DataSourceTransactionManager, so callers
     * share the data source but not the manager.
     */
    public PlatformTransactionManager txManager() {
        return new DataSourceTransactionManager(dataSource);
    }
}
