/*
 * Flyway callback that, on run, copies the db/webDownLoad subdirectory for each name from getMulvs
 * into WebStaticConfig.DOWN_PATH, passing isOverride as the overwrite flag, which is false unless
 * a subclass overrides it.
 */
package ys.manufacture.framework.controller;

import cn.hutool.core.io.FileUtil;

import java.io.File;
import java.sql.Connection;

import org.flywaydb.core.api.MigrationInfo;

public abstract class FlywayCallbackWebDownload extends FlywayCallbackAdapter {

    public abstract String[] getMulvs();

    @Override
    public void run(Connection connection, MigrationInfo migration) {
        String[] mulvs = getMulvs();
        for (String mulv : mulvs) {
//            复制webDownLoad下对应版本目录到该项目指定下载目录
            File src = FileUtil.file("db", "webDownLoad", mulv);
            File dest = FileUtil.file(WebStaticConfig.DOWN_PATH);
//            创建源目录和目标目录
            FileUtil.mkdir(src);
            FileUtil.mkdir(dest);
            copy(src, dest);
        }
    }


    protected void copy(File src, File dest) {
        FileUtil.copy(src, dest, isOverride());
    }

    /**
     * 是否覆盖
     */
    protected boolean isOverride() {
        return false;
    }
    
}
