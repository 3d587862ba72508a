/*
 * Adds a resource display name to the operation record; RsOptDao.getInfo fills it by joining the
 * operation with its owning resource.
 */
package ys.manufacture.framework.system.rs.bean;

import ys.manufacture.framework.system.rs.info.RsOptInfo;

public class RsOptBean extends RsOptInfo{
    private String rs_cn_name ;// 资源名称
    public static final String RS_CN_NAMECN = "资源名称";

    public String getRs_cn_name(){ return rs_cn_name; }
    public void setRs_cn_name(String rs_cn_name){ this.rs_cn_name = rs_cn_name; }
}
