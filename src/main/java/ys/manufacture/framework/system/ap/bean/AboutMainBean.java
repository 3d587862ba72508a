/*
 * Extends the resource info bean with a resource count and a resource code, and keeps the Chinese
 * resource name in a field of its own.
 */
package ys.manufacture.framework.system.ap.bean;

import ys.manufacture.framework.system.rs.info.RsResInfo;

public class AboutMainBean extends RsResInfo{

  /**
   * 资源名
   */
  private String rs_cn_name;
  
  private static final String RS_CN_NAMECN = "资源名";
  
  /**
   * 资源数量
   */
  private String rs_num;
  
  private static final String RS_NUMCN = "资源数量";
  
  /**
   * 资源编码
   */
  private String org_rs_code;
  
  private static final String ORG_RS_CODECN = "资源编码";

  /**
   * Overrides the inherited accessor pair so the name is read from and written to this class's
   * field, including when the object is held as an RsResInfo.
   */
  @Override
  public String getRs_cn_name() {
    return rs_cn_name;
  }

  @Override
  public void setRs_cn_name(String rs_cn_name) {
    this.rs_cn_name = rs_cn_name;
  }

  public String getRs_num() {
    return rs_num;
  }

  public void setRs_num(String rs_num) {
    this.rs_num = rs_num;
  }

  public String getOrg_rs_code() {
    return org_rs_code;
  }

  public void setOrg_rs_code(String org_rs_code) {
    this.org_rs_code = org_rs_code;
  }
  
	
}
