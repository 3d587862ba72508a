/*
 * Binds EntityDao to BiBoardModelInfo and adds one query, getModelList, which reads every
 * bi_board_model row unfiltered.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiBoardModelInfo;

/**
 * 指标库-、数据实体服务类
 */
abstract class BiBoardModelDao extends EntityDao<BiBoardModelInfo> {

    @SqlParam(sql = "select * from bi_board_model")
    abstract List<BiBoardModelInfo> getModelList();

}
