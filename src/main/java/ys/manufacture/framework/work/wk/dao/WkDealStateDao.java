/*
 * Declares the queries over WK_DEAL_STATE, one row per work sequence holding its pending handler,
 * creator, proxy and WORKFLOW_STATE; several queries join WK_DEAL_DETAIL to find work a user
 * handled. Most lists come paired with a count method using the same filter, so a page and its
 * total must keep matching conditions when either is edited. Most queries also require RCD_STATE =
 * 1. Trailing pageIndex and pageSize parameters appear in no SQL text and select the page.
 */
package ys.manufacture.framework.work.wk.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.enu.DEAL_TYPE;
import ys.manufacture.framework.enu.WORKFLOW_STATE;
import ys.manufacture.framework.work.wk.bean.HistoryWorkBean;
import ys.manufacture.framework.work.wk.info.WkDealStateInfo;

/**
 * Each abstract method runs either the full SQL in its annotation or the annotation's condition
 * and orderBy against this entity's table.
 */
public abstract class WkDealStateDao extends EntityDao<WkDealStateInfo> {
	/**
	 * Pending work for one user in one state. Because desc applies only to crt_bk_time, rows sort
	 * by creation date ascending and, within one date, by creation time descending.
	 */
	@SqlParam(sql = "select pend_work_seq,submit_work_seq,pend_work_code,pend_srv_name,pend_rs_code,pend_ary_socname,pendwk_bk_expl,pend_deal_seq,pend_user_id,pbl_code,proxy_user_id,crt_user_id,crt_user_cn_name,crt_dept_id,crt_dept_cn_name,crt_bk_date,crt_bk_time,workflow_state,backup_fld,rcd_state from WK_DEAL_STATE where (PEND_USER_ID = :pend_user_id) and (workflow_state = :workflow_state) and rcd_state = 1 order by crt_bk_date, crt_bk_time desc")
	abstract List<WkDealStateInfo> pageUnhandleWork(String pend_user_id, WORKFLOW_STATE workflow_state, int pageIndex,
			int pageSize);

	/**
	 * Uses the same filter as the single-state pageUnhandleWork and serves as its total.
	 */
	@SqlParam(sql = "select count(*) from WK_DEAL_STATE where (PEND_USER_ID = :pend_user_id) and (workflow_state = :workflow_state) and rcd_state = 1")
	abstract int countUnhandleNum(String pend_user_id, WORKFLOW_STATE workflow_state);

	/**
	 * Writes only the four listed columns. pend_work_seq comes last and is outside the update set,
	 * so it supplies the primary-key match; parameter order follows the update set, then the key.
	 */
	@SqlParam(updateSet = { "PEND_DEAL_SEQ", "PEND_USER_ID", "PEND_USER_CN_NAME", "WORKFLOW_STATE" }, condition = "PK")
	abstract int updateWorkStateByWorkSeq(int pend_deal_seq, String pend_user_id, String pend_user_cn_name,
			WORKFLOW_STATE workflow_state, String pend_work_seq);

	/**
	 * Returns one row, and a sequence whose row has an RCD_STATE other than 1 is not found here.
	 */
	@SqlParam(condition = "PEND_WORK_SEQ = :pend_work_seq and RCD_STATE = 1")
	abstract WkDealStateInfo queryInfoByWorkSeq(String pend_work_seq);

	/**
	 * workflow_state_str is spliced into the statement as text rather than bound. Since SQL needs
	 * a parenthesized list after IN, the text must itself be one, such as (1,2).
	 */
	@SqlParam(sql = "select PEND_WORK_SEQ from WK_DEAL_STATE where PEND_SRV_NAME = :pend_srv_name and WORKFLOW_STATE in ${workflow_state_str::1=0} and RCD_STATE = 1", dynamic = true)
	abstract List<String> queryPendWorkSeqByWorkState(String pend_srv_name, String workflow_state_str);

	/**
	 * Lists a user's created work in any state, newest creation date and time first.
	 */
	@SqlParam(condition = "CRT_USER_ID = :crt_user_id and RCD_STATE = 1", orderBy = "CRT_BK_DATE desc, CRT_BK_TIME desc")
	abstract List<WkDealStateInfo> pageInfoListByWorkStateAndUser(String crt_user_id, int pageIndex, int pageSize);

	@SqlParam(condition = "CRT_USER_ID = :crt_user_id and RCD_STATE = 1")
	abstract int countpageInfoListByWorkStateAndUser(String crt_user_id);

	/**
	 * Matches work the user created or holds as proxy. crt_user_id1 and crt_user_id2 fill separate
	 * placeholders, so matching one user in both roles means passing the id twice.
	 */
	@SqlParam(condition = "((CRT_USER_ID = :crt_user_id1) or (PROXY_USER_ID = :crt_user_id2)) and WORKFLOW_STATE = :workflow_state and RCD_STATE = 1", orderBy = "CRT_BK_DATE, CRT_BK_TIME desc")
	abstract List<WkDealStateInfo> pageInfoListExcByUser(String crt_user_id1, String crt_user_id2,
			WORKFLOW_STATE workflow_state, int pageIndex, int pageSize);

