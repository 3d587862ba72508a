/*
 * EntityDao for BI_REP_MODEL with cursor queries for one creator's models and for every model.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.sousa.intelligent.info.BiRepModelInfo;

abstract class BiRepModelDao extends EntityDao<BiRepModelInfo> {

    /**
     * Gives only a condition, not full SQL; crt_user_name is bound by name.
     */
    @SqlParam(condition = "CRT_USER_NAME = :crt_user_name")
    abstract DBIterator<BiRepModelInfo> queryByUserName(String crt_user_name);

    @SqlParam(sql = "select REP_MODEL_ID,REP_MODEL_NAME,IS_ORDER,CRT_USER_NAME,CRT_TIME,UPDATER,UPDATE_TIME from BI_REP_MODEL")
    abstract DBIterator<BiRepModelInfo> queryAll();
}
