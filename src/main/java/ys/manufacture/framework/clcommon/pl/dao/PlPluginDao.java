/*
 * Abstract DAO for PlPluginInfo rows whose queries are abstract methods with SQL conditions from
 * @SqlParam annotations.
 */
package ys.manufacture.framework.clcommon.pl.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.clcommon.pl.info.PlPluginInfo;

abstract class PlPluginDao extends EntityDao<PlPluginInfo> {
    @SqlParam(condition="PK")
    abstract int countByKey(String plugin_name);
        
    /**
     * The types string goes into the IN list as comma-separated integer codes built by the
     * service.
     */
    @SqlParam(condition="PLUGIN_TYPE IN (:types)",dynamic=true)
    abstract List<PlPluginInfo> queryPluginByTypes(String types);
}
