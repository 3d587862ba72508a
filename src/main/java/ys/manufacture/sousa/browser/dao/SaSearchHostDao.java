/*
 * Declares the SQL for the search-hotspot table. The lookups match a keyword against either
 * search_key or pinyin_key, and host_num serves as a popularity counter that is incremented and
 * summed. Callers reach it through SaSearchHostDaoService.
 */
package ys.manufacture.sousa.browser.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.browser.enu.HOST_TYPE;
import ys.manufacture.sousa.browser.info.SaSearchHostInfo;

abstract class SaSearchHostDao extends EntityDao<SaSearchHostInfo> {

	/**
	 * The single argument is bound to both columns, so a keyword equal to either the search_key or
	 * the pinyin_key finds the row.
	 */
	@SqlParam(sql="select * from SA_SEARCH_HOST where SEARCH_KEY = :search_key or PINYIN_KEY = :search_key",forUpdate=true)
	abstract SaSearchHostInfo getInfoBySearchKey(String search_key);

	@SqlParam(sql="select * from sa_search_host where HOST_TYPE = :host_type",dynamic=true)
	abstract List<SaSearchHostInfo> querySearchKeyList(HOST_TYPE host_type);

	/**
	 * Returns the sum of host_num over every row whose search_key equals the key.
	 */
	@SqlParam(querySet="sum(host_num)",condition="search_key =:search_key")
	abstract long getSumHostNumByKey(String search_key);

	/**
	 * Takes the key twice because the statement names two parameters. The service passes the same
	 * value for both, so each row whose keyword or pinyin equals it has host_num raised by one.
	 */
	@SqlParam(sql="UPDATE sa_search_host SET HOST_NUM = HOST_NUM + 1  WHERE SEARCH_KEY = :search_key or PINYIN_KEY = :search_key2")
	abstract int updateSaSearchHost(String search_key,String search_key2);

	// both parameters are LIKE patterns bound as values
	@SqlParam(sql="select * from sa_search_host where (SEARCH_KEY LIKE :search_key" +
			" or PINYIN_KEY LIKE :pinyin_key)",dynamic=true)
	abstract DBIterator<SaSearchHostInfo> queryKeyList(String search_key,String pinyin_key);

}
