/*
 * Wraps DpDeptSocPrivDao with a key lookup that throws, an existence test that does not, an
 * insert, and pass-through name queries and a delete.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.dp.info.DpDeptSocPrivInfo;

/**
 * 部门数据源权限表
 */
public class DpDeptSocPrivDaoService {

	@Inject
	private DpDeptSocPrivDao dao;

	/**
	 * A missing grant throws with the table label and the department id.
	 */
	public DpDeptSocPrivInfo getInfoByKey(DpDeptSocPrivInfo info) {
		DpDeptSocPrivInfo info_dao = dao.get(info);
		if (info_dao == null) {
			throw new RecordNotFoundException().addScene("TABLE", DpDeptSocPrivInfo.TABLECN).addScene("FIELD", info.getDept_id());
		}
		return info_dao;
	}

	/**
	 * 1 when the grant exists, 0 when not.
	 */
	public int getInfoByKeyWithoutException(DpDeptSocPrivInfo info) {
		// Unlike getInfoByKey, a missing row only yields 0, which lets a caller check for a grant
		// before calling insertInfo.
		return dao.get(info) == null ? 0 : 1;
	}

	public int insertInfo(DpDeptSocPrivInfo info) {
		return dao.insert(info);
	}

	public List<String> queryInfosById(String dept_id) {
		return dao.queryInfosById(dept_id);
	}

	public List<String> queryInfosByIds(List<String> dept_ids) {
		return dao.queryInfosByIds(dept_ids);
	}

	/**
	 * Matches on SOC_NAME only, so the source leaves every department's grants.
	 */
	public int deleteInfoBySocName(String soc_name) {
		return dao.deleteInfoBySocName(soc_name);
	}
}
