/*
 * Public access to SaFactorDefinitionDao for factor definitions. Keyed reads and writes pass
 * straight through, pageInfo and countInfo share one name filter, and findAll copies the table
 * into a list.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaFactorDefinitionInfo;

public class SaFactorDefinitionDaoService {
	@Inject
	private SaFactorDefinitionDao dao;

	public int insertInfo(SaFactorDefinitionInfo factor) {
		return this.dao.insert(factor);
	}

	public SaFactorDefinitionInfo getInfoForUpdate(String primaryKey) {
		return this.dao.getForUpdate(primaryKey);
	}

	/**
	 * Overload that passes the whole entity to getForUpdate instead of a key string.
	 */
	public SaFactorDefinitionInfo getInfoForUpdate(SaFactorDefinitionInfo info) {
		return this.dao.getForUpdate(info);
	}

	public int updateInfo(SaFactorDefinitionInfo factor) {
		return this.dao.update(factor);
	}

	public int deleteInfo(SaFactorDefinitionInfo factor) {
		return this.dao.delete(factor);
	}

	/**
	 * 作用：根据因子名称模糊查询因子定义
	 */
	public List<SaFactorDefinitionInfo> pageInfo(String factor_name,
			int offset, int limit) {
		return this.dao.pageInfoByFactorName(factor_name, offset, limit);
	}
 
	
	/**
	 * Uses the same contains-match as pageInfo, so it gives the total for those pages.
	 */
	public int countInfo(String factor_name) {
		return this.dao.countInfoByFactorName(factor_name);
	}

	public SaFactorDefinitionInfo getInfo(String primaryKey) {
		return this.dao.get(primaryKey);
	}

	public List<SaFactorDefinitionInfo> findAll(){
		List<SaFactorDefinitionInfo> list=new ArrayList<SaFactorDefinitionInfo>();
		DBIterator<SaFactorDefinitionInfo> ite = this.dao.findAll();
		try {
			while (ite.hasNext()){
				list.add(ite.next());
			}
		} finally {
			// Closed in finally so the iterator is released even when a read fails.
			ite.close();
		}
		return list;
	}
}
