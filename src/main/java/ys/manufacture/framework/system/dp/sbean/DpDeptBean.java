/*
 * Department record extended with extra carrier fields: a value/label pair, a type name and
 * status, a nested DpDeptInfo, a list of UsUserBean entries and a list of DpDeptInfo entries.
 * Every added field is a plain property with a getter and setter that holds whatever the caller
 * assigns, with no validation or derived values.
 */
package ys.manufacture.framework.system.dp.sbean;

import java.util.List;

import ys.manufacture.framework.system.dp.info.DpDeptInfo;
import ys.manufacture.framework.system.us.bean.UsUserBean;

public class DpDeptBean extends DpDeptInfo{
    
    private String type_name;
    private String type_status;
    private DpDeptInfo dpDeptInfo;
    /**
     * Holds UsUserBean objects rather than departments, so a tree built from this bean places
     * users under the department; it stays null until set.
     */
    private List<UsUserBean> children;
    private String value;
    private String label;
    /**
     * A list of DpDeptInfo entries kept apart from children, so department entries and user
     * entries are never mixed in one list.
     */
    private List<DpDeptInfo> digui;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public List<UsUserBean> getChildren() {
        return children;
    }

    public void setChildren(List<UsUserBean> children) {
        this.children = children;
    }

    public List<DpDeptInfo> getDigui() {
        return digui;
    }

    public void setDigui(List<DpDeptInfo> digui) {
        this.digui = digui;
    }

    public DpDeptInfo getDpDeptInfo() {
        return dpDeptInfo;
    }

    public void setDpDeptInfo(DpDeptInfo dpDeptInfo) {
        this.dpDeptInfo = dpDeptInfo;
    }
    
    

    public String getType_status() {
        return type_status;
    }

    public void setType_status(String type_status) {
        this.type_status = type_status;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
   
        
}
