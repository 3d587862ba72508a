/*
 * Holds one row of the role column privilege table as a plain bean. The dprl_code, data source
 * name, table name and column name together form the key, and four PRIV_FLAG fields carry the
 * insert, delete, update and select settings for that one column. Callers create it with the
 * no-argument constructor, fill it through setters and read it back through getters. No method
 * checks or links the fields, so any of them may be null, and each field is paired with a public
 * constant holding its Chinese display label.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.PRIV_FLAG;

/**
 * The annotations name the table and its four-part composite key; the key entries are spelled
 * exactly as the fields below, so renaming one of those fields means updating this list to keep
 * them matching.
 */
@Table("US_ROLE_COL_PRIV")
@PrimaryKey({ "dprl_code", "soc_name", "tbl_name", "col_name" })
public class UsRoleColPrivInfo implements Serializable {
	// Fixed at 1 so Java serialization keeps accepting instances written earlier; changing it
	// makes reading back those older serialized instances fail.
	private static final long serialVersionUID = 1L;

	// Each constant ending in CN holds a display label for the table or for the field just above
	// it; being static, these labels are not part of the serialized state.
	public static final String TABLECN = "部门角色SQL字段操作权限表";
      
    private String dprl_code;
    public static final String DPRL_CODECN = "部门角色编码";
    private String soc_name;
    public static final String SOC_NAMECN = "数据源名称";
    private String tbl_name;
    public static final String TBL_NAMECN = "表名";
    private String col_name;
    public static final String COL_NAMECN = "字段名称";
    // The four PRIV_FLAG fields sit outside the key, so a single key value carries all four
    // operation flags together rather than one entry per operation.
    private PRIV_FLAG ins_priv_flag;
    public static final String INS_PRIV_FLAGCN = "Insert权限";
    private PRIV_FLAG del_priv_flag;
    public static final String DEL_PRIV_FLAGCN = "Delete权限";
    private PRIV_FLAG upd_priv_flag;
    public static final String UPD_PRIV_FLAGCN = "Update权限";
    private PRIV_FLAG sel_priv_flag;
    public static final String SEL_PRIV_FLAGCN = "Select权限";
    private String backup_fld;
    public static final String BACKUP_FLDCN = "";
      
    // Leaves every field null until a setter is called, so a fresh instance has no key and no
    // flags.
    public UsRoleColPrivInfo() {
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
   /**
    * 获取 表名
    * @return String
    */ 
    public String getTbl_name() {
        return this.tbl_name;
    }
        
   /**
    * 设置 表名
    * @param tbl_name
    */
    public void setTbl_name(String tbl_name) {
        this.tbl_name = tbl_name;
    }
   /**
    * 获取 字段名称
    * @return String
    */ 
    public String getCol_name() {
        return this.col_name;
    }
        
   /**
    * 设置 字段名称
    * @param col_name
    */
    public void setCol_name(String col_name) {
        this.col_name = col_name;
    }
   /**
    * 获取 Insert权限
    * @return PRIV_FLAG
    */ 
    public PRIV_FLAG getIns_priv_flag() {
        return this.ins_priv_flag;
    }
        
   /**
    * 设置 Insert权限
    * @param ins_priv_flag
    */
    public void setIns_priv_flag(PRIV_FLAG ins_priv_flag) {
        this.ins_priv_flag = ins_priv_flag;
    }
   /**
    * 获取 Delete权限
    * @return PRIV_FLAG
    */ 
    public PRIV_FLAG getDel_priv_flag() {
        return this.del_priv_flag;
    }
        
   /**
    * 设置 Delete权限
    * @param del_priv_flag
    */
    public void setDel_priv_flag(PRIV_FLAG del_priv_flag) {
        this.del_priv_flag = del_priv_flag;
    }
   /**
    * 获取 Update权限
    * @return PRIV_FLAG
    */ 
    public PRIV_FLAG getUpd_priv_flag() {
        return this.upd_priv_flag;
    }
        
   /**
    * 设置 Update权限
    * @param upd_priv_flag
    */
    public void setUpd_priv_flag(PRIV_FLAG upd_priv_flag) {
        this.upd_priv_flag = upd_priv_flag;
    }
   /**
    * 获取 Select权限
    * @return PRIV_FLAG
    */ 
    public PRIV_FLAG getSel_priv_flag() {
        return this.sel_priv_flag;
    }
        
   /**
    * 设置 Select权限
    * @param sel_priv_flag
    */
    public void setSel_priv_flag(PRIV_FLAG sel_priv_flag) {
        this.sel_priv_flag = sel_priv_flag;
    }

    // backup_fld is outside the primary key, and like every other setter here its setter stores
    // the value as given with no check, so null is accepted.
    public String getBackup_fld() {
        return this.backup_fld;
    }

    public void setBackup_fld(String backup_fld) {
        this.backup_fld = backup_fld;
    }
}
