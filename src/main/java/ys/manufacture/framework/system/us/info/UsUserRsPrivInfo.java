/*
 * Holds one row of US_USER_RS_PRIV, recording whether a user is allowed or denied a resource for a
 * given privilege type, as a serializable bean with plain accessors. The composite key is user_id,
 * rs_code and priv_type, so the same user and resource can carry one row per privilege type. The
 * two JaDateTime fields are labeled as the start and end of a temporary permission. They are
 * stored as given, with no check that start comes before end.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

import ys.manufacture.framework.enu.AF_FLAG;
import ys.manufacture.framework.enu.PRIV_TYPE;

@Table("US_USER_RS_PRIV")
@PrimaryKey({"user_id","rs_code","priv_type"})
public class UsUserRsPrivInfo  implements Serializable{
	private static final long serialVersionUID = 1L;
  public static final String TABLECN = "用户资源权限表";

  private String user_id;
  public static final String USER_IDCN ="用户名";

  private String rs_code;
  public static final String RS_CODECN ="资源编码";

  // Labeled as the allow/deny flag. It sits outside the key, so two rows that differ only in this
  // flag share one key.
  private AF_FLAG af_flag;
  public static final String AF_FLAGCN ="允许禁止标志";

  private PRIV_TYPE priv_type;
  public static final String PRIV_TYPECN ="权限类型";

  // Null when unset. The bean itself never compares these bounds against the current time.
  private JaDateTime tempstart_bk_datetime;
  public static final String TEMPSTART_BK_DATETIMECN ="临时权限开始时间";

  private JaDateTime tempend_bk_datetime;
  public static final String TEMPEND_BK_DATETIMECN ="临时权限结束时间";

  private String backup_fld;
  public static final String BACKUP_FLDCN ="备用字段";

  
  public String  getUser_id(){
    return user_id ;
  }
  public void  setUser_id(String  as_user_id){
    user_id  = as_user_id;
  }
  
  public String  getRs_code(){
    return rs_code ;
  }
  public void  setRs_code(String  as_rs_code){
    rs_code  = as_rs_code;
  }
  
  public AF_FLAG  getAf_flag(){
    return af_flag ;
  }
  public void  setAf_flag(AF_FLAG  auAf_flag){
    af_flag  = auAf_flag;
  }
  
  public PRIV_TYPE  getPriv_type(){
    return priv_type ;
  }
  public void  setPriv_type(PRIV_TYPE  auPriv_type){
    priv_type  = auPriv_type;
  }
  
  public JaDateTime  getTempstart_bk_datetime(){
    return tempstart_bk_datetime ;
  }
  public void  setTempstart_bk_datetime(JaDateTime  atempstart_bk_datetime){
    tempstart_bk_datetime  = atempstart_bk_datetime;
  }
  
  public JaDateTime  getTempend_bk_datetime(){
    return tempend_bk_datetime ;
  }
  public void  setTempend_bk_datetime(JaDateTime  atempend_bk_datetime){
    tempend_bk_datetime  = atempend_bk_datetime;
  }
  
  public String  getBackup_fld(){
    return backup_fld ;
  }
  public void  setBackup_fld(String  as_backup_fld){
    backup_fld  = as_backup_fld;
  }

  
}
