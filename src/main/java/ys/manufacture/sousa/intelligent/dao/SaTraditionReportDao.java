/*
 * Adds two queries to the SaTraditionReportInfo entity dao. One returns the report_no and
 * report_name of the child reports under a super_report_no, and the other looks up one report by
 * its primary key.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaTraditionReportInfo;

abstract class SaTraditionReportDao extends EntityDao<SaTraditionReportInfo> {
	@SqlParam(querySet = {"report_no", "report_name"}, condition = "super_report_no = :super_report_no")
	abstract List<SaTraditionReportInfo> queryInfoBySuperReportNo(String super_report_no);
	@SqlParam(condition = "PK")
	abstract SaTraditionReportInfo queryInfoByPK(String report_no);

}
