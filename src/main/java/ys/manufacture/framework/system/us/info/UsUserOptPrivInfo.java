/*
 * Holds one row of US_USER_OPT_PRIV, labeled as the user operation privilege table, as a
 * serializable bean with plain accessors. Its composite key is opt_code plus user_id, so each user
 * has one row per operation code.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.PRIV_FLAG;

@Table("US_USER_OPT_PRIV")
@PrimaryKey({"opt_code","user_id"})
public class UsUserOptPrivInfo  implements Serializable{
	private static final long serialVersionUID = 1L;
  public static final String TABLECN = "用户操作权限配置表";

  private String opt_code;
  public static final String OPT_CODECN ="操作编码";

  private String user_id;
  public static final String USER_IDCN ="用户名";

  // Null until set. The setter stores any PRIV_FLAG value unchecked.
  private PRIV_FLAG priv_flag;
  public static final String PRIV_FLAGCN ="权限";

  
  public String  getOpt_code(){
    return opt_code ;
  }
  public void  setOpt_code(String  as_opt_code){
    opt_code  = as_opt_code;
  }
  
  public String  getUser_id(){
    return user_id ;
  }
  public void  setUser_id(String  as_user_id){
    user_id  = as_user_id;
  }
  
  public PRIV_FLAG  getPriv_flag(){
    return priv_flag ;
  }
  public void  setPriv_flag(PRIV_FLAG  auPriv_flag){
    priv_flag  = auPriv_flag;
  }

  
}