	@SqlParam(condition = "((CRT_USER_ID = :crt_user_id1) or (PROXY_USER_ID = :crt_user_id2)) and WORKFLOW_STATE = :workflow_state and RCD_STATE = 1")
	abstract int countInfoListExcByUser(String crt_user_id1, String crt_user_id2, WORKFLOW_STATE workflow_state);

	/**
	 * In this two-state overload a row matches when its state equals either argument. Ordering is
	 * the same as in the single-state version.
	 */
	@SqlParam(sql = "select pend_work_seq,submit_work_seq,pend_work_code,pend_srv_name,pend_rs_code,pend_ary_socname,pendwk_bk_expl,pend_deal_seq,pend_user_id,pbl_code,proxy_user_id,crt_user_id,crt_user_cn_name,crt_dept_id,crt_dept_cn_name,crt_bk_date,crt_bk_time,workflow_state,backup_fld,rcd_state from WK_DEAL_STATE where (PEND_USER_ID = :pend_user_id) and ((workflow_state = :workflow_state1) or (workflow_state = :workflow_state2)) and rcd_state = 1 order by crt_bk_date, crt_bk_time desc")
	abstract List<WkDealStateInfo> pageUnhandleWork(String pend_user_id, WORKFLOW_STATE workflow_state1,
			WORKFLOW_STATE workflow_state2, int pageIndex, int pageSize);

	@SqlParam(sql = "select count(*) from WK_DEAL_STATE where (PEND_USER_ID = :pend_user_id) and ((workflow_state = :workflow_state1) or (workflow_state = :workflow_state2)) and rcd_state = 1")
	abstract int countUnhandleNum(String pend_user_id, WORKFLOW_STATE workflow_state1, WORKFLOW_STATE workflow_state2);

	/**
	 * Iterates the user's created work in state 1 or 3, newest first.
	 */
	@SqlParam(condition = "CRT_USER_ID = :crt_user_id and (WORKFLOW_STATE = 1 or WORKFLOW_STATE = 3) and RCD_STATE = 1", orderBy = "CRT_BK_DATE DESC,CRT_BK_TIME DESC")
	abstract DBIterator<WkDealStateInfo> queryMineWorkList(String crt_user_id);

	/**
	 * Covers states 2, 4 and 5. countMineExecutoryWork repeats this filter without the ordering.
	 */
	@SqlParam(condition = "CRT_USER_ID = :crt_user_id and (WORKFLOW_STATE = 2 or WORKFLOW_STATE = 4 or WORKFLOW_STATE = 5) and RCD_STATE = 1", orderBy = "CRT_BK_DATE DESC,CRT_BK_TIME DESC")
	abstract DBIterator<WkDealStateInfo> queryMineExecutoryWork(String crt_user_id);

	@SqlParam(condition = "CRT_USER_ID = :crt_user_id and (WORKFLOW_STATE = 2 or WORKFLOW_STATE = 4 or WORKFLOW_STATE = 5) and RCD_STATE = 1")
	abstract int countMineExecutoryWork(String crt_user_id);

	// 待审核-待认证
	@SqlParam(sql = "SELECT st.* from wk_deal_state st left JOIN wk_deal_detail de ON st.PEND_WORK_SEQ = de.PEND_WORK_SEQ WHERE st.WORKFLOW_STATE < 6 and de.DEAL_USER_ID =:crt_user_id and de.DEAL_TYPE =:deal_type and RCD_STATE = 1 ORDER BY st.CRT_BK_DATE desc,st.CRT_BK_TIME desc")
	abstract DBIterator<WkDealStateInfo> queryUncheckOrUnauthWorkList(String crt_user_id, DEAL_TYPE deal_type);

	/**
	 * Iterates work currently waiting on the user in the given state, newest first.
	 */
	@SqlParam(condition = "PEND_USER_ID = :crt_user_id and WORKFLOW_STATE =:workflow_state and RCD_STATE = 1 ", orderBy = "CRT_BK_DATE DESC,CRT_BK_TIME DESC")
	abstract DBIterator<WkDealStateInfo> queryExecutoryUncheckOrUnauth(String crt_user_id,
			WORKFLOW_STATE workflow_state);

	/**
	 * Uses the same filter as queryExecutoryUncheckOrUnauth and serves as its total.
	 */
	@SqlParam(condition = "PEND_USER_ID = :crt_user_id and WORKFLOW_STATE =:workflow_state and RCD_STATE = 1")
	abstract int countExecutoryUncheckOrUnauth(String crt_user_id, WORKFLOW_STATE workflow_state);

