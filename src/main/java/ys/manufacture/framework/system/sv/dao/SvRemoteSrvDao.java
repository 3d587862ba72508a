package ys.manufacture.framework.system.sv.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.sv.info.SvRemoteSrvInfo;

public abstract class SvRemoteSrvDao extends EntityDao<SvRemoteSrvInfo> {

	/**
	 * SRV_NAME is only part of the key with deal_seq: one row per processing step, in deal_seq order.
	 */
	@SqlParam(condition = "SRV_NAME = :srv_name", orderBy = "deal_seq")
	abstract List<SvRemoteSrvInfo> queryInfoBySrvName(String srv_name);

	@SqlParam(condition = "SRV_NAME = :srv_name")
	abstract int countInfoBySrvName(String srv_name);

	@SqlParam(condition = "SRV_NAME = :srv_name")
	abstract int deleteInfoBySrvName(String srv_name);

}
