/*
 * Public pass-through over SaFactorValueDao for factor values keyed by factor_no.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaFactorValueInfo;

public class SaFactorValueDaoService {
	@Inject
	private SaFactorValueDao dao;

	public SaFactorValueInfo getInfoByKey(String factor_no) {
		return this.dao.get(factor_no);
	}

	/**
	 * Takes the same key as getInfoByKey but reads through getForUpdate.
	 */
	public SaFactorValueInfo getInfoByKeyForUpdate(String factor_no) {
		return this.dao.getForUpdate(factor_no);
	}

	public int insertInfo(SaFactorValueInfo info) {
		return this.dao.insert(info);
	}

	public int insertListInfo(List<SaFactorValueInfo> infos) {
		return this.dao.insert(infos);
	}
	/**
	 * Unlike getInfoByKey, this matches only rows with enabled = 1.
	 */
	public SaFactorValueInfo findInfoByKeyWithEnabled(String primaryKey) {
		return this.dao.findInfoByKeyWithEnabled(primaryKey);
	}
	/**
	 * Writes just standard_data on the row matched by condition PK.
	 */
	public int updateStandardData(SaFactorValueInfo info) {
		return this.dao.updateStandardData(info);
	}
}
