/*
 * Any DAO class named in the async config must extend this and implement daoRun.
 */
package ys.manufacture.framework.async.da.service;

import com.wk.lang.Inject;
import com.wk.threadpool.ThreadDispatch;

public abstract class DaoServiceInf  {

	@Inject
	ThreadDispatch<Object> dbh; 
	
	public abstract void daoRun(Object t);
	

}
