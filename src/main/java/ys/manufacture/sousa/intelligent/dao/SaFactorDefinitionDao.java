/*
 * Declares a paged factor-name search and its matching count over SA_FACTOR_DEFINITION.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaFactorDefinitionInfo;

abstract class SaFactorDefinitionDao extends EntityDao<SaFactorDefinitionInfo> {

	/**
	 * With dynamic = true, the value is placed inside '%...%', so names containing it anywhere
	 * match. Only factor_no, factor_symbols and factor_name are selected.
	 */
	@SqlParam(sql="select factor_no,factor_symbols,factor_name from SA_FACTOR_DEFINITION where (factor_name like '%:{factor_name}%')", dynamic = true)
	abstract List<SaFactorDefinitionInfo> pageInfoByFactorName(
			String factor_name, int offset, int limit);

	@SqlParam(sql="select count(*) from SA_FACTOR_DEFINITION where (factor_name like '%:{factor_name}%')", dynamic = true)
	abstract int countInfoByFactorName(String factor_name);

}
