/*
 * Returns the project root path from configuration; both parameters are ignored.
 */
package ys.manufacture.sousa.intelligent.service.palgo;

import ys.manufacture.framework.common.util.CfgTool;

public class ParamGenDirImpl implements ParamGenIntf{

	@Override
	public String getValue(String param_code, String param_name) {
		//项目目录
		return CfgTool.getProjectRootPath2();
	}
}
