/*
 * Declares the SQL behind the search-algorithm table. Each abstract method is defined entirely by
 * the statement or condition in its SqlParam annotation, and named parameters such as :key are
 * bound from the method arguments. The class is package-private, so code outside the package
 * reaches it only through SaSearchAlgoDaoService.
 */
package ys.manufacture.sousa.browser.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;
import com.wk.util.JaDateTime;

import java.util.List;

import ys.manufacture.sousa.browser.enu.ACTIV_COL;
import ys.manufacture.sousa.browser.info.SaSearchAlgoInfo;

abstract class SaSearchAlgoDao extends EntityDao<SaSearchAlgoInfo> {

	/**
	 * The caller supplies any wildcards in key. Rows come back with the highest hit_rate first,
	 * capped at 100.
	 */
	@SqlParam(sql="select * from SA_SEARCH_ALGO where search_key like :key order by hit_rate desc limit 100 ")
	abstract List<SaSearchAlgoInfo> queryInfoByKey(String key);

	@SqlParam(sql="update SA_SEARCH_ALGO  set VALID_SEARCH = VALID_SEARCH +1 where search_key=:key ")
	abstract int updateHostPlus(String key);

	/**
	 * The valid_search >= 1 guard keeps the counter from going below zero: a row already at 0 is
	 * not matched, so it adds nothing to the returned count.
	 */
	@SqlParam(sql="update SA_SEARCH_ALGO  set VALID_SEARCH = VALID_SEARCH -1 where search_key=:key and valid_search >= 1")
	abstract int updateHostReduce(String key);

	/**
	 * Only HIT_RATE is set, and only on the single row named by the full key pair of search_key
	 * and algo_no.
	 */
	@SqlParam(updateSet="HIT_RATE",condition="search_key=:key and algo_no=:algo_no")
	abstract int updateHitRateByKe(double hit_rate,String key,String algo_no);

	@SqlParam(condition="search_key = :key")
	abstract int deleteAlgoByKey(String key);

	/**
	 * Matches on search_key alone rather than the full primary key, and is marked forUpdate so the
	 * read is a locking one within the current session.
	 */
	@SqlParam(sql="select * from SA_SEARCH_ALGO where SEARCH_KEY = :search_key",forUpdate=true)
	abstract SaSearchAlgoInfo getInfoBySearchKey(String search_key);

	@SqlParam(sql="UPDATE SA_SEARCH_ALGO set ACTIV_COL = :activ_col,COLLECTION_NAME = :collection_name,LAST_TIME = :last_time," +
			"VALID_SEARCH = :valid_search where SEARCH_KEY = :search_key")
	abstract int updateSaSearchAlgo(ACTIV_COL activ_col, String collection_name,JaDateTime last_time,long valid_search,String search_key);

	@SqlParam(sql="select * from SA_SEARCH_ALGO")
	abstract DBIterator<SaSearchAlgoInfo> queryAll();

}
