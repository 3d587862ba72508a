/*
 * Holds the relationship model name used to filter a paged relationship query. The page fields
 * come from the inherited page-query input base.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

/**
 * 关系查询 动作输入基类
 *
 */
public class RelQueryRelListInputBean extends PageQueryActionRootInputBean {


    /**
     * Plain string with no check, so it may be null or empty when the bean reaches the query.
     */
    private String rel_cm_name; //关系模型名

    public String getRel_cm_name() {
        return rel_cm_name;
    }

    public void setRel_cm_name(String rel_cm_name) {
        this.rel_cm_name = rel_cm_name;
    }
}
