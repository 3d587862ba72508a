/*
 * Declares queries over business-model rows selected by business_no, where one business holds
 * several rows that the StepSeq query puts in step order.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaBusinessModelInfo;

abstract class SaBusinessModelDao extends EntityDao<SaBusinessModelInfo> {

	@SqlParam(condition = "business_no = :business_no", orderBy = "step_seq")
	abstract List<SaBusinessModelInfo> getInfoByBusinessCodeOrderByStepSeqAsc(
			String business_code);

	@SqlParam(condition = "business_no = :business_no")
	abstract int countInfoByBusinessCode(String businessNo);

	/**
	 * Removes every row with the given business_no, not a single keyed row.
	 */
	@SqlParam(condition = "business_no = :business_no")
	abstract int deleteBean(String business_no);

	/**
	 * Uses the same filter as the ordered query but has no ORDER BY.
	 */
	@SqlParam(sql="select * from sa_business_model  where  business_no = :business_no")
	abstract List<SaBusinessModelInfo> getBeanByBusinessNo(String business_no);
}
