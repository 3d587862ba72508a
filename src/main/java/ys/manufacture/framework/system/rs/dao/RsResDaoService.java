package ys.manufacture.framework.system.rs.dao;

import com.wk.lang.Inject;

import ys.manufacture.framework.system.rs.info.RsResInfo;

/**
 * 资源表
 */
public class RsResDaoService {

	@Inject
	private RsResDao dao;

	/**
	 * Returns null when the resource does not exist.
	 */
	public RsResInfo getInfoByKey(RsResInfo info) {
		return dao.get(info);
	}

	/**
	 * Only resources in RCD_STATE 1; null otherwise.
	 */
	public RsResInfo getInfoByCode(String rs_code) {
		return dao.getInfo(rs_code);
	}
}
