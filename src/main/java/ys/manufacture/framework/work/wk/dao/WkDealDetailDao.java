/*
 * Declares the queries on handling-detail rows for one work sequence. Each abstract method is
 * bound to the SQL or where-condition in its SqlParam annotation. WkDealDetailDaoService forwards
 * to these methods.
 */
package ys.manufacture.framework.work.wk.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.enu.DEAL_TYPE;
import ys.manufacture.framework.work.wk.bean.WkDealDetailBean;
import ys.manufacture.framework.work.wk.info.WkDealDetailInfo;

public abstract class WkDealDetailDao extends EntityDao<WkDealDetailInfo> {
	/**
	 * The inner join with US_USER adds each handler's Chinese name, so a detail whose DEAL_USER_ID
	 * has no user row is left out. Rows come back in DEAL_SEQ order.
	 */
	@SqlParam(sql="select A.*, B.USER_CN_NAME from WK_DEAL_DETAIL A, US_USER B where A.PEND_WORK_SEQ = :pend_work_seq and A.DEAL_USER_ID = B.USER_ID order by A.DEAL_SEQ")
	abstract List<WkDealDetailBean> queryDealDetailByWorkSeq(String pend_work_seq);
	
	/**
	 * Counts every detail row of the sequence, whatever its deal type.
	 */
	@SqlParam(condition="PEND_WORK_SEQ = :pend_work_seq")
	abstract int countWorkDetailByWorkSeq(String pend_work_seq);
	
	@SqlParam(condition="PEND_WORK_SEQ = :pend_work_seq")
	abstract List<WkDealDetailInfo> queryWorkDetailListByWorkSeq(String pend_work_seq);
	
	/**
	 * querySet limits the result to the deal_user_id column of rows matching both the sequence and
	 * the deal type.
	 */
	@SqlParam(querySet={"deal_user_id"},condition="(PEND_WORK_SEQ = :pend_work_seq) and (deal_type = :deal_type)")
	abstract List<String> queryDealUserByWorkSeq(String pend_work_seq,DEAL_TYPE deal_type);
}
