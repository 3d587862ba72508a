/*
 * Serves the work-state table through the injected WkDealStateDao: keyed lookups that throw
 * RecordNotFoundException instead of returning null, an insert, a state update, and page and count
 * pairs for to-do, refused, own and history views. Each page method takes start_recd and
 * limit_recd and has a count twin called with the same user and state arguments, so a caller can
 * show one page and the total. DAO calls that return a DBIterator are drained into lists by
 * toList.
 */
package ys.manufacture.framework.work.wk.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.enu.DEAL_TYPE;
import ys.manufacture.framework.enu.QUERY_TYPE;
import ys.manufacture.framework.enu.WORKFLOW_STATE;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.work.wk.bean.HistoryWorkBean;
import ys.manufacture.framework.work.wk.info.WkDealStateInfo;

/**
 * Pending work states. Work pending with a user is work in RECHECK or APPROVAL whose pending user he is.
 */
public class WkDealStateDaoService {
	@Inject
	private WkDealStateDao dao;

	/**
	 * Never returns null: a missing row throws with the table label and the sequence number.
	 */
	public WkDealStateInfo getInfoByKey(WkDealStateInfo info) {
		// The DAO lookup is keyed by the fields set on info.
		WkDealStateInfo info_dao = dao.get(info);
		if (info_dao == null) {
			throw new RecordNotFoundException().addScene("TABLE", WkDealStateInfo.TABLECN)
			.addScene("FIELD", info.getPend_work_seq());
		}
		return info_dao;
	}

	public int insertInfo(WkDealStateInfo info) {
		return dao.insert(info);
	}

	/**
	 * Same as getInfoByKey for records in RCD_STATE 1.
	 */
	public WkDealStateInfo queryInfoByWorkSeq(String pend_work_seq) {
		WkDealStateInfo info = dao.queryInfoByWorkSeq(pend_work_seq);
		if (info == null) {
			throw new RecordNotFoundException().addScene("TABLE", WkDealStateInfo.TABLECN)
			.addScene("FIELD", pend_work_seq);
		}
		return info;
	}

	public int updateWorkStateByWorkSeq(String pend_work_seq, int pend_deal_seq, String pend_user_id,
			String pend_user_cn_name, WORKFLOW_STATE workflow_state) {
		// The DAO takes the new values first and the sequence number last, so pend_work_seq moves
		// to the end here; keep that order when changing either side.
		return dao.updateWorkStateByWorkSeq(pend_deal_seq, pend_user_id, pend_user_cn_name, workflow_state,
				pend_work_seq);
	}

	public List<WkDealStateInfo> pageUnhandleWork(String user_id, int start_recd, int limit_recd) {
		// Passes both RECHECK and APPROVAL, while the check and auth pairs below each pass one of
		// them.
		return dao.pageUnhandleWork(user_id, WORKFLOW_STATE.RECHECK, WORKFLOW_STATE.APPROVAL, start_recd, limit_recd);
	}

	public int countUnhandleWork(String user_id) {
		// Same states as pageUnhandleWork, so the total matches the pages.
		return dao.countUnhandleNum(user_id, WORKFLOW_STATE.RECHECK, WORKFLOW_STATE.APPROVAL);
	}

	public List<WkDealStateInfo> pageUncheckWork(String user_id, int start_recd, int limit_recd) {
		return dao.pageUnhandleWork(user_id, WORKFLOW_STATE.RECHECK, start_recd, limit_recd);
	}

	public int countUncheckWork(String user_id) {
		return dao.countUnhandleNum(user_id, WORKFLOW_STATE.RECHECK);
	}

	public List<WkDealStateInfo> pageUnauthWork(String user_id, int start_recd, int limit_recd) {
		return dao.pageUnhandleWork(user_id, WORKFLOW_STATE.APPROVAL, start_recd, limit_recd);
	}

	public int countUnauthWork(String user_id) {
		return dao.countUnhandleNum(user_id, WORKFLOW_STATE.APPROVAL);
	}

	/**
	 * Work the user created, or acts as proxy for, that was refused.
	 */
	public List<WkDealStateInfo> pageRefuseWork(String user_id, int start_recd, int limit_recd) {
		// The one id fills both user arguments of the DAO, and the count below does the same so
		// its total matches.
		return dao.pageInfoListExcByUser(user_id, user_id, WORKFLOW_STATE.REFUSE, start_recd, limit_recd);
	}

