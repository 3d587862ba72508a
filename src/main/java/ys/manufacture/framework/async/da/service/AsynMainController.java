/*
 * Parses the configured list of DAO-backed async systems and starts one AsynThread for each entry
 * in the shared thread group. It then loops forever, restarting any thread that has died. The
 * static map mthd records, per sys_id, the thread to watch and the settings needed to start it
 * again.
 */
package ys.manufacture.framework.async.da.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.CfgTool;

/**
 * 1.需要启动的服务 2.检测是否有服务崩溃，(如有就恢复)
 */
public final class AsynMainController implements Runnable {

	/**
	 * Keyed by sys_id. A duplicate sys_id in the config overwrites the earlier entry, so only the
	 * later thread is watched.
	 */
	private static final Map<String, MonitorItem> mthd = new HashMap<>();
	private static final ThreadGroup tgrp = AsynStartup.tgrp;

	public void run() {
		String pro = CfgTool.getProjectPropterty("cms.async.sysid.daocls");
		List<MonitorItem> lst = getSysCfg(pro);
		for (MonitorItem item : lst) {
			startThread(item.sys_id, item.dao_cls, item.is_disp);
		}
		// Pauses a second after the threads start, before checking begins.
		sleep(1000);
		monitorAsynSystem();
	}

	private void startThread(String sys_id, String dao_cls,boolean is_disp) {
		AsynThread inst = new AsynThread(sys_id,dao_cls, is_disp);
		Thread t = new Thread(tgrp, inst);
		t.setName("AsynThread-" + sys_id);
		t.start();
		MonitorItem m = new MonitorItem(sys_id, dao_cls, t ,is_disp);
		mthd.put(sys_id, m);
	}

	private void monitorAsynSystem() {
		// The interval is in milliseconds. A missing or non-numeric property makes Long.valueOf
		// throw, which ends the controller thread.
		long time = Long.valueOf(CfgTool.getProjectPropterty("cms.async.monitor.interval"));
		System.out.println("------AsyncSystem start monitor------");
		while (true) {
			sleep(time);
			for (Map.Entry<String, MonitorItem> entry : mthd.entrySet()) {
				MonitorItem m = entry.getValue();
				boolean alive = m.t.isAlive();
				if (alive == false) {
					// startThread puts a new item under an existing key, which only replaces a
					// value. HashMap does not count that as a structural change, so the iteration
					// can continue.
					startThread(m.sys_id,m.dao_cls,m.is_disp);
				}
			}
		}
	}

	private void sleep(long time) {
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {
			// The interrupt is swallowed, so the monitor loop keeps running.
			e.printStackTrace();
		}
	}
	
	// 配置格式: dao类名[sys_id][disp], 多项以逗号分隔
	private List<MonitorItem> getSysCfg(String pro){
		List<MonitorItem> lst = new ArrayList<>();
		if(Assert.isEmpty(pro)){
			return lst;
		}
		String[] litm = pro.split("\\,");
		if(Assert.isEmpty(litm)){
			return lst;
		}
		for(String citm:litm) {
			MonitorItem item = new MonitorItem();
			// Example: "a.Dao[log][disp]" splits on "[" into "a.Dao", "log]", "disp]". That gives
			// dao_cls "a.Dao", sys_id "log" and is_disp true. An entry without "[" has no cell[1]
			// and throws ArrayIndexOutOfBoundsException.
			String[] cell = citm.split("\\[");
			String[] cell2 = cell[1].replace("]", "").split("\\["); 
			item.dao_cls = cell[0];
			item.sys_id = cell2[0];
			if(cell.length>=3) {
				String[] cell3 = cell[2].replace("]", "").split("\\["); 
				if(cell3[0].equalsIgnoreCase("disp")) {
				 item.is_disp = true;
				}
			}
			lst.add(item);
		}
		return lst;
	}

	private class MonitorItem {
		Thread t;
		String sys_id;
		String dao_cls;
		boolean is_disp =false;
		
		MonitorItem(){
			
		}

		MonitorItem(String sys_id,String dao_cls, Thread t,boolean is_disp) {
			this.t = t;
			this.sys_id = sys_id;
			this.dao_cls = dao_cls;
			this.is_disp = is_disp;
		}
	}

	/**
	 * Runs the parser on one entry that has no disp part, so the output shows is_disp=false.
	 */
	public static void main(String[] args) {
		AsynMainController c = new AsynMainController();
		List<MonitorItem> lst = c.getSysCfg("com.wk.cms.system.lg.dao.LgLogMfDaoService[log]");
		for(MonitorItem item : lst){
			System.out.println("sys_id="+item.sys_id + "-dao_cls="+item.dao_cls + "-is_disp="+item.is_disp);
		}
	}

}
