/*
 * Adds one query to the SaModelFactorInfo entity dao, returning all rows whose model_no equals the
 * given value.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaModelFactorInfo;

abstract class SaModelFactorDao extends EntityDao<SaModelFactorInfo> {
	@SqlParam(condition="model_no = :model_no")
	abstract List<SaModelFactorInfo> queryAllByModelNo(String model_no);
	
}
