/*
 * Declares the bi_brain_instance queries for counting and listing brains, beyond EntityDao's key
 * access. Each listing has a count with the same filter: by brain_kind, by brain_kind and
 * brain_type_no, and both again limited to one user by joining bi_rep_pushdetail on brain_no =
 * report_no. Listings name the same fourteen columns and put the newest crt_time first.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiBrainInstanceInfo;

/**
 * 大脑工厂-大脑实体服务类
 */
abstract class BiBrainInstanceDao extends EntityDao<BiBrainInstanceInfo> {

    /**
     * Counts brains of one brain_type_no across all users; the cate_no parameter fills the
     * :cate_no placeholder.
     */
    @SqlParam(sql = "select count(*) from bi_brain_instance where brain_type_no = :cate_no")
    abstract int countBrainByCateType(String cate_no);

    /**
     * Counts joined pairs rather than distinct brains, so a brain with two bi_rep_pushdetail rows
     * for the same user is counted twice.
     */
    @SqlParam(sql = "select COUNT(*) from bi_brain_instance i, BI_REP_PUSHDETAIL d " +
            "where d.REPORT_NO = i.BRAIN_NO AND D.USER_ID = :user_id AND i.BRAIN_TYPE_NO = :cate_no")
    abstract int countBrainByCateTypeUser(String cate_no, String user_id);

    /**
     * Only :cycle_no appears in the SQL text; start_recd and limit_recd are handed to the
     * framework beside it.
     */
    @SqlParam(sql = "select " +
            "BRAIN_NO,BRAIN_NAME,BRAIN_TYPE_NO,BRAIN_KIND,IS_FIRST,BRAIN_MODEL_ID,BRAIN_MODEL_NAME,BRAIN_DATA_PATH,BRAIN_DATA,BRIAN_MODEL_TEXT,CRT_USER_NAME,UPDATER,CRT_TIME,UPDATE_TIME from bi_brain_instance where brain_kind = " +
            ":cycle_no order by crt_time desc")
    abstract List<BiBrainInstanceInfo> pageBrainByCycle(String cycle_no, int start_recd, int limit_recd);

    /**
     * Uses the same filter as pageBrainByCycle, so it gives that listing's total size.
     */
    @SqlParam(sql = "select count(*) from bi_brain_instance where brain_kind = :cycle_no")
    abstract int countBrainByCycle(String cycle_no);

    @SqlParam(sql = "select " +
            "BRAIN_NO,BRAIN_NAME,BRAIN_TYPE_NO,BRAIN_KIND,IS_FIRST,BRAIN_MODEL_ID,BRAIN_MODEL_NAME,BRAIN_DATA_PATH,BRAIN_DATA,BRIAN_MODEL_TEXT,CRT_USER_NAME,UPDATER,CRT_TIME,UPDATE_TIME from bi_brain_instance where brain_kind = " +
            ":cycle_no and brain_type_no = :cate_no order by crt_time desc")
    abstract List<BiBrainInstanceInfo> pageBrainByCycleAndCate(String cycle_no, String cate_no, int start_recd, int limit_recd);

    @SqlParam(sql = "select count(*) from bi_brain_instance where brain_kind = :cycle_no and brain_type_no = :cate_no")
    abstract int countBrainByCycleAndCate(String cycle_no, String cate_no);

    /**
     * The inner join keeps only brains pushed to user_id; a brain with several bi_rep_pushdetail
     * rows for that user appears once per row.
     */
    @SqlParam(sql = "select " +
            "BRAIN_NO,BRAIN_NAME,BRAIN_TYPE_NO,BRAIN_KIND,IS_FIRST,BRAIN_MODEL_ID,BRAIN_MODEL_NAME,BRAIN_DATA_PATH,BRAIN_DATA,BRIAN_MODEL_TEXT,CRT_USER_NAME,UPDATER,CRT_TIME,UPDATE_TIME from bi_brain_instance " +
    	    "inner join bi_rep_pushdetail on brain_no = report_no where user_id = :user_id and brain_kind = :cycle_no order by crt_time desc")
    abstract List<BiBrainInstanceInfo> pageBrainByUserAndCycle(String user_id, String cycle_no, int start_recd, int limit_recd);

    @SqlParam(sql = "select count(*) from bi_brain_instance inner join bi_rep_pushdetail on brain_no = report_no where user_id = :user_id " +
            "and brain_kind = :cycle_no")
    abstract int countBrainByUserAndCycle(String user_id, String cycle_no);

    @SqlParam(sql = "select " +
            "BRAIN_NO,BRAIN_NAME,BRAIN_TYPE_NO,BRAIN_KIND,IS_FIRST,BRAIN_MODEL_ID,BRAIN_MODEL_NAME,BRAIN_DATA_PATH,BRAIN_DATA,BRIAN_MODEL_TEXT,CRT_USER_NAME,UPDATER,CRT_TIME,UPDATE_TIME from bi_brain_instance " +
    	    "inner join bi_rep_pushdetail on brain_no = report_no where user_id = :user_id and brain_kind = " +
    		":cycle_no and brain_type_no = :cate_no order by crt_time desc")
    abstract List<BiBrainInstanceInfo> pageBrainByUserAndCycleAndCate(String user_id, String cycle_no, String cate_no, int start_recd, int limit_recd);

    @SqlParam(sql = "select count(*) from bi_brain_instance inner join bi_rep_pushdetail on brain_no = report_no where user_id = :user_id " +
            "and brain_kind = :cycle_no and brain_type_no = :cate_no")
    abstract int countBrainByUserAndCycleAndCate(String user_id, String cycle_no, String cate_no);

    /**
     * Reads one brain by brain_no through the same fourteen-column list as the listings, rather
     * than through the inherited get.
     */
    @SqlParam(sql = "select BRAIN_NO,BRAIN_NAME,BRAIN_TYPE_NO,BRAIN_KIND,IS_FIRST,BRAIN_MODEL_ID,BRAIN_MODEL_NAME,BRAIN_DATA_PATH,BRAIN_DATA,BRIAN_MODEL_TEXT,CRT_USER_NAME,UPDATER,CRT_TIME,UPDATE_TIME from bi_brain_instance where brain_no = :brain_no")
    abstract BiBrainInstanceInfo queryInfoByPrimaryKey(String brain_no);

    /**
     * Selects every column, BRIAN_RANGE included, which the fourteen-column lists leave out; the
     * brain_range argument is compared with BRIAN_RANGE.
     */
    @SqlParam(sql = "select * from bi_brain_instance where BRAIN_KIND = :brain_kind and BRAIN_MODEL_ID = :brain_model_id and BRIAN_RANGE = :brain_range")
    abstract BiBrainInstanceInfo getByKindModelIdRange(String brain_kind, String brain_model_id, String brain_range);

}
