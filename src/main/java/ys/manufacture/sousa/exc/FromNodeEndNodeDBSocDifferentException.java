/*
 * Business exception whose only constructor passes the fixed code
 * APP_FROM_END_NODE_DBSOC_DIFFERENT to the framework base class.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 连接节点来源节点目标节点存在不同的数据源异常
 * */
@SuppressWarnings("serial")
public class FromNodeEndNodeDBSocDifferentException  extends RuntimeBussinessException {
	private static final String ERROR_CODE = "APP_FROM_END_NODE_DBSOC_DIFFERENT";
	
	public FromNodeEndNodeDBSocDifferentException() {
		super(ERROR_CODE);
	}
}
