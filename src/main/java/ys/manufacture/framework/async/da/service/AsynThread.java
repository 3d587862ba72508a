/*
 * Runs one configured async system. run first builds the system's service through the factory,
 * which registers it under sys_id, then blocks in dispatchService. When run ends or throws, the
 * thread dies and the controller starts a new one. That new thread runs initSys again and replaces
 * the registered service.
 */
package ys.manufacture.framework.async.da.service;

import ys.manufacture.framework.exc.CorsManagerSystemErrorException;

/**
 *  异步线程类
 */
public class AsynThread implements Runnable{
	private String sys_id ;
	private String dao_cls ;
	private boolean is_disp ;
	AsynBaseService svc;

	AsynThread(String sys_id,String dao_cls,boolean is_disp){
		this.sys_id = sys_id;
		this.dao_cls = dao_cls;
		this.is_disp = is_disp; 
	}
	
	public void run() {
		System.out.println("------AsynThread [" + this.sys_id + "] init start------");
			initSys();
		System.out.println("------AsynThread [" + this.sys_id + "] init end------");
			dispatch();
	}

	//初始化服务
	private void initSys(){
		this.svc = DBAsynServiceFactory.initAsynSvc(this.sys_id,this.dao_cls,this.is_disp);
	}
	
	private void dispatch(){
		System.out.println("------AsynThread [" + this.sys_id + "] Running------");
		try {
			this.svc.dispatchService();
		} catch (InterruptedException e) {
			e.printStackTrace();
			// An interrupt becomes an unchecked exception that ends this thread, and the monitor
			// then restarts it.
			throw new CorsManagerSystemErrorException("INTERRUPTED_EXCEPTION");
		}
	}

}
