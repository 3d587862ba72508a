package ys.manufacture.framework.bean;

import java.io.Serializable;

/**
 * 流程节点信息: an element of the current_state lists; nothing reads its content yet
 */
public class NodeInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
