/*
 * Returns all SA_TEMP_PARAM rows, three columns each, through the injected dao's queryAll.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaTempParamInfo;

public class SaTempParamDaoService {
	@Inject
	private SaTempParamDao dao;
	
	public List<SaTempParamInfo> queryAll() {
		return dao.queryAll();
	}
	
}
