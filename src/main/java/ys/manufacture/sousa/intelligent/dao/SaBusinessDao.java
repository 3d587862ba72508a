package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaBusinessInfo;

/**
 * 业务定义
 **/
abstract class SaBusinessDao extends EntityDao<SaBusinessInfo>{
	
	// 根据业务id获取业务详细情况
	@SqlParam(sql="select * from sa_business  where  business_no = :business_no")	
	abstract SaBusinessInfo selectByBusinessNo(String business_no);
	
	//分页查询名称详情
	@SqlParam(sql="select * from sa_business  where  (BUSINESS_NAME like concat('%', :busName, '%')) ",dynamic=true)	
	abstract List<SaBusinessInfo> selectPageByBusinessNo(String busName,int start,int end);
	
	//统计名称详情
	@SqlParam(sql="select count(*) from sa_business where  (BUSINESS_NAME like concat('%', :busName, '%')) ",dynamic=true)	
	abstract int countInfoByBusinessName(String busName);
	
	//分页查询
	@SqlParam(sql="select * from sa_business limit :var1,:var2;")	
	abstract List<SaBusinessInfo> selectPageInfo(int start_recd,int limit_recd);
	
}
