/*
 * Adapts Flyway's callback interface so that a subclass supplies only run. Every callback is an
 * empty method except afterEachMigrate, which hands its connection and migration info on to run.
 */
package ys.manufacture.framework.controller;

import java.sql.Connection;

import org.flywaydb.core.api.MigrationInfo;
import org.flywaydb.core.api.callback.FlywayCallback;

/** flyway回调:每个版本迁移完成后执行 run
 */
public abstract class FlywayCallbackAdapter implements FlywayCallback {

    /**
     * Subclasses put their per-version work here; migration tells which version has just been
     * applied, and an exception thrown here propagates out through Flyway.
     */
    public abstract void run(Connection connection, MigrationInfo migration);

    @Override
    public void afterEachMigrate(Connection connection, MigrationInfo migrationInfo) {
        run(connection, migrationInfo);
    }

    @Override
    public void beforeClean(Connection connection) {
    }

    @Override
    public void afterClean(Connection connection) {
    }

    @Override
    public void beforeMigrate(Connection connection) {
    }

    @Override
    public void afterMigrate(Connection connection) {
    }

    @Override
    public void beforeEachMigrate(Connection connection, MigrationInfo migrationInfo) {
    }

    @Override
    public void beforeValidate(Connection connection) {
    }

    @Override
    public void afterValidate(Connection connection) {
    }

    @Override
    public void beforeBaseline(Connection connection) {
    }

    @Override
    public void afterBaseline(Connection connection) {
    }

    @Override
    public void beforeRepair(Connection connection) {
    }

    @Override
    public void afterRepair(Connection connection) {
    }

    @Override
    public void beforeInfo(Connection connection) {
    }

    @Override
    public void afterInfo(Connection connection) {
    }
}
