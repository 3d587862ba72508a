/*
 * Adds a query that reads only the line, used and type columns of every SA_TEMP_PARAM row, with no
 * filter.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaTempParamInfo;

abstract class SaTempParamDao extends EntityDao<SaTempParamInfo> {
	@SqlParam(sql = "SELECT line,used,type FROM SA_TEMP_PARAM")
	abstract List<SaTempParamInfo> queryAll();
	
}
