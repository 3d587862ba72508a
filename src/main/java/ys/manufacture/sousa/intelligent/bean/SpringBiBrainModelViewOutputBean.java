package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * 易数-大脑模型组装-输出参数
 */
public class SpringBiBrainModelViewOutputBean extends ActionRootOutputBean {

	
	
}
