/*
 * Declares an enabled-only lookup and a one-column update for factor values.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.sousa.intelligent.info.SaFactorValueInfo;

abstract class SaFactorValueDao extends EntityDao<SaFactorValueInfo> {

	/**
	 * A row whose enabled is anything other than 1 does not match.
	 */
	@SqlParam(condition = "factor_no = :primaryKey and enabled = 1")
	abstract SaFactorValueInfo findInfoByKeyWithEnabled(String primaryKey);
	
	@SqlParam(updateSet = "standard_data", condition = "PK")
	public abstract int updateStandardData(SaFactorValueInfo info);
}
