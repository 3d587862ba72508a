/*
 * Service layer for department roles that forwards each call to an injected UsExtDprlDao. Most
 * methods return the DAO's result unchanged. The two privilege queries differ: they read rows from
 * a DBIterator into an in-memory list and close the iterator in a finally block, so callers never
 * see an open cursor.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.system.dp.bean.RsPrivBean;
import ys.manufacture.framework.system.dp.bean.SocPrivBean;
import ys.manufacture.framework.system.us.bean.UsExtDprlBean;

/**
 * 描述：部门角色表访问Service类,基本表:<code>部门角色表</code>.
 */
public class UsExtDprlDaoService {
	@Inject
	private UsExtDprlDao dao;
	
	
	/**
	 *  根据部门角色编码查询部门角色信息
	 * @param dprl_code
	 * @return
	 */
	public UsExtDprlBean queryExtDprlInfo(String dprl_code) {
		return dao.queryExtDprlInfo(dprl_code);
	}
	
	/**
	 * 查询url列表
	 * @param dept_cn_name 部门中文名
	 * @param org_dept_id 机构编号 
	 * @param ent_no 租户标识
	 * @param bl_dept_id 部门编号
	 * @param start_recd
	 * @param limited_recd
	 * @return
	 */
	public List<UsExtDprlBean> pageExtDprlList(String dept_cn_name,String org_dept_id,
			String ent_no,String bl_dept_id,int start_recd,int limited_recd) {
		// Filters and paging values are passed through untouched; how start_recd and limited_recd
		// bound the page is decided by the DAO.
		return dao.pageExtDprlList(dept_cn_name,org_dept_id, ent_no,bl_dept_id,start_recd,limited_recd);
	}
	
	/**
	 * 查询url列表，查询url根据dept_id
	 * @param dept_id
	 * @param start_recd
	 * @param limited_recd
	 * @return
	 */
	public List<UsExtDprlBean> pageExtDprlListByDeptId(String dept_id,int start_recd,int limited_recd) {
		return dao.pageExtDprlListByDeptId(dept_id,start_recd,limited_recd);
	}

	/**
	 * 程序中列表查询对应的记录条数
	 * @param dept_cn_name
	 * @param dept_id_str
	 * @return
	 */
	public int countExtDprlList(String dept_cn_name,String dept_id_str) {
		return dao.countExtDprlList(dept_cn_name, dept_id_str);
	}
	
	/**
	 * 查询指定部门的URL列表
	 * @param dept_id
	 * @return
	 */
	public List<UsExtDprlBean> queryExtDprlListByDept(String dept_id) {
		return dao.queryExtDprlListByDept(dept_id);
	}
	
	/**
	 * 根据部门角色编码查询赋予的资源权限
	 * @param dprl_code
	 * @return
	 */
	public List<RsPrivBean> queryRsPrivByDprl(String dprl_code) {
		// Results are copied into a fresh list, so an empty query yields an empty list, never
		// null.
		List<RsPrivBean> rs_list = new ArrayList<RsPrivBean>();
		DBIterator<RsPrivBean> rs_iterator = dao.queryRsPrivByDprl(dprl_code);
		try{
			while(rs_iterator.hasNext())
				rs_list.add(rs_iterator.next());
		}finally{
			// Closing in finally releases the cursor even when hasNext or next throws part-way
			// through the read.
			rs_iterator.close();
		}
		return rs_list;
	}

	/**
	 * 根据部门角色查询赋予的SQL数据权限
	 * @param dprl_code
	 * @return
	 */
	public List<SocPrivBean> querySocPrivByDprl(String dprl_code) {
		List<SocPrivBean> soc_list = new ArrayList<SocPrivBean>();
		// Same read-then-close pattern as queryRsPrivByDprl, applied to SQL data privileges.
		DBIterator<SocPrivBean> soc_iterator = dao.querySocPrivByDprl(dprl_code);
		try{
			while(soc_iterator.hasNext())
				soc_list.add(soc_iterator.next());	
		}finally{
			soc_iterator.close();
		}
		return soc_list;
	}
    
    
    /**
     * 列表查询对应的记录条数（带分页参数）
     */
    public int countExtDprlListDeptId(String dept_cn_name,String dept_id_str,String dept_id,
			String bl_dept_id,int start_recd,int limit_recd) {
    	// Unlike countExtDprlList, this variant also forwards dept_id, bl_dept_id and the paging
    	// values to the DAO.
    	return dao.countExtDprlListDeptId(dept_cn_name, dept_id_str,dept_id, bl_dept_id,start_recd,limit_recd);
    } 
}
