package ys.manufacture.framework.system.dp.dao;

import com.wk.db.DBIterator;
import com.wk.db.Query;
import com.wk.db.SqlParam;

import ys.manufacture.framework.system.dp.bean.DeptExtendsBean;

/**
 * 部门 子查询
 */
@Query
public abstract class DeptQuery {

	/**
	 * Every department with the number of its direct sub-departments.
	 */
	@SqlParam(sql = "select d.*, cast((select count(*) from DP_DEPT s where s.SUPER_DEPT_ID = d.DEPT_ID) as char) LOWDPT_BK_NUM from DP_DEPT d order by d.DEPT_ID")
	public abstract DBIterator<DeptExtendsBean> queryAllDeptInfo();
}
