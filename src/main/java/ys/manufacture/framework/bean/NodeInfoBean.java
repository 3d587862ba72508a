/*
 * Serializable bean that declares no fields or methods, only its version id.
 */
package ys.manufacture.framework.bean;

import java.io.Serializable;

/**
 * 流程节点信息
 */
public class NodeInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
