/*
 * Passes report inserts, deletes, updates and key lookups through to the injected dao. Unlike the
 * other services in this package, findAll hands back the open DBIterator, so the caller must
 * iterate it and close it.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaTraditionReportInfo;

public class SaTraditionReportDaoService {
	@Inject
	private SaTraditionReportDao dao;

	/**
	 * 插入单个数据对象
	 * 
	 * @param info
	 * @return 返回插入的数量
	 */
	public int insertInfo(SaTraditionReportInfo info) {
		return dao.insert(info);
	}

	/**
	 * 插入多个数据对象
	 * 
	 * @param infoList
	 * @return 返回插入的数量
	 */
	public int insertListInfo(List<SaTraditionReportInfo> infoList) {
		return dao.insert(infoList);
	}

	public List<SaTraditionReportInfo> queryInfoBySuperReportNo(String super_report_no) {
		return dao.queryInfoBySuperReportNo(super_report_no);
	}

	public int deleteInfo(SaTraditionReportInfo info) {
		return dao.delete(info);
	}

	public DBIterator<SaTraditionReportInfo> findAll() {
		return dao.findAll();
	}

	public SaTraditionReportInfo queryInfoByPK(String report_no) {
		return dao.queryInfoByPK(report_no);
	}

	/**
	 * Fetches by report_no through getForUpdate, the counterpart of the plain queryInfoByPK
	 * lookup.
	 */
	public SaTraditionReportInfo getForUpdate(String report_no) {
		return dao.getForUpdate(report_no);
	}

	public int updateInfo(SaTraditionReportInfo info) {
		return dao.update(info);
	}
	
	

}
