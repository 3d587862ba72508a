/*
 * Declares queries over the resource table, each built by the persistence layer from its SqlParam
 * condition or SQL, plus one lookup of department privilege codes. Most filter on RCD_STATE=1 so
 * only active resources appear. getInfoStateByCode, qryRsResAllOrderByRsCode, qryRsListByOptRsCode
 * and getPrimaryByKey carry no such filter. Resources form a tree through SUPER_RS_CODE and are
 * also grouped under BL_RS_CODE.
 */
package ys.manufacture.framework.system.rs.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.dp.bean.RsPrivBean;
import ys.manufacture.framework.system.rs.info.RsResInfo;
import ys.manufacture.framework.system.us.bean.RsUrlBean;

public abstract class RsResDao extends EntityDao <RsResInfo > {

	/**
	 * Returns one page of active resources; countResInfosByNullAllRecd counts the same set to give
	 * the total.
	 */
	@SqlParam(condition="RCD_STATE=1")
	abstract List <RsResInfo> pageResInfosByNull (int page_index,int page_size);

	@SqlParam(condition="RCD_STATE=1")
	abstract int countResInfosByNullAllRecd();
	
	@SqlParam(condition = "RS_CODE= :rs_code and RCD_STATE=1")
	abstract RsResInfo getInfo(String rs_code);
	
	/**
	 * Selects only RCD_STATE and has no state filter, so it can report whether a resource is
	 * inactive; that is the only column read into the returned info.
	 */
	@SqlParam(sql = "select RCD_STATE from RS_RES where RS_CODE=:rs_code")
	abstract RsResInfo getInfoStateByCode(String rs_code);	
	
	/**
	 * The nested CONCAT wraps the name in wildcards, so a name of 'ab' matches any active resource
	 * whose name contains 'ab'; countInfosByNameAllRecd counts the same set.
	 */
	@SqlParam(sql = "select rs_code, super_rs_code, rs_fun_type, rs_cn_name, rs_bk_desc, rs_url, rsim_url, rs_level, title_able, sort_key, rcd_state from RS_RES where rcd_state=1 and (rs_cn_name like CONCAT(CONCAT('%', :rs_cn_name), '%'))")
	abstract List<RsResInfo> queryInfosByName( String rs_cn_name);

	@SqlParam(condition = "(rs_cn_name like CONCAT(CONCAT('%', :rs_cn_name), '%')) and RCD_STATE=1")
	abstract int countInfosByNameAllRecd(String rs_cn_name);
	
	//------- DP_DEPT_RS_PRIV 表SQL
	@SqlParam(sql="select RS_CODE from DP_DEPT_RS_PRIV where DEPT_ID =:dept_id and RCD_STATE = 1")
	abstract List <String> queryDeptRsPrivInfos (String dept_id);
		
	//------- RS_RES 表SQL
	@SqlParam(sql="select * from RS_RES where RS_CODE in ${codes::1=0} and RCD_STATE = 1", dynamic = true)
	abstract DBIterator <RsResInfo> iteratorInfoByCodeString (String codes);
	
	/**
	 * The codes string is placed into the SQL text rather than bound, so it must already be a
	 * complete parenthesized IN list.
	 */
	@SqlParam(sql="select rs_code, super_rs_code, rs_fun_type, rs_cn_name, rs_bk_desc, rs_url, rsim_url, rs_level, title_able, sort_key, rcd_state from RS_RES where RS_CODE in ${codes::1=0} and RCD_STATE = 1", dynamic = true)
	abstract List<RsResInfo> queryInfoByCodeString( String codes);	
	
	@SqlParam (condition="RCD_STATE = 1")
	abstract DBIterator <RsResInfo> iteratorAllRes ();
	
	//------- 辅助使用的SQL
	@SqlParam (condition="PUBLIC_YN_FLAG=2 and RCD_STATE = 1")
	abstract DBIterator<RsPrivBean>  iteratorAllUnPublicRsPriv ();

