package ys.manufacture.framework.system.dt.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.system.dp.bean.SocPrivBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * Queries DT_SOURCE, the registry of remote sources keyed by SOC_NAME. It holds counts for name
 * and IP checks and for paging, lookups by name, IP, protocol and type, and lists of names or IPs.
 * Most reads keep only rows with RCD_STATE 1. countBySocName, countBySocIp, countByLikeSocName,
 * querySocByName, pageBySocName, getProtocolTypeByName and getUserRootPath see every row. List
 * reads are sorted by SOC_NAME, except the IP list, which is sorted by SOC_IP.
 */
public abstract class DtSourceDao extends EntityDao<DtSourceInfo> {

	/**
	 * Rows are read from DT_SOURCE on every call; nothing is cached, so there is nothing to reload.
	 */
	void reloadAppCache() {
	}

	/**
	 * Counts every row with exactly this name, whatever its RCD_STATE, so a name held by a row in
	 * any state still counts.
	 */
	@SqlParam(condition = "SOC_NAME = :soc_name")
	abstract int countBySocName(String soc_name);

	@SqlParam(condition = "SOC_IP = :soc_ip")
	abstract int countBySocIp(String soc_ip);

	/**
	 * Counts the distinct IPs of rows with RCD_STATE 1. count(distinct) skips null SOC_IP values.
	 */
	@SqlParam(sql = "select count(distinct SOC_IP) from DT_SOURCE where RCD_STATE = 1")
	abstract int sumSocIp();

	/**
	 * Substring match: the name is wrapped in % on both sides, so 'db' matches 'mydb1'. The count
	 * spans all states and pairs with pageBySocName.
	 */
	@SqlParam(condition = "SOC_NAME like concat('%', concat(:soc_name, '%'))")
	abstract int countByLikeSocName(String soc_name);

	@SqlParam(condition = "RCD_STATE = 1")
	abstract int countAllSocName();

	/**
	 * Uses the same filter as pageAllSocName, so this count gives that query's total for paging.
	 */
	@SqlParam(condition = "SOC_NAME like concat('%', concat(:soc_name, '%')) and RCD_STATE = 1")
	abstract int countAllSocName(String soc_name);

	/**
	 * Hides rows whose RCD_STATE is not 1, while querySocByName below still returns them.
	 */
	@SqlParam(condition = "SOC_NAME = :soc_name and RCD_STATE = 1")
	abstract DtSourceInfo querySocDetailBySocName(String soc_name);

	@SqlParam(condition = "SOC_NAME = :soc_name")
	abstract DtSourceInfo querySocByName(String soc_name);

	/**
	 * start_recd and limit_recd pick the page out of the matches ordered by name. SOC_NAME is the
	 * key, so the order is total, and consecutive pages neither repeat nor skip rows while the
	 * table is unchanged.
	 */
	@SqlParam(condition = "SOC_NAME like concat('%', concat(:soc_name, '%')) and RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract List<DtSourceInfo> pageAllSocName(String soc_name, int start_recd, int limit_recd);

	@SqlParam(condition = "SOC_NAME like concat('%', concat(:soc_name, '%'))", orderBy = "SOC_NAME")
	abstract List<DtSourceInfo> pageBySocName(String soc_name, int start_recd, int limit_recd);

	/**
	 * The sources of the same protocol as soc_name.
	 */
	@SqlParam(sql = "select * from DT_SOURCE where RCD_STATE = 1 and PROTOCOL_TYPE ="
			+ " (select PROTOCOL_TYPE from DT_SOURCE where SOC_NAME = :soc_name) order by SOC_NAME")
	abstract List<DtSourceInfo> queryAllType(String soc_name);

	@SqlParam(condition = "RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract DBIterator<DtSourceInfo> queryAllSoc();

	@SqlParam(condition = "RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract DBIterator<DtSourceInfo> iteratorAllSoc();

	@SqlParam(sql = "select SOC_NAME from DT_SOURCE where RCD_STATE = 1 order by SOC_NAME")
	abstract DBIterator<SocPrivBean> iteratorAllSocPriv();

	@SqlParam(sql = "select SOC_NAME from DT_SOURCE where RCD_STATE = 1 order by SOC_NAME")
	abstract List<String> queryAllSocName();

	/**
	 * Rows without an IP are filtered out here, whereas sumSocIp relies on count(distinct)
	 * ignoring them.
	 */
	@SqlParam(sql = "select distinct SOC_IP from DT_SOURCE where RCD_STATE = 1 and SOC_IP is not null order by SOC_IP")
	abstract List<String> queryAllIp();

	@SqlParam(condition = "SOC_IP = :soc_ip and RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract List<DtSourceInfo> querySocByIp(String soc_ip);

	@SqlParam(condition = "PROTOCOL_TYPE = :protocol_type and RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract List<DtSourceInfo> querySocByProType(PROTOCOL_TYPE protocol_type);

	@SqlParam(condition = "PROTOCOL_TYPE = :protocol_type and SOC_IP = :soc_ip and RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract List<DtSourceInfo> querySocByIpAndProType(PROTOCOL_TYPE protocol_type, String soc_ip);

	/**
	 * Returns the stored numeric code of the protocol rather than a PROTOCOL_TYPE, and reads the
	 * row whatever its state.
	 */
	@SqlParam(sql = "select PROTOCOL_TYPE from DT_SOURCE where SOC_NAME = :soc_name")
	abstract int getProtocolTypeByName(String soc_name);

	@SqlParam(sql = "select USER_ROOT_PATH from DT_SOURCE where SOC_NAME = :soc_name")
	abstract String getUserRootPath(String soc_name);

	/**
	 * Matches soc_type exactly. queryAngentType, queryAngentLogic and queryAngentTypeDlearn are
	 * fixed-value forms of this filter.
	 */
	@SqlParam(condition = "SOC_TYPE = :soc_type and RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract List<DtSourceInfo> querySocBySocType(String soc_type);

	/**
	 * The knowledge-graph sources (SOC_TYPE kgb).
	 */
	@SqlParam(condition = "SOC_TYPE = 'kgb' and RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract List<DtSourceInfo> queryAngentType();

	/**
	 * The logic knowledge-graph sources (SOC_TYPE kgbLogic).
	 */
	@SqlParam(condition = "SOC_TYPE = 'kgbLogic' and RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract List<DtSourceInfo> queryAngentLogic();

	/**
	 * The deep-learning machines (SOC_TYPE dlearn).
	 */
	@SqlParam(condition = "SOC_TYPE = 'dlearn' and RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract DBIterator<DtSourceInfo> queryAngentTypeDlearn();

	/**
	 * The version-control sources: SVN (13) and ClearCase (17).
	 */
	@SqlParam(condition = "PROTOCOL_TYPE in (13, 17) and RCD_STATE = 1", orderBy = "SOC_NAME")
	abstract List<DtSourceInfo> queryVersionSoc();
}
