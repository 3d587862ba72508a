/*
 * A thin pass-through to SvSrvSocDao for one service's SV_SRV_SOC rows, addressed by srv_name:
 * list, bulk insert, delete and count.
 */
package ys.manufacture.framework.system.sv.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.system.sv.info.SvSrvSocInfo;

public class SvSrvSocDaoService {

	@Inject
	private SvSrvSocDao dao;

	public List<SvSrvSocInfo> getListInfoByName(String srv_name) {
		return dao.getListInfoByName(srv_name);
	}

	public int insertListInfo(List<SvSrvSocInfo> infos) {
		return dao.insert(infos);
	}

	public int deleteInfo(String srv_name) {
		return dao.deleteInfo(srv_name);
	}

	public int countInfo(String srv_name) {
		return dao.countInfo(srv_name);
	}
}
