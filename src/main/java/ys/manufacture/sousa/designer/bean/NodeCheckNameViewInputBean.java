/*
 * Request bean with a single node name field on top of ActionRootInputBean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 节点查找条件
 *
 */
public class NodeCheckNameViewInputBean extends ActionRootInputBean {

    private String node_cm_name;

    public String getNode_cm_name() {
        return node_cm_name;
    }

    public void setNode_cm_name(String node_cm_name) {
        this.node_cm_name = node_cm_name;
    }

}
