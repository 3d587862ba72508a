/*
 * Public access to SaFactorConfigurationDao. Keyed reads and writes pass through. queryFactor and
 * getFactorView copy a DBIterator into an ArrayList and close it, so callers get a plain list and
 * hold no open iterator.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaFactorConfigurationInfo;

public class SaFactorConfigurationDaoService {
	@Inject
	private SaFactorConfigurationDao dao;

	public SaFactorConfigurationInfo getInfoByKey(String factor_no) {
		return this.dao.get(factor_no);
	}

	public SaFactorConfigurationInfo getInfoByKeyForUpdate(String factor_no) {
		return this.dao.getForUpdate(factor_no);
	}

	public int insertInfo(SaFactorConfigurationInfo info) {
		return this.dao.insert(info);
	}

	public int insertListInfo(List<SaFactorConfigurationInfo> infos) {
		return this.dao.insert(infos);
	}

	public int updateInfo(SaFactorConfigurationInfo info) {
		return this.dao.update(info);
	}

	/**
	 * Collects every row for this factor_no, and no match yields an empty list.
	 */
	public List<SaFactorConfigurationInfo> queryFactor(String factor_no) {
		List<SaFactorConfigurationInfo> lst=new ArrayList<SaFactorConfigurationInfo>();
		DBIterator<SaFactorConfigurationInfo> it = this.dao.queryFactor(factor_no);
		try {
			while(it.hasNext())
				lst.add(it.next());
		} finally {
			// Closing in finally frees the iterator even if a row read throws.
			it.close();
		}
		return lst;
	}

	public SaFactorConfigurationInfo queryByFactorName(String factor_name) {
		return this.dao.queryByFactorName(factor_name);
	}

	/**
	 * Reads the whole table through findAll, with no paging or filter.
	 */
	public List<SaFactorConfigurationInfo> getFactorView(){
		DBIterator<SaFactorConfigurationInfo> it = this.dao.findAll();
		List<SaFactorConfigurationInfo> lst = new ArrayList<SaFactorConfigurationInfo>();
		try {
			while(it.hasNext()){
				lst.add(it.next());
			}
		} finally {
			it.close();
		}
		return lst;
	}

}
