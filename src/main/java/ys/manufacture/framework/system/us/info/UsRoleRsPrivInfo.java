/*
 * Holds one row of the role resource privilege table as a plain bean that links a dprl_code to an
 * rs_code, which together form the key, plus a backup_fld value. It is built with the no-argument
 * constructor, filled through setters and read through getters with no checks, so any field may be
 * null.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * The key entries are spelled as the fields dprl_code and rs_code, so renaming either field means
 * updating this list too.
 */
@Table("US_ROLE_RS_PRIV")
@PrimaryKey({ "dprl_code", "rs_code" })
public class UsRoleRsPrivInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "部门角色资源权限表";
      
    private String dprl_code;
    public static final String DPRL_CODECN = "部门角色编码";
    private String rs_code;
    public static final String RS_CODECN = "资源编码";
    private String backup_fld;
    public static final String BACKUP_FLDCN = "";
      
    public UsRoleRsPrivInfo() {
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
    * 获取 资源编码
    * @return String
    */ 
    public String getRs_code() {
        return this.rs_code;
    }
        
   /**
    * 设置 资源编码
    * @param rs_code
    */
    public void setRs_code(String rs_code) {
        this.rs_code = rs_code;
    }

    public String getBackup_fld() {
        return this.backup_fld;
    }

    public void setBackup_fld(String backup_fld) {
        this.backup_fld = backup_fld;
    }
}
