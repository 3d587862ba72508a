/*
 * Holds one row of the role data source privilege table as a plain bean that links a dprl_code to
 * a data source name, which together form the key, plus a backup_fld value. It is built with the
 * no-argument constructor, filled through setters and read through getters with no checks, so any
 * field may be null.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * The key entries are spelled as the fields dprl_code and soc_name, so renaming either field means
 * updating this list too.
 */
@Table("US_ROLE_SOC_PRIV")
@PrimaryKey({ "dprl_code", "soc_name" })
public class UsRoleSocPrivInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "部门角色数据源权限表";
      
    private String dprl_code;
    public static final String DPRL_CODECN = "部门角色编码";
    private String soc_name;
    public static final String SOC_NAMECN = "数据源名称";
    private String backup_fld;
    public static final String BACKUP_FLDCN = "";
      
    public UsRoleSocPrivInfo() {
    }
      
   /**
    * 获取 部门角色编码
    * @return String
    */ 
    public String getDprl_code() {
        return this.dprl_code;
    }
        
   /**
    * 设置 部门角色编码
    * @param dprl_code
    */
    public void setDprl_code(String dprl_code) {
        this.dprl_code = dprl_code;
    }
   /**
    * 获取 数据源名称
    * @return String
    */ 
    public String getSoc_name() {
        return this.soc_name;
    }
        
   /**
    * 设置 数据源名称
    * @param soc_name
    */
    public void setSoc_name(String soc_name) {
        this.soc_name = soc_name;
    }

    public String getBackup_fld() {
        return this.backup_fld;
    }

    public void setBackup_fld(String backup_fld) {
        this.backup_fld = backup_fld;
    }
}
