/*
 * Spring-registered Flyway callback that only logs: each hook, from clean through info, writes one
 * warning naming FlywayConfig.CURRENT_DATA_SOURCE and the hook's name, and none of them uses the
 * connection or alters the migration.
 */
package ys.manufacture.framework.controller;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.sql.Connection;

import org.flywaydb.core.api.MigrationInfo;
import org.flywaydb.core.api.callback.FlywayCallback;
import org.springframework.stereotype.Component;

@Component
public class FlywayCallbackLog implements FlywayCallback {
    /**
     * Warn level keeps these entries visible where info output is filtered out but warnings are
     * kept.
     */
    private static final Log logger = LogFactory.getLog();

    @Override
    public void beforeClean(Connection connection) {
        // The data source name is read each time a hook fires, so the log shows whatever
        // FlywayConfig holds at that moment.
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "beforeClean");
    }

    @Override
    public void afterClean(Connection connection) {
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "afterClean");
    }

    @Override
    public void beforeMigrate(Connection connection) {
        // Fires once per migrate run, before any pending script is applied.
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "beforeMigrate");
    }

    @Override
    public void afterMigrate(Connection connection) {
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "afterMigrate");
    }

    @Override
    public void beforeEachMigrate(Connection connection, MigrationInfo migrationInfo) {
        // Per-script hook; migrationInfo is not logged, so every script yields an identical line
        // and only their count shows how many ran.
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "beforeEachMigrate");
    }

    @Override
    public void afterEachMigrate(Connection connection, MigrationInfo migrationInfo) {
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "afterEachMigrate");
    }

    @Override
    public void beforeValidate(Connection connection) {
        // Validation hooks bracket the checksum check of applied scripts against the available
        // ones.
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "beforeValidate");
    }

    @Override
    public void afterValidate(Connection connection) {
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "afterValidate");
    }

    @Override
    public void beforeBaseline(Connection connection) {
        // Baseline hooks bracket marking an existing schema at a starting version.
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "beforeBaseline");
    }

    @Override
    public void afterBaseline(Connection connection) {
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "afterBaseline");
    }

    public void beforeInit(Connection connection) {
        // Same message format, with the phase name beforeInit.
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "beforeInit");
    }

    public void afterInit(Connection connection) {
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "afterInit");
    }

    @Override
    public void beforeRepair(Connection connection) {
        // Repair hooks bracket fixing up the schema history table.
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "beforeRepair");
    }

    @Override
    public void afterRepair(Connection connection) {
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "afterRepair");
    }

    @Override
    public void beforeInfo(Connection connection) {
        // Info hooks bracket the read-only status query, so they log even when nothing is
        // migrated.
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "beforeInfo");
    }

    @Override
    public void afterInfo(Connection connection) {
        logger.warn("Flyway数据库/文件/数据版本控制正在[{}]库中执行[{}],操作",
                FlywayConfig.CURRENT_DATA_SOURCE, "afterInfo");
    }
    
}
