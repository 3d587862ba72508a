/*
 * Holds one department-to-data-source grant mapped to DP_DEPT_SOC_PRIV. It is keyed by department
 * and data source name only and, unlike the table-level and column-level privilege rows, carries
 * no per-verb flags.
 */
package ys.manufacture.framework.system.dp.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * 部门数据源权限表
 */
@Table("DP_DEPT_SOC_PRIV")
@PrimaryKey({
        "dept_id"
        , "soc_name"
})
public class DpDeptSocPrivInfo implements Serializable {
    // Fixed at 1L so serialization does not compute an id from the fields.
    private static final long serialVersionUID = 1L;
    
    public static final String TABLECN = "部门数据源权限表";
    
    // 部门编码
    private String dept_id;
    public static final String DEPT_IDCN = "部门编码";
    
    // 数据源名称
    private String soc_name;
    public static final String SOC_NAMECN = "数据源名称";
    
    // 备用字段
    private String backup_fld;
    public static final String BACKUP_FLDCN = "";
    
    public String getDept_id() {
        return dept_id;
    }
    
    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }
    
    public String getSoc_name() {
        return soc_name;
    }
    
    // The key fields accept any value, including null, without checks.
    public void setSoc_name(String soc_name) {
        this.soc_name = soc_name;
    }
    
    public String getBackup_fld() {
        return backup_fld;
    }
    
    public void setBackup_fld(String backup_fld) {
        this.backup_fld = backup_fld;
    }
    
}
