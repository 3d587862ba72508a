/*
 * Carries one service's approval settings: its name, its description, whether it needs checking
 * and authorisation, and its function type. Each field has a public Chinese label constant beside
 * it for display. The getters and setters store values as given, and toString prints all five
 * fields.
 */
package ys.manufacture.framework.system.ap.bean;

import java.io.Serializable;

import ys.manufacture.framework.enu.AUTH_FLAG;
import ys.manufacture.framework.enu.CHECK_FLAG;
import ys.manufacture.framework.enu.FUN_TYPE;

public class ApproveServiceBean implements Serializable{

  /**
   * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as the
   * fields stay compatible.
   */
  private static final long serialVersionUID = 5257317660370014351L;
  
  /**
   * 服务名称
   */
  private String srv_name;
  
  public static final String SRV_NAMECN = "服务名称";
  
  
  /**
   * 服务描述
   */
  private String srv_bk_desc;
  
  public static final String SRV_BK_DESCCN = "服务描述";
  
  
  
  /**
   * 是否复核
   */
  private CHECK_FLAG check_flag;
  
  public static final String CHECK_FLAGCN = "是否复核";
  
  /**
   * 是否授权
   */
  private AUTH_FLAG auth_flag;
  
  public static final String AUTH_FLAGCN = "是否授权";
  
  /**
   * 服务类型
   */
  private FUN_TYPE srv_fun_type;
  
  public static final String SRV_FUN_TYPECN = "服务类型";

  public String getSrv_name() {
    return srv_name;
  }

  public void setSrv_name(String srv_name) {
    this.srv_name = srv_name;
  }

  public String getSrv_bk_desc() {
    return srv_bk_desc;
  }

  public void setSrv_bk_desc(String srv_bk_desc) {
    this.srv_bk_desc = srv_bk_desc;
  }

  /**
   * Returns null when no flag was set, since the enum fields get no default value.
   */
  public CHECK_FLAG getCheck_flag() {
    return check_flag;
  }

  public void setCheck_flag(CHECK_FLAG check_flag) {
    this.check_flag = check_flag;
  }

  public AUTH_FLAG getAuth_flag() {
    return auth_flag;
  }

  public void setAuth_flag(AUTH_FLAG auth_flag) {
    this.auth_flag = auth_flag;
  }

  public FUN_TYPE getSrv_fun_type() {
    return srv_fun_type;
  }

  public void setSrv_fun_type(FUN_TYPE srv_fun_type) {
    this.srv_fun_type = srv_fun_type;
  }

  /**
   * Builds the text by string concatenation, so an unset field appears as null and enum fields
   * print through their own toString.
   */
  @Override
  public String toString() {
    return "ApproveServiceBean [srv_name=" + srv_name + ", srv_bk_desc=" + srv_bk_desc
        + ", check_flag=" + check_flag + ", auth_flag=" + auth_flag + ", srv_fun_type="
        + srv_fun_type + "]";
  }
  
  

  
}
