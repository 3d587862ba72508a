/*
 * Registry from sys_id to async service. AsynThread fills it through initAsynSvc, and other code
 * reads it through getAsynSvcBySysId. Both methods lock on the class, so the plain HashMap is
 * never touched by two threads at once.
 */
package ys.manufacture.framework.async.da.service;

import java.util.HashMap;
import java.util.Map;

import ys.manufacture.framework.async.exc.AsyncSystemNotStartException;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;

public class DBAsynServiceFactory {

	private static final Map<String, AsynBaseService> map = new HashMap<String, AsynBaseService>();

	/**
	 * 按sys_id获取异步服务;
	 */
	public static synchronized AsynBaseService getAsynSvcBySysId(String sys_id)
			throws AsyncSystemNotStartException {
		Assert.assertNotEmpty(sys_id, "sys_id");
		AsynBaseService asySvc = map.get(sys_id);
		// No entry means no thread has yet initialized this sys_id.
		if (asySvc == null) 
			throw new AsyncSystemNotStartException().addScene("SYS_ID", sys_id);
		return asySvc;
	}

	
	static synchronized AsynBaseService initAsynSvc(String sys_id,String dao_cls, boolean is_disp) {
		  // Casting the bean found for dao_cls fails with ClassCastException if it does not extend
		  // DaoServiceInf.
		  DaoServiceInf dao=(DaoServiceInf) BeanTool.getBeanByClassName(dao_cls);
		  DBAsynService asySvc = new DBAsynService(dao,is_disp);
		  // After a restart this replaces the old service and its queue. Later lookups get the new
		  // one, and items left in the old queue are not moved.
		  map.put(sys_id, asySvc);
		  return asySvc;
	}
	
}
