/*
 * Returns the current date from the framework's CommonService, found by class through BeanTool, as
 * text; both parameters are ignored.
 */
package ys.manufacture.sousa.intelligent.service.palgo;

import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.common.util.BeanTool;

public class ParamGenDateImpl implements ParamGenIntf{

	@Override
	public String getValue(String param_code, String param_name) {
		CommonService comsvc = (CommonService) BeanTool.getBeanByClzz(CommonService.class);
		return comsvc.getCurrentDateTime().jaDateValue().toString();
	}
}
