/*
 * Service-level access to a service's remote configuration rows, all selected by srv_name. It
 * offers a strict lookup that throws when no rows exist, a lenient one that may return empty, and
 * list insert, delete and count operations passed straight to the dao.
 */
package ys.manufacture.framework.system.sv.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.sv.info.SvRemoteSrvInfo;

public class SvRemoteSrvDaoService {

	@Inject
	private SvRemoteSrvDao dao;

	/**
	 * Throws RecordNotFoundException when the service has no remote configuration.
	 */
	public List<SvRemoteSrvInfo> queryInfoBySrvName(String srv_name) {
		List<SvRemoteSrvInfo> infos = dao.queryInfoBySrvName(srv_name);
		if (infos.isEmpty()) {
			// The scenes record the table label and the service name that was looked up, which
			// identifies the missing configuration in the error.
			throw new RecordNotFoundException().addScene("TABLE", "服务远程配置表").addScene("FIELD", srv_name);
		}
		return infos;
	}

	/**
	 * Empty when the service has no remote configuration.
	 */
	public List<SvRemoteSrvInfo> queryInfoByNameNoError(String srv_name) {
		// Runs the same query as the strict lookup, but skips the emptiness check.
		return dao.queryInfoBySrvName(srv_name);
	}

	public int insertListInfo(List<SvRemoteSrvInfo> infos) {
		return dao.insert(infos);
	}

	public int deleteInfo(String srv_name) {
		return dao.deleteInfoBySrvName(srv_name);
	}

	public int countInfo(String srv_name) {
		return dao.countInfoBySrvName(srv_name);
	}
}
