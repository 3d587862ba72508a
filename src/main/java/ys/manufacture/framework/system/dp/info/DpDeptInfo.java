/*
 * Maps one DP_DEPT row keyed by dept_id. super_dept_id links a department to its parent, and
 * DpDeptDao and DeptQuery use that link to find sub-departments. The CN constants hold the Chinese
 * labels of the table and its fields; DpDeptDaoService passes TABLECN as the TABLE scene of
 * RecordNotFoundException.
 */
package ys.manufacture.framework.system.dp.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * 部门信息表
 */
@Table("DP_DEPT")
@PrimaryKey({
        "dept_id"
})
public class DpDeptInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public static final String TABLECN = "部门信息表";
    
    // 部门编码
    private String dept_id;
    public static final String DEPT_IDCN = "部门编码";
    
    // 部门简称
    private String dept_cn_name;
    public static final String DEPT_CN_NAMECN = "部门简称";
    
    // 部门全称
    private String dept_full_cname;
    public static final String DEPT_FULL_CNAMECN = "部门全称";
    
    // 部门级别
    private int dept_level;
    public static final String DEPT_LEVELCN = "部门级别";
    
    // 上级部门编码
    private String super_dept_id;
    public static final String SUPER_DEPT_IDCN = "上级部门编码";
    
    // 租户标识
    private String ent_no;
    // ent_no sets the scope of the duplicate-name checks in countNewDeptByDeptCnNames and
    // countNewDeptByDeptFullNames.
    public static final String ENT_NOCN = "租户标识";
    
    public String getDept_id() {
        return dept_id;
    }
    
    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }
    
    public String getDept_cn_name() {
        return dept_cn_name;
    }
    
    public void setDept_cn_name(String dept_cn_name) {
        this.dept_cn_name = dept_cn_name;
    }
    
    public String getDept_full_cname() {
        return dept_full_cname;
    }
    
    public void setDept_full_cname(String dept_full_cname) {
        this.dept_full_cname = dept_full_cname;
    }
    
    // dept_level is a primitive int, so a level that was never set reads as 0.
    public int getDept_level() {
        return dept_level;
    }
    
    public void setDept_level(int dept_level) {
        this.dept_level = dept_level;
    }
    
    // Queries compare SUPER_DEPT_ID with a department's DEPT_ID. This must therefore hold the
    // dept_id of an existing department for the parent link to resolve.
    public String getSuper_dept_id() {
        return super_dept_id;
    }
    
    public void setSuper_dept_id(String super_dept_id) {
        this.super_dept_id = super_dept_id;
    }
    
    public String getEnt_no() {
        return ent_no;
    }
    
    public void setEnt_no(String ent_no) {
        this.ent_no = ent_no;
    }
    
}
