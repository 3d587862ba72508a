/*
 * EntityDao for BI_REP_PRO with one query that lists the rows of a list_no, oldest CREATE_TIME
 * first.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepProInfo;

abstract class BiRepProDao extends EntityDao<BiRepProInfo> {
    @SqlParam(sql = "select * from BI_REP_PRO where LIST_NO = :list_no order by CREATE_TIME ASC")
    abstract List<BiRepProInfo> queryRepProListByListNo(String list_no);
}