	// 状态大于等于6
	@SqlParam(sql = "select DISTINCT(st.PEND_WORK_SEQ),st.PENDWK_BK_EXPL,st.WORKFLOW_STATE,st.CRT_USER_CN_NAME,de2.DEAL_BK_DATE,de2.DEAL_BK_TIME,st.PEND_SRV_NAME,st.CRT_BK_DATE,st.CRT_BK_TIME,st.APPLY_BK_EXPL from wk_deal_state st LEFT JOIN wk_deal_detail de ON st.PEND_WORK_SEQ = de.PEND_WORK_SEQ LEFT JOIN wk_deal_detail de2 on de.PEND_WORK_SEQ = de2.PEND_WORK_SEQ where st.CRT_USER_ID =:crt_user_id and de2.DEAL_TYPE > 2 and st.WORKFLOW_STATE >= 6 and RCD_STATE = 1 order by st.CRT_BK_DATE DESC,st.CRT_BK_TIME DESC")
	abstract List<HistoryWorkBean> pageMineHistoryWork(String crt_user_id, int pageIndex, int pageSize);

	/**
	 * Counts distinct sequences the user created with state 6 or above. Unlike pageMineHistoryWork
	 * above, it doesn't join the second detail copy de2 or require its DEAL_TYPE above 2. That
	 * page query's DISTINCT covers every selected column, so one work can yield a row for each
	 * distinct de2 date and time.
	 */
	@SqlParam(sql = "select COUNT(DISTINCT st.PEND_WORK_SEQ) from wk_deal_state st LEFT JOIN wk_deal_detail de ON st.PEND_WORK_SEQ = de.PEND_WORK_SEQ where st.CRT_USER_ID =:crt_user_id and st.WORKFLOW_STATE >= 6 and RCD_STATE = 1")
	abstract int countMineHistoryWork(String crt_user_id);

	// 审核或者认证的工作
	@SqlParam(sql = "select DISTINCT st.PEND_WORK_SEQ,st.PENDWK_BK_EXPL,st.WORKFLOW_STATE,st.CRT_USER_CN_NAME,de2.DEAL_BK_DATE,de2.DEAL_BK_TIME,st.PEND_SRV_NAME,st.CRT_BK_DATE,st.CRT_BK_TIME,st.APPLY_BK_EXPL from wk_deal_state st LEFT JOIN wk_deal_detail de ON st.PEND_WORK_SEQ = de.PEND_WORK_SEQ LEFT JOIN wk_deal_detail de2 ON de2.PEND_WORK_SEQ = de.PEND_WORK_SEQ where de.DEAL_USER_ID =:crt_user_id and de.DEAL_TYPE =:deal_type and de2.DEAL_TYPE>2 and not exists (select 1 from wk_deal_detail de3 where de3.PEND_WORK_SEQ = de2.PEND_WORK_SEQ and de3.DEAL_TYPE > 2 and (de3.DEAL_BK_DATE > de2.DEAL_BK_DATE or (de3.DEAL_BK_DATE = de2.DEAL_BK_DATE and de3.DEAL_BK_TIME > de2.DEAL_BK_TIME))) and st.WORKFLOW_STATE >= 6 and RCD_STATE = 1 order by st.CRT_BK_DATE DESC,st.CRT_BK_TIME DESC")
	abstract List<HistoryWorkBean> pageMineUncheckOrUnauth(String crt_user_id, DEAL_TYPE deal_type, int pageIndex,
			int pageSize);

	/**
	 * pageMineUncheckOrUnauth above pairs each work the user handled with the given deal type with
	 * its latest detail of DEAL_TYPE above 2. NOT EXISTS drops any de2 row that has a later such
	 * row by date, then time, so for rows on one date at 10:00 and 11:00 only 11:00 remains. This
	 * count matches user, deal type and state but skips that latest-row step.
	 */
	@SqlParam(sql = "select COUNT(DISTINCT st.PEND_WORK_SEQ) from wk_deal_state st LEFT JOIN wk_deal_detail de ON st.PEND_WORK_SEQ = de.PEND_WORK_SEQ where de.DEAL_USER_ID =:crt_user_id and de.DEAL_TYPE =:deal_type and st.WORKFLOW_STATE >= 6 and RCD_STATE = 1")
	abstract int countMineUncheckOrUnauth(String crt_user_id, DEAL_TYPE deal_type);

	/**
	 * 根据当前所在位置来查询工作流
	 * 
	 * @param pend_srv_name
	 */
	@SqlParam(condition = "PEND_SRV_NAME=:pend_srv_name and WORKFLOW_STATE < 6", orderBy = "CRT_BK_DATE desc,CRT_BK_TIME desc")
	abstract DBIterator<WkDealStateInfo> queryPendWorkListByPendSrv(String pend_srv_name);

	/**
	 * This query includes state 6, while queryPendWorkListByPendSrv above takes only states below
	 * 6; neither filters on RCD_STATE.
	 */
	@SqlParam(condition = "PEND_SRV_NAME=:pend_srv_name and WORKFLOW_STATE <= 6", orderBy = "CRT_BK_DATE desc,CRT_BK_TIME desc")
	abstract DBIterator<WkDealStateInfo> queryWorkListByPendSrv(String pend_srv_name);
}
