package ys.manufacture.framework.system.sv.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.framework.system.sv.info.SvRemoteSrvInfo;

public abstract class SvRemoteSrvDao extends EntityDao<SvRemoteSrvInfo> {

	/**
	 * SRV_NAME is only part of the key with deal_seq, so several rows may match.
	 */
	@SqlParam(condition = "SRV_NAME = :srv_name")
	abstract SvRemoteSrvInfo queryInfoBySrvName(String srv_name);

	@SqlParam(condition = "SRV_NAME = :srv_name")
	abstract int countInfoBySrvName(String srv_name);

	@SqlParam(condition = "SRV_NAME = :srv_name")
	abstract int deleteInfoBySrvName(String srv_name);

}
