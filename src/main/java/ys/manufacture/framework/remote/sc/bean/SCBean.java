/*
 * Holds the settings for a version-control connection on top of the fields inherited from RBean:
 * repository address, repository type, user and credential, and local working directory. Each
 * field is a plain private value read and written through its own getter and setter. There are no
 * checks or defaults, so a field left unset stays null.
 */
package ys.manufacture.framework.remote.sc.bean;

import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.sc.SCType;

/**
 * 用来描述版本控制参数
 */
public class SCBean extends RBean {

    //版本库地址
    private String sc_url;

    //版本库类型
    private SCType sc_type;

    //版本库用户身份
    private String sc_user;

    //身份信息
    private String sc_passwd;

    //本地仓库
    private String local_root;

    public String getSc_url() {
        return sc_url;
    }

    public void setSc_url(String sc_url) {
        this.sc_url = sc_url;
    }

    public SCType getSc_type() {
        return sc_type;
    }

    public void setSc_type(SCType sc_type) {
        this.sc_type = sc_type;
    }

    public String getSc_user() {
        return sc_user;
    }

    public void setSc_user(String sc_user) {
        this.sc_user = sc_user;
    }

    public String getSc_passwd() {
        return sc_passwd;
    }

    public void setSc_passwd(String sc_passwd) {
        this.sc_passwd = sc_passwd;
    }

    public String getLocal_root() {
        return local_root;
    }

    public void setLocal_root(String local_root) {
        this.local_root = local_root;
    }
}
