/*
 * Declares queries over operation records, each built by the persistence layer from its SqlParam
 * condition or SQL. Most filter on RCD_STATE=1 to return only active rows. The count methods test
 * whether an operation name already exists under a resource; the NotId variant leaves out the
 * record's own code.
 */
package ys.manufacture.framework.system.rs.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.system.rs.bean.RsOptBean;
import ys.manufacture.framework.system.rs.info.RsOptInfo;

public abstract class RsOptDao extends EntityDao<RsOptInfo>{

	/**
	 * Top-level operations are matched through BACKUP_FLD, while getSubOptList matches the same
	 * argument against BL_RS_CODE.
	 */
	@SqlParam(condition="BACKUP_FLD=:rs_code and RCD_STATE=1 order by OPT_CODE")
	public abstract List<RsOptInfo> getTopOptList (String rs_code ) ;
	
	@SqlParam(condition="BL_RS_CODE=:rs_code and RCD_STATE=1 order by OPT_CODE")
	public abstract List<RsOptInfo> getSubOptList (String rs_code ) ;

	/**
	 * The argument is compared with opt.opt_code, and the join to rs_res supplies the resource
	 * columns, such as rs_cn_name, to the bean.
	 */
	@SqlParam(sql = "select * from rs_res rs ,rs_opt opt where rs.rs_code=opt.bl_rs_code and opt.opt_code = :rs_code")
	public abstract RsOptBean getInfo(String rs_code);
	
	@SqlParam (condition="RCD_STATE=1 order by OPT_CODE")
	abstract DBIterator <RsOptInfo> iteratorAllRsOpt ();

	@SqlParam (condition="BL_RS_CODE=:bl_rs_code and opt_name=:opt_name ")
    abstract int countRsByDprlCode(String bl_rs_code, String opt_name) ;

	@SqlParam (condition="BACKUP_FLD=:backup_fld and opt_name=:opt_name ")
	abstract int countOptBfCode(String backup_fld, String opt_name);

	@SqlParam (condition="BL_RS_CODE=:bl_rs_code and opt_name=:opt_name and opt_code != :opt_code")
	abstract int countRsByDprlCodeNotId(String bl_rs_code, String opt_name, String opt_code) ;

	/**
	 * Rewrites all five listed columns on the row with the given OPT_CODE, so callers must pass
	 * every column, not just the changed ones.
	 */
	@SqlParam(updateSet={"BL_RS_CODE","OPT_NAME","OPT_BK_EXPL","DIS_EXPRESS","RCD_STATE"},condition="OPT_CODE=:opt_code")
	public abstract int updateUserByKey (String bl_rs_code,String opt_name,String opt_bk_expl,String dis_express,RCD_STATE rcd_state,String opt_code ) ;	

}
