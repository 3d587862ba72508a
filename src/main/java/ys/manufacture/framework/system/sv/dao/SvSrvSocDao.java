/*
 * Declares the queries on SV_SRV_SOC rows of one service: list them, delete them and count them.
 * Each query is filtered by SRV_NAME.
 */
package ys.manufacture.framework.system.sv.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.sv.info.SvSrvSocInfo;

public abstract class SvSrvSocDao extends EntityDao<SvSrvSocInfo> {
	
	/**
	 * Orders by soc_seq rather than by the soc_name key column, so the list follows the configured
	 * sequence.
	 */
	@SqlParam(condition = "SRV_NAME = :srv_name", orderBy = "soc_seq")
	abstract List<SvSrvSocInfo> getListInfoByName(String srv_name);
	
	@SqlParam(condition = "SRV_NAME = :srv_name")
	abstract int deleteInfo(String srv_name);
	
	@SqlParam(condition = "SRV_NAME = :srv_name")
	abstract int countInfo(String srv_name);
}
