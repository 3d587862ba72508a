/*
 * Declares the SQL that the EntityDao framework runs for bi_board_design, beyond the inherited key
 * lookups, inserts and updates.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiBoardDesignInfo;

/**
 * 活动、看板库-、数据实体服务类
 */
abstract class BiBoardDesignDao extends EntityDao<BiBoardDesignInfo> {

    /**
     * Yields one row per distinct board_model_no, and only that column is selected.
     */
    @SqlParam(sql = "select board_model_no from bi_board_design group by board_model_no")
    abstract List<BiBoardDesignInfo> getModelList();

    @SqlParam(sql = "select * from bi_board_design ")
    abstract List<BiBoardDesignInfo> getBoardList();

    @SqlParam(sql="update bi_board_design set show_report_no = :show_report_no where board_no= :board_no ")
    abstract  int updateDesign(String show_report_no, String board_no);

}
