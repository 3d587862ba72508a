/*
 * Public facade over the package-private SaSearchAlgoDao. Each method forwards one DAO call and
 * returns its result unchanged, except updateHostKeyAlgo, which chooses between the increment and
 * decrement statements. Update and delete row counts are passed back for callers to check.
 */
package ys.manufacture.sousa.browser.dao;

import com.wk.db.DBIterator;
import com.wk.db.Session;
import com.wk.lang.Inject;
import com.wk.util.JaDateTime;

import java.util.List;

import ys.manufacture.sousa.browser.enu.ACTIV_COL;
import ys.manufacture.sousa.browser.info.SaSearchAlgoInfo;

public class SaSearchAlgoDaoService {

	@Inject
	private SaSearchAlgoDao dao;

	/**
	 * Fetches by the two-column primary key, search_key then algo_no, in the order the PrimaryKey
	 * annotation lists them.
	 */
	public SaSearchAlgoInfo getInfoByKey(String search_key,String algo_no) {
		return dao.get(search_key,algo_no);
	}

	public SaSearchAlgoInfo getInfoByKeyForUpdate(String search_key,String algo_no) {
		return dao.getForUpdate(search_key,algo_no);
	}

	public int insertInfo(SaSearchAlgoInfo info) {
		return dao.insert(info);
	}

	public int insertListInfo(List<SaSearchAlgoInfo> infos) {
		return dao.insert(infos);
	}

	public List<SaSearchAlgoInfo> queryInfoByKey(String key) {
		return dao.queryInfoByKey(key);
	}

	public DBIterator<SaSearchAlgoInfo> queryAll(){
		return dao.queryAll();
	}

	public int updateHitRate(double hit_rate,String key,String algo_no) {
		return dao.updateHitRateByKe(hit_rate,key,algo_no);
	}

	/**
	 * Only the exact flag "+" increments, since case folding has no effect on it; any other value,
	 * including null, decrements. algo_no is not used, so both statements touch every row with the
	 * key.
	 */
	public int updateHostKeyAlgo(String key,String algo_no,String flag) {
		if("+".equalsIgnoreCase(flag))
			return dao.updateHostPlus(key);
		else
			return dao.updateHostReduce(key);
	}

	public int deleteAlgoByKey(String key) {
		return dao.deleteAlgoByKey(key);
	}

	/**
	 * Exposes the DAO's own session to callers.
	 */
	public Session getSession() {
		return dao.getSession();
	}

	public SaSearchAlgoInfo getInfoBySearchKey(String search_key){
		return dao.getInfoBySearchKey(search_key);
	}

	public int updateSaSearchAlgo(ACTIV_COL activ_col, String collection_name,JaDateTime last_time,long valid_search,String search_key){
		return dao.updateSaSearchAlgo(activ_col, collection_name, last_time,valid_search,search_key);
	}

}
