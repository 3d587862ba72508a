/*
 * Request for ViewEnumAction holding the class name it loads.
 */
package ys.manufacture.framework.common.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class ViewEnumInputBean extends ActionRootInputBean {
    
    /**
     *class_name:类名
     */
    private transient String class_name;
    
    public static final String CLASS_NAMECN = "类名";

    /**
     * @return the class_name
     */
    public String getClass_name() {
        return class_name;
    }

    /**
     * @param class_name the class_name to set
     */
    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
