/*
 * Adds to EntityDao a lookup of BiLinkRlatInfo rows by rep_model_id, given as a condition and
 * returned as an open DBIterator.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.sousa.intelligent.info.BiLinkRlatInfo;

/**
 * 大脑上下游模板关系表实体服务类
 */
abstract class BiLinkRlatDao extends EntityDao<BiLinkRlatInfo> {

    @SqlParam(condition = "rep_model_id = :rep_model_id")
    abstract DBIterator<BiLinkRlatInfo> queryByRepModelId(String rep_model_id);

}
