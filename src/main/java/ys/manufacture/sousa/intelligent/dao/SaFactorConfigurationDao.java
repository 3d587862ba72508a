/*
 * Declares two lookups on sa_factor_configuration: by factor_no, returned as a DBIterator, and by
 * factor_name, returned as a single row.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.sousa.intelligent.info.SaFactorConfigurationInfo;

abstract class SaFactorConfigurationDao extends EntityDao<SaFactorConfigurationInfo> {
	/**
	 * The caller closes the returned iterator, as the service does in a finally block.
	 */
	@SqlParam(sql="select * from sa_factor_configuration where factor_no = :factor_no")
	abstract DBIterator<SaFactorConfigurationInfo> queryFactor(String factor_no);

	@SqlParam(sql="select * from sa_factor_configuration where factor_name = :factor_name")
	abstract SaFactorConfigurationInfo queryByFactorName(String factor_name);
}
