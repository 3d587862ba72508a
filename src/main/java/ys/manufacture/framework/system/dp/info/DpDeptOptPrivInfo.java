/*
 * Maps one DP_DEPT_OPT_PRIV row keyed by the pair of dept_id and opt_code, so a department has at
 * most one flag per operation. DpDeptOptPrivDao filters these rows on the stored PRIV_FLAG value
 * to separate allowed operations from forbidden ones.
 */
package ys.manufacture.framework.system.dp.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.PRIV_FLAG;

/**
 * 部门操作权限表
 */
@Table("DP_DEPT_OPT_PRIV")
@PrimaryKey({
        "dept_id"
        , "opt_code"
})
public class DpDeptOptPrivInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public static final String TABLECN = "部门操作权限表";
    
    // 部门编码
    private String dept_id;
    public static final String DEPT_IDCN = "部门编码";
    
    // 操作编码
    private String opt_code;
    public static final String OPT_CODECN = "操作编码";
    
    // 权限（允许/禁止）
    private PRIV_FLAG priv_flag;
    public static final String PRIV_FLAGCN = "权限";
    
    public String getDept_id() {
        return dept_id;
    }
    
    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }
    
    // opt_code is the sort key of all three read queries in DpDeptOptPrivDao.
    public String getOpt_code() {
        return opt_code;
    }
    
    public void setOpt_code(String opt_code) {
        this.opt_code = opt_code;
    }
    
    public PRIV_FLAG getPriv_flag() {
        return priv_flag;
    }
    
    public void setPriv_flag(PRIV_FLAG priv_flag) {
        this.priv_flag = priv_flag;
    }
    
}
