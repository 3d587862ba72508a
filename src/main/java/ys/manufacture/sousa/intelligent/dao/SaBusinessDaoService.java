/*
 * Wraps the injected SaBusinessDao so callers read and change business records through one object.
 * Every method hands its arguments straight to the DAO except findAll, which drains the DAO's
 * iterator into a list.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaBusinessInfo;

public class SaBusinessDaoService{
	@Inject
	private SaBusinessDao dao;
	
	public List<SaBusinessInfo> findAll(){
	//获取全部List<SaBusinessInfo>,不分页
		List<SaBusinessInfo> list=new ArrayList<SaBusinessInfo>();
		// findAll loads every row into memory with no paging, and an empty table gives an empty
		// list.
		DBIterator<SaBusinessInfo> ite = this.dao.findAll();
		try {
			while (ite.hasNext()){
				list.add(ite.next());
			}
		} finally {
			// Closing in finally releases the iterator even when reading a row throws.
			ite.close();
		}
		return list;
	}
	
	
	
	public List<SaBusinessInfo> queryBusinessList(String busName, int start , int pageSize) {
		return this.dao.selectPageByBusinessNo(busName,start,pageSize);
	}
	
	
	public int countInfoByBusinessName(String business_name){
		return this.dao.countInfoByBusinessName(business_name);
	};

	public SaBusinessInfo queryByBusinessNo(String business_no) {
		return this.dao.selectByBusinessNo(business_no);
	}


	public int insertBean(SaBusinessInfo info){
		return this.dao.insert(info);
		
	}
	


public int delete(SaBusinessInfo info){
	return this.dao.delete(info);
	
}

public int updateBean(SaBusinessInfo info){
	return this.dao.update(info);
}

public SaBusinessInfo queryForUpdate(String business_no){
	return this.dao.getForUpdate(business_no);
}




public int qryAllNum() {
	return  dao.countAll();
}

public List<SaBusinessInfo> qryPageInfo(int start_recd, int limit_recd) {
	return dao.selectPageInfo(start_recd , limit_recd);
}

}
