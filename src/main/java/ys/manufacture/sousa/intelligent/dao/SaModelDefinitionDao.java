/*
 * Declares two queries over sa_model_definition filtered by a model_name LIKE pattern. One returns
 * a page of seven model columns and the other the matching row count, so callers can pair them for
 * a paged list.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaModelDefinitionInfo;

abstract class SaModelDefinitionDao extends EntityDao<SaModelDefinitionInfo> {
	@SqlParam(sql = "select model_no, model_name, lear_step, loop_times, error_rate, eratealgo_type, modl_type from sa_model_definition where (model_name like :model_name)", dynamic = true)
	abstract List<SaModelDefinitionInfo> pageAllModelByModelName(String model_name, int offset, int limit);
	
	@SqlParam(sql = "select count(*) from sa_model_definition where (model_name like :model_name)", dynamic = true)
	abstract int countAllModelByModelName(String model_name);
}
