package ys.manufacture.framework.common.bean;

import com.wk.util.JaDate;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * Fields of a license registration request; each field has a CN constant holding its Chinese
 * label.
 */
public class RegistLicenseInputBean extends ActionRootInputBean {

    private static final long serialVersionUID = 5310024672219687702L;

    /**
     *name:英文名
     */
    private String name;
    
    public static final String NAMECN = "英文名";

    /**
     *zh_name:中文名
     */
    private String zh_name;
    
    public static final String ZH_NAMECN = "中文名";

    /**
     *expire_end_date:到期日
     */
    private JaDate expire_end_date;
    
    /**
     * expire_end_date is a JaDate, not a string, so callers must supply an already parsed date.
     */
    public static final String EXPIRE_END_DATECN = "到期日";

    /**
     *license:License序号
     */
    private String license;
    
    public static final String LICENSECN = "License序号";

    /**
     *ip:IP
     */
    private String ip;
    
    /**
     * The IP is kept as a plain string with no format check in this bean.
     */
    public static final String IPCN = "IP";

    /**
     *version_msg:版权信息
     */
    private String version_msg;
    
    public static final String VERSION_MSGCN = "版权信息";

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the zh_name
     */
    public String getZh_name() {
        return zh_name;
    }

    /**
     * @param zh_name the zh_name to set
     */
    public void setZh_name(String zh_name) {
        this.zh_name = zh_name;
    }

    /**
     * @return the expire_end_date
     */
    public JaDate getExpire_end_date() {
        return expire_end_date;
    }

    /**
     * @param expire_end_date the expire_end_date to set
     */
    public void setExpire_end_date(JaDate expire_end_date) {
        this.expire_end_date = expire_end_date;
    }

    /**
     * @return the license
     */
    public String getLicense() {
        return license;
    }

    /**
     * @param license the license to set
     */
    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * @return the ip
     */
    public String getIp() {
        return ip;
    }

    /**
     * @param ip the ip to set
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * @return the version_msg
     */
    public String getVersion_msg() {
        return version_msg;
    }

    /**
     * @param version_msg the version_msg to set
     */
    public void setVersion_msg(String version_msg) {
        this.version_msg = version_msg;
    }
}
