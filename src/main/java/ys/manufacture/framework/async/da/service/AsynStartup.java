/*
 * Starts the async controller thread only when cms.async.on equals "true", ignoring case. The
 * static start flag makes later calls do nothing.
 */
package ys.manufacture.framework.async.da.service;

import ys.manufacture.framework.common.util.CfgTool;

/**
 * 启动异步服务,默认不启动
 */
public class AsynStartup {

	private static final String NAME = "AsyncGrp";
	private static boolean start = false;
	/**
	 * The controller thread and every AsynThread it starts run in this group.
	 */
	static final ThreadGroup tgrp= new ThreadGroup(NAME);
	
	public static void startAsynSystem()  {
		if(isStart()==true && start ==false ){
			AsynMainController main = new AsynMainController();
			Thread tm = new Thread(tgrp,main);
			System.out.println("------AsyncSystem start-------");
			tm.setName("AsynMainThread");
			tm.start();
			start = true;
		}
	}
	
	private static boolean isStart() {
		return "true".equalsIgnoreCase(CfgTool.getProjectPropterty("cms.async.on"));
	}


}
