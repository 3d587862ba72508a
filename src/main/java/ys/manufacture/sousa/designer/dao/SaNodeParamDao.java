/*
 * Declares the node-parameter query that lists the sa_node_param rows with a given PARAM_TYPE,
 * used by SaNodeParamDaoService.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.designer.enu.PARAM_TYPE;
import ys.manufacture.sousa.designer.info.SaNodeParamInfo;

abstract class SaNodeParamDao extends EntityDao<SaNodeParamInfo>{

	/**
	 * PARAM_TYPE is bound with :param_type even though the statement is marked dynamic.
	 */
	@SqlParam(sql="select * from sa_node_param where PARAM_TYPE = :param_type",dynamic=true)
	abstract List<SaNodeParamInfo> queryNodeParamList(PARAM_TYPE param_type);
}
