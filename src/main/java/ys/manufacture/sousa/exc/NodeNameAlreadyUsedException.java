/*
 * Plain RuntimeException whose message is the fixed code NODE_NAME_ALREADY_USERD.
 */
package ys.manufacture.sousa.exc;

/*** 
 * 节点名称已被使用
 */
@SuppressWarnings("serial")
public class NodeNameAlreadyUsedException extends RuntimeException{

	private static final String ERROR_CODE = "NODE_NAME_ALREADY_USERD";
	
	public NodeNameAlreadyUsedException() {
		super(ERROR_CODE);
	}
}
