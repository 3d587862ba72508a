/*
 * Holds one row of the US_USER_EXPAND table as a serializable bean keyed by user_id. Its getters
 * and setters store and return values as given, with no validation. Each column field is paired
 * with a static Chinese label constant.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

@Table("US_USER_EXPAND")
@PrimaryKey("user_id")
public class UsUserExpendInfo implements Serializable {
	private static final long serialVersionUID = 1L;
  public static final String TABLECN = "";

  private String user_id;
  public static final String USER_IDCN ="用户id";

  /**
   * Stored as an int. Its label names 1 as enabled and 2 as disabled, but the setter accepts any
   * value, and an unset field reads as 0.
   */
  private int user_status;
  public static final String USER_STATUSCN ="用户状态 1,启用,2禁用";

  private String backup_fld;
  public static final String BACKUP_FLDCN ="备用字段1";

  private String backup_fld1;
  public static final String BACKUP_FLD1CN ="备用字段2";

  private int backup_fld2;
  public static final String BACKUP_FLD2CN ="备用字段3";

  
  public String  getUser_id(){
    return user_id ;
  }
  public void  setUser_id(String  as_user_id){
    user_id  = as_user_id;
  }
  
  public int  getUser_status(){
    return user_status ;
  }
  public void  setUser_status(int  ai_user_status){
    user_status  = ai_user_status;
  }
  
  public String  getBackup_fld(){
    return backup_fld ;
  }
  public void  setBackup_fld(String  as_backup_fld){
    backup_fld  = as_backup_fld;
  }
  
  public String  getBackup_fld1(){
    return backup_fld1 ;
  }
  public void  setBackup_fld1(String  as_backup_fld1){
    backup_fld1  = as_backup_fld1;
  }
  
  public int  getBackup_fld2(){
    return backup_fld2 ;
  }
  public void  setBackup_fld2(int  ai_backup_fld2){
    backup_fld2  = ai_backup_fld2;
  }

  
}
