/*
 * Session object for AS400 CL modules, created and driven by AS400CL through connect, sendCmds and
 * disconnect. Its connect and disconnect hooks have empty bodies.
 */
package ys.manufacture.framework.module.impl;

import com.wk.lang.Inject;

import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.as.bean.ASBean;
import ys.manufacture.framework.remote.as.service.ASCommonService;
import ys.manufacture.framework.remote.dao.RtSvcExeDaoService;

public class AS400CLSession extends ModuleSessionBase{
	
	@Inject
	private RtSvcExeDaoService dsvc;
	
	@Inject
	private ASCommonService assvc;
	
	@Inject
	private CommonService cmsvc;
	
	
	private ASBean bean;
	
	/**
	 * Hands module_source_info and step_count to the base constructor, whereas the other sessions
	 * here set module_source_info themselves.
	 */
	AS400CLSession(ModuleSourceInfo module_source_info, int step_count) {
		super(module_source_info, step_count);
	}
	
	public String sendCmds(ASBean bean) {
		return "不支持";
	}
	
	@Override
	protected void implConnect() {
		
	}

	@Override
	protected void implDisconnect() {
		
	}

}
