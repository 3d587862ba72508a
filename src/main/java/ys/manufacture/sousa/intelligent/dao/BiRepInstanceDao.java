/*
 * EntityDao for BI_REP_INSTANCE rows. Its queries list instances in full, by model, by category
 * joined to bi_rep_cate, and by kind with LIMIT paging, and it adds matching counts. The paged
 * lists sort by CRT_TIME newest first. queryByType pairs with countByType, and
 * queryRepByTypeAanKind pairs with countRepByTypeAndKind, to give one page and the total.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;
import ys.manufacture.sousa.intelligent.sbean.CateNameCountBean;

abstract class BiRepInstanceDao extends EntityDao<BiRepInstanceInfo> {

    @SqlParam(sql = "select REPORT_NO,REPORT_NAME,REPORT_TYPE_NO,REPORT_KIND,IS_FIRST,rep_range,REP_MODEL_NAME,CRT_USER_NAME,CRT_TIME from BI_REP_INSTANCE")
    abstract DBIterator<BiRepInstanceInfo> queryAll();

    @SqlParam(sql = "select * from BI_REP_INSTANCE where REP_MODEL_ID = :rep_model_id")
    abstract DBIterator<BiRepInstanceInfo> queryByModelId(String rep_model_id);

    /**
     * The aliases cate_name and count fill CateNameCountBean. The WHERE clause fixes one cate_no,
     * so grouping by it leaves at most one row.
     */
    @SqlParam(sql = "select CATE_NAME as 'cate_name',count(REPORT_TYPE_NO) as 'count' from BI_REP_INSTANCE join bi_rep_cate on  BI_REP_INSTANCE.REPORT_TYPE_NO = bi_rep_cate.CATE_NO where cate_no = :cate_no group by cate_no")
    abstract CateNameCountBean countByReporyTypeNo(String cate_no);

    /**
     * Counts joined rows, so a report with two push detail rows for the same user adds two.
     */
    @SqlParam(sql = "select COUNT(*) from BI_REP_INSTANCE i, BI_REP_PUSHDETAIL d where d.REPORT_NO = i.REPORT_NO AND D.USER_ID = :user_id AND i.REPORT_TYPE_NO = :cate_no")
    abstract int countByNameAndType(String user_id, String cate_no);

    @SqlParam(sql = "select REPORT_NO,REPORT_NAME,REPORT_TYPE_NO,REPORT_KIND,IS_FIRST,rep_range,REP_MODEL_NAME,CRT_USER_NAME,CRT_TIME from BI_REP_INSTANCE join bi_rep_cate on  BI_REP_INSTANCE.REPORT_TYPE_NO = bi_rep_cate.CATE_NO where cate_no = :cate_no")
    abstract DBIterator<BiRepInstanceInfo> queryRepByType(String cate_no);

    /**
     * Uses MySQL-style LIMIT offset,count: start_recd 20 and limit_recd 10 return the 21st to 30th
     * newest rows.
     */
    @SqlParam(sql = "select REPORT_NO,REPORT_NAME,REPORT_TYPE_NO,REPORT_KIND,IS_FIRST,rep_range,REP_MODEL_NAME,CRT_USER_NAME,CRT_TIME from BI_REP_INSTANCE join bi_rep_cate on  BI_REP_INSTANCE.REPORT_TYPE_NO = bi_rep_cate.CATE_NO where cate_no = :cate_no and report_kind = :kind_no order by CRT_TIME desc limit :start_recd,:limit_recd")
    abstract DBIterator<BiRepInstanceInfo> queryRepByTypeAanKind(String cate_no, String kind_no, int start_recd, int limit_recd);

    /**
     * Filters on one report_no; the join keeps that report only when its type is the given
     * cate_no.
     */
    @SqlParam(sql = "select REPORT_NO,REPORT_NAME,REPORT_TYPE_NO,REPORT_KIND,IS_FIRST,rep_range,REP_MODEL_NAME,CRT_USER_NAME,CRT_TIME from BI_REP_INSTANCE join bi_rep_cate on  BI_REP_INSTANCE.REPORT_TYPE_NO = bi_rep_cate.CATE_NO where cate_no = :cate_no and REPORT_NO = :report_no")
    abstract DBIterator<BiRepInstanceInfo> queryRepByTypeUser(String cate_no, String report_no);

    @SqlParam(sql = "SELECT REPORT_NO,REPORT_NAME,REPORT_TYPE_NO,REPORT_KIND,IS_FIRST,rep_range,REP_MODEL_NAME,CRT_USER_NAME,CRT_TIME FROM BI_REP_INSTANCE where REPORT_KIND= :report_kind order by CRT_TIME desc limit :start_recd,:limit_recd")
    abstract List<BiRepInstanceInfo> queryByType(String report_kind, int start_recd, int limit_recd);

    @SqlParam(sql = "SELECT count(REPORT_NO) FROM BI_REP_INSTANCE where REPORT_KIND= :report_kind")
    abstract int countByType(String report_kind);

    /**
     * Gives the total for the paged query above, but reads BI_REP_INSTANCE alone, without the
     * bi_rep_cate join.
     */
    @SqlParam(sql = "select count(*) from BI_REP_INSTANCE where report_type_no = :cate_no and report_kind = :kind_no")
    abstract int countRepByTypeAndKind(String cate_no, String kind_no);

    /**
     * Returns a single row for the combination of kind, model and range.
     */
    @SqlParam(sql = "select * from bi_rep_instance where REPORT_KIND = :report_kind and REP_MODEL_ID = :rep_model_id and REP_RANGE = :rep_range")
    abstract BiRepInstanceInfo findByModelIdKindRange(String report_kind, String rep_model_id, String rep_range);

}
