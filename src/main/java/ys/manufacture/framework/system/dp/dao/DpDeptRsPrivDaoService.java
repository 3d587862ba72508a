/*
 * Wraps DpDeptRsPrivDao with a key lookup that throws when the grant is missing and an existence
 * test that never throws. The two resource-code iterators are passed through unchanged.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.dp.info.DpDeptRsPrivInfo;

/**
 * 部门资源权限表
 */
public class DpDeptRsPrivDaoService {

	@Inject
	private DpDeptRsPrivDao dao;

	/**
	 * A missing grant throws with the table label and the department id.
	 */
	public DpDeptRsPrivInfo getInfoByKey(DpDeptRsPrivInfo info) {
		DpDeptRsPrivInfo info_dao = dao.get(info);
		if (info_dao == null) {
			throw new RecordNotFoundException().addScene("TABLE", DpDeptRsPrivInfo.TABLECN).addScene("FIELD", info.getDept_id());
		}
		return info_dao;
	}

	/**
	 * 1 when the grant exists, 0 when not.
	 */
	public int getInfoByKeyWithoutException(DpDeptRsPrivInfo info) {
		// The key is dept_id plus rs_code, so both must be set on info. RCD_STATE is not checked
		// here, whereas the iterator queries require it to be 1.
		return dao.get(info) == null ? 0 : 1;
	}

	public DBIterator<String> iteratorInfosById(String dept_id) {
		return dao.iteratorInfosById(dept_id);
	}

	public DBIterator<String> iteratorInfosByIds(List<String> dept_ids) {
		return dao.iteratorInfosByIds(dept_ids);
	}
}
