/*
 * Adds to EntityDao a query over every BI_BRAIN_MODEL row, returned as an open DBIterator that the
 * service drains and closes.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.sousa.intelligent.info.BiBrainModelInfo;

/**
 * 大脑工厂-大脑模板实体服务类
 */
abstract class BiBrainModelDao extends EntityDao<BiBrainModelInfo> {

    @SqlParam(sql = "select * from BI_BRAIN_MODEL")
    abstract DBIterator<BiBrainModelInfo> getALL();
}
