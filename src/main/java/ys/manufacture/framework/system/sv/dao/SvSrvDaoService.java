package ys.manufacture.framework.system.sv.dao;

import com.wk.db.DBIterator;
import com.wk.db.NewTransaction;
import com.wk.lang.Inject;
import com.wk.lang.IteratorBase;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.enu.FUN_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.enu.SALLOW_FLAG;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.ap.bean.ApproveServiceBean;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;

public class SvSrvDaoService {

	@Inject
	private SvSrvDao dao;

	/**
	 * The row of the service, deleted or not; null when there is none.
	 */
	public SvSrvInfo getInfoByKey(String srv_name) {
		return dao.get(srv_name);
	}

	/**
	 * The row of info's service unless it is deleted.
	 */
	public SvSrvInfo getInfoByName(SvSrvInfo info) {
		return dao.getInfoByName(info.getSrv_name());
	}

	public int insertInfo(SvSrvInfo info) {
		return dao.insert(info);
	}

	/**
	 * Runs in a transaction of its own, so the row stays when the caller rolls back.
	 */
	@NewTransaction
	public int insertInfoNewTrans(SvSrvInfo info) {
		return dao.insert(info);
	}

	public int updateInfo(SvSrvInfo info) {
		return dao.update(info);
	}

	public int lgDeleteInfo(String srv_name) {
		return dao.lgDeleteInfo(RCD_STATE.ABNORMAL, srv_name);
	}

	public int countInfo(String srv_name) {
		return dao.countInfo(srv_name);
	}

	public void checkServiceExist(String srv_name) {
		if (dao.countInfo(srv_name) == 0) {
			throw new RecordNotFoundException().addScene("TABLE", "服务配置表").addScene("FIELD", srv_name);
		}
	}

	/**
	 * A service allows a submit of sallow_flag when its own flag is ALL or that flag.
	 */
	public void checkSallowFlag(String srv_name, SALLOW_FLAG sallow_flag) {
		SvSrvInfo info = dao.getInfoByName(srv_name);
		if (info == null) {
			throw new RecordNotFoundException().addScene("TABLE", "服务配置表").addScene("FIELD", srv_name);
		}
		if (info.getSallow_flag() != SALLOW_FLAG.ALL && info.getSallow_flag() != sallow_flag) {
			throw new CorsManagerSystemErrorException("SYS_SERVICE_NOT_ALLOWED")
					.addScene("SRV_NAME", srv_name).addScene("SALLOW_FLAG", sallow_flag);
		}
	}

	public DBIterator<SvSrvInfo> iteratorAllSrv() {
		return dao.iteratorAllSrv();
	}

	/**
	 * The rows of the named services that are not deleted, read one by one as the result is
	 * iterated. Closing it closes srv_names.
	 */
	public DBIterator<SvSrvInfo> iteratorSrvBySrvNames(final DBIterator<String> srv_names) {
		return new SrvIterator(srv_names);
	}

	private class SrvIterator extends IteratorBase<SvSrvInfo> implements DBIterator<SvSrvInfo> {
		private final DBIterator<String> names;

		SrvIterator(DBIterator<String> names) {
			this.names = names;
		}

		protected SvSrvInfo tryNext() {
			while (names.hasNext()) {
				SvSrvInfo info = dao.getInfoByName(names.next());
				if (info != null) {
					return info;
				}
			}
			return null;
		}

		protected void closeReally() {
			names.close();
		}
	}

	/**
	 * The services not deleted whose name is in user_srv_list and whose function type is in
	 * srv_type_list, in name order, from row offset on, at most limit rows. A null list does
	 * not filter.
	 */
	public List<SvSrvInfo> pageAllSvSrv(List<String> user_srv_list, List<FUN_TYPE> srv_type_list, int offset, int limit) {
		List<SvSrvInfo> all = queryAllSvSrv(user_srv_list, srv_type_list);
		int from = Math.min(Math.max(offset, 0), all.size());
		return new ArrayList<SvSrvInfo>(all.subList(from, Math.min(all.size(), from + limit)));
	}

	public int countAllSvSrv(List<String> user_srv_list, List<FUN_TYPE> srv_type_list) {
		return queryAllSvSrv(user_srv_list, srv_type_list).size();
	}

	private List<SvSrvInfo> queryAllSvSrv(List<String> user_srv_list, List<FUN_TYPE> srv_type_list) {
		List<SvSrvInfo> lst = new ArrayList<SvSrvInfo>();
		DBIterator<SvSrvInfo> it = dao.iteratorAllSrv();
		try {
			while (it.hasNext()) {
				SvSrvInfo info = it.next();
				if ((user_srv_list == null || user_srv_list.contains(info.getSrv_name()))
						&& (srv_type_list == null || srv_type_list.contains(info.getSrv_fun_type()))) {
					lst.add(info);
				}
			}
		} finally {
			it.close();
		}
		return lst;
	}

	public List<SvSrvInfo> pageSrvByFunType(FUN_TYPE srv_fun_type, int start_recd, int limit_recd) {
		return dao.pageSrvByFunType(srv_fun_type, start_recd, limit_recd);
	}

	public int countSrvByFunType(FUN_TYPE srv_fun_type) {
		return dao.countSrvByFunType(srv_fun_type);
	}

	/**
	 * The services that allow a check or an authorisation.
	 */
	public List<ApproveServiceBean> queryCanApproveSrv() {
		return dao.queryCanApproveSrv();
	}

	/**
	 * The services whose name or description contains key.
	 */
	public List<ApproveServiceBean> querySrvNameList(String key) {
		return dao.querySrvNameList(key);
	}
}