	//从根目录获取功能导航
	@SqlParam(condition="SUPER_RS_CODE is null and RS_LEVEL=-1 and RCD_STATE=1")
	abstract List<RsResInfo>  getFirstNavigate ();

	/**
	 * Returns the same root entries as getFirstNavigate (no parent, RS_LEVEL -1), but sorted by
	 * RS_CODE.
	 */
	@SqlParam(sql="select * from rs_res where  SUPER_RS_CODE is null and RS_LEVEL=-1 and RCD_STATE=1 order by RS_CODE ASC")
	abstract List<RsResInfo>  getFirstNavigateOrderByRsCode ();
	@SqlParam(condition="BL_RS_CODE=:bl_rs_code and RCD_STATE=1")
	abstract List<RsResInfo> getRsListByBlRsCode(String bl_rs_code);

	/* 获取子节点 */
	@SqlParam(condition="SUPER_RS_CODE=:super_rs_code and RCD_STATE=1 ORDER BY RS_CODE+0 desc")
	public abstract List<RsResInfo> getChildren(String super_rs_code);

	/* 获取子节点 */
	@SqlParam(sql="select * from rs_res where BL_RS_CODE=:bl_rs_code and RCD_STATE=1 order by RS_CODE ASC")
	abstract List<RsResInfo> getRsListByBlRsCodeOrderByRsCode(String bl_rs_code);

	/* 统计记录信息 */
	@SqlParam(sql="select count(rs_code) from rs_res where rs_code =:rs_code and RCD_STATE=1 ")
	abstract int countInfo (String rs_code);
	
	/**
	 * Only the five listed columns are read into each RsUrlBean.
	 */
	@SqlParam(querySet={"RS_CODE","RS_URL","RS_CN_NAME","RSIM_URL","SUPER_RS_CODE"},condition="BL_RS_CODE=:bl_rs_code and RCD_STATE=1")
	abstract List <RsUrlBean> getRsUrlList(String bl_rs_code);
	
	@SqlParam(condition = "RS_CODE=:rs_code and RCD_STATE=1")
    abstract int countByRsCode(String rs_code) ;

	/* 获取公共资源 */
	@SqlParam (condition="BL_RS_CODE=:bl_rs_code and PUBLIC_YN_FLAG=1 and RCD_STATE=1")
	abstract DBIterator <RsResInfo> iteratorPublicRs (String bl_rs_code);

	/* 获取系统模块资源 */
	@SqlParam (condition="RS_LEVEL=-2 and PUBLIC_YN_FLAG=1 and RCD_STATE=1")
	abstract List<RsResInfo> getModular ();

	/**
	 * Returns every resource, active or not.
	 */
	@SqlParam (sql="select * FROM rs_res ORDER BY RS_CODE ASC")
	public abstract List<RsResInfo> qryRsResAllOrderByRsCode () ;

	//根据资源获取其子节点
	@SqlParam (sql = "select * from rs_res where SUPER_RS_CODE =:rs_code and RCD_STATE=1 order by sort_key")
	public abstract List<RsResInfo> getRsListBySuperRsCode(String rs_code);

	/**
	 * The rs_code test sits in the join condition, not in a WHERE clause, so every resource row
	 * comes back. The resource with that code is repeated once for each operation joined to it.
	 */
	@SqlParam (sql = "SELECT res.*   from   rs_res res left join rs_opt opt on opt.BL_RS_CODE = res.RS_CODE and" +
			"  opt.BL_RS_CODE =:rs_code order by res.sort_key")
	public abstract List<RsResInfo> qryRsListByOptRsCode (String rs_code);
	/**
	 * Unlike getInfo, this key lookup ignores RCD_STATE.
	 */
	@SqlParam (sql="select * from rs_res where rs_code =:rs_code ")
	public abstract RsResInfo getPrimaryByKey (String rs_code);
}
