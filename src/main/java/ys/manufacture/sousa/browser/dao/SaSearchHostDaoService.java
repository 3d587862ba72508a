/*
 * Public facade over SaSearchHostDao. Most methods forward one call. queryKeyList builds a
 * contains-pattern, reads the returned cursor, and copies at most MAX_RECORDS rows into a list.
 * queryAll hands back the open cursor, leaving the caller to close it.
 */
package ys.manufacture.sousa.browser.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.browser.enu.HOST_TYPE;
import ys.manufacture.sousa.browser.info.SaSearchHostInfo;

public class SaSearchHostDaoService {

	/**
	 * Upper bound on the rows queryKeyList copies out of its cursor.
	 */
	public static final int MAX_RECORDS = 100;

	@Inject
	private SaSearchHostDao dao;

	public SaSearchHostInfo getInfoByKey(String host_no) {
		return dao.get(host_no);
	}

	public SaSearchHostInfo getInfoByKeyForUpdate(String host_no) {
		return dao.getForUpdate(host_no);
	}

	public int insertInfo(SaSearchHostInfo info) {
		return dao.insert(info);
	}

	public int insertInfo(List<SaSearchHostInfo> infos){
		return dao.insert(infos);
	}

	public int insertListInfo(List<SaSearchHostInfo> infos) {
		return dao.insert(infos);
	}

	public SaSearchHostInfo getInfoBySearchKeyForUpdate(String search_key){
		return dao.getInfoBySearchKey(search_key);
	}

	public List<SaSearchHostInfo> querySearchKeyList(HOST_TYPE host_type){
		return dao.querySearchKeyList(host_type);
	}

	// matches the key against keyword or pinyin, at most MAX_RECORDS rows
	public List<SaSearchHostInfo> queryKeyList(String search_key){

		// Wraps the key in % so it matches anywhere in the column; for example, "ab" becomes
		// "%ab%". A null key stays null.
		String pattern = search_key == null ? null : "%" + search_key + "%";
		DBIterator<SaSearchHostInfo> dbt = dao.queryKeyList(pattern,pattern);

		// A null iterator is passed on as null rather than as an empty list.
		if(dbt == null)
			return null;

		List<SaSearchHostInfo> lst = new ArrayList<SaSearchHostInfo>();

		int c = 0;

		try {
			// c++ runs only after hasNext succeeds. Rows are added while c is 0 through 99, so at
			// most 100 rows are copied; at c = 100 the test fails and the next row is not fetched.
			while (dbt.hasNext() && c++<MAX_RECORDS) {

				lst.add(dbt.next());

			}
		} finally {
			// Closes the cursor even if next throws, and also when rows were left unread because
			// of the cap.
			dbt.close();
		}

		return lst;

	}

	public DBIterator<SaSearchHostInfo> queryAll(){

		return dao.findAll();
	}

	public int deleteByKey(String host_no){
		return dao.delete(host_no);
	}

	public long getHostNumByKey(String search_key){
		return dao.getSumHostNumByKey(search_key);
	}

	public int updateSaSearchHost(String search_key){
		return dao.updateSaSearchHost(search_key,search_key);
	}

}
