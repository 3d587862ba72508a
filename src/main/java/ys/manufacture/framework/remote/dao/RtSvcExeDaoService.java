/*
 * Gives callers access to RtSvcExeInfo records by delegating each method to the injected
 * RtSvcExeDao. It adds a not-found check to the lookup by work sequence. The last two methods are
 * marked @NewTransaction, so their insert or update runs in a new transaction.
 */
package ys.manufacture.framework.remote.dao;

import com.wk.db.DBService;
import com.wk.db.NewTransaction;
import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.remote.info.RtSvcExeInfo;

@DBService
public class RtSvcExeDaoService {

	@Inject
	private RtSvcExeDao dao;

	/**
	 * Table name placed in the TABLE scene of RecordNotFoundException.
	 */
	private static final String TD="远程服务执行信息表";

	public RtSvcExeInfo getInfoByKey(RtSvcExeInfo details){
		return dao.get(details);
	}

	/**
	 * Unlike the object overload, a null result becomes a RecordNotFoundException carrying the
	 * table name and the requested key.
	 */
	public RtSvcExeInfo getInfoByKey(String work_seq){
		RtSvcExeInfo se=dao.get(work_seq);
		if(se==null)
			throw new RecordNotFoundException().addScene("TABLE", TD).addScene("FILED",work_seq);
		return se;
	}

	public RtSvcExeInfo getInfoByKeyForUpdate(RtSvcExeInfo details){
		return dao.getForUpdate(details);
	}

	public int insertInfo(RtSvcExeInfo sei){
		return dao.insert(sei);
	}

	public int insertListInfo(List<RtSvcExeInfo> list){
		return dao.insert(list);
	}

	public List<RtSvcExeInfo> pageDynamicInfo(RtSvcExeInfo info,int start_rcd,int limit_rcd){
		return dao.pageDynamicQueryInfoByDtSt(info, start_rcd, limit_rcd);
	}

	@NewTransaction
	public int insertInfoByNewTrans(RtSvcExeInfo sei){
		return dao.insert(sei);
	}

	@NewTransaction
	public int updateRunAfterValue(RtSvcExeInfo si){
		return dao.updateRunAfterValue(si);
	}
}