	public int countRefuseWork(String user_id) {
		return dao.countInfoListExcByUser(user_id, user_id, WORKFLOW_STATE.REFUSE);
	}

	/**
	 * Sequence numbers of the service's work in any of the given states.
	 */
	public List<String> queryPendWorkSeqByWorkState(String pend_srv_name, List<WORKFLOW_STATE> workflow_state_list) {
		// Builds an SQL IN list from the states: if the two states give values a and b, the text
		// is (a,b). An empty list sends an empty string rather than (), and a null list throws in
		// the loop.
		StringBuilder states = new StringBuilder();
		for (WORKFLOW_STATE state : workflow_state_list) {
			// The builder starts empty, so only the first value gets the opening parenthesis and
			// every later one a comma.
			states.append(states.length() == 0 ? "(" : ",").append(state.getValue());
		}
		return dao.queryPendWorkSeqByWorkState(pend_srv_name, states.length() == 0 ? "" : states.append(")").toString());
	}

	/**
	 * All work the user created, newest first; query_type selects nothing more.
	 */
	public List<WkDealStateInfo> pageInfoListByWorkStateAndUser(String crt_user_id, QUERY_TYPE query_type,
			int start_recd, int limit_recd) {
		// query_type is not passed to the DAO.
		return dao.pageInfoListByWorkStateAndUser(crt_user_id, start_recd, limit_recd);
	}

	public int countInfoListByWorkStateAndUser(String crt_user_id, QUERY_TYPE query_type) {
		// Ignores query_type too, so the count matches the page above.
		return dao.countpageInfoListByWorkStateAndUser(crt_user_id);
	}

	public List<WkDealStateInfo> queryMineWorkList(String crt_user_id) {
		// The DAO returns an open iterator; toList reads it fully and closes it before returning.
		return toList(dao.queryMineWorkList(crt_user_id));
	}

	public List<WkDealStateInfo> queryMineExecutoryWork(String crt_user_id) {
		return toList(dao.queryMineExecutoryWork(crt_user_id));
	}

	public int countMineExecutoryWork(String crt_user_id) {
		return dao.countMineExecutoryWork(crt_user_id);
	}

	public List<WkDealStateInfo> queryUncheckOrUnauthWorkList(String crt_user_id, DEAL_TYPE deal_type) {
		return toList(dao.queryUncheckOrUnauthWorkList(crt_user_id, deal_type));
	}

	public List<WkDealStateInfo> queryExecutoryUncheckOrUnauth(String crt_user_id, WORKFLOW_STATE workflow_state) {
		return toList(dao.queryExecutoryUncheckOrUnauth(crt_user_id, workflow_state));
	}

	public int countExecutoryUncheckOrUnauth(String crt_user_id, WORKFLOW_STATE workflow_state) {
		return dao.countExecutoryUncheckOrUnauth(crt_user_id, workflow_state);
	}

	/**
	 * Returns HistoryWorkBean rows, which carry names for display rather than the raw state
	 * record.
	 */
	public List<HistoryWorkBean> pageMineHistoryWork(String crt_user_id, int start_recd, int limit_recd) {
		return dao.pageMineHistoryWork(crt_user_id, start_recd, limit_recd);
	}

	public int countMineHistoryWork(String crt_user_id) {
		return dao.countMineHistoryWork(crt_user_id);
	}

	public List<HistoryWorkBean> pageMineUncheckOrUnauth(String crt_user_id, DEAL_TYPE deal_type, int start_recd,
			int limit_recd) {
		return dao.pageMineUncheckOrUnauth(crt_user_id, deal_type, start_recd, limit_recd);
	}

	public int countMineUncheckOrUnauth(String crt_user_id, DEAL_TYPE deal_type) {
		return dao.countMineUncheckOrUnauth(crt_user_id, deal_type);
	}

	/**
	 * Copies every row, closing the iterator even when reading a row throws.
	 */
	private static List<WkDealStateInfo> toList(DBIterator<WkDealStateInfo> iterator) {
		// Every row is held in memory at once, so the list grows with the whole result.
		List<WkDealStateInfo> list = new ArrayList<WkDealStateInfo>();
		try {
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
		} finally {
			iterator.close();
		}
		// An empty result gives an empty list, never null.
		return list;
	}
}
