/*
 * Base request bean for acting on a remote host. It holds the job sequence, user id, host address
 * and protocol, credentials, timeout, request parameters and client encoding. It also holds
 * conversion, domain, script, root-path, environment and backup settings. Subclasses such as
 * ASBean are built from an existing instance through the copy constructor. clone gives a shallow
 * copy of every field.
 */
package ys.manufacture.framework.remote.bean;

import ys.manufacture.framework.enu.CVT_TYPE;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;

public class RBean implements Cloneable {
    /**
     * 作业流水号
     */
    private String work_seq;
    /**
     * 建议用户id
     */
    private String user_id;

    //基础属性
    /**
     * 远程主机NAME
     */
    private String soc_name;
    /**
     * 远程主机IP
     */
    private String soc_ip;
    /**
     * 远程主机PORT
     */
    private int soc_port;
    /**
     * 操作远程主机协议类型
     * */
    private PROTOCOL_TYPE protocol_type;
    /**
     * 远程主机用户名
     */
    private String remote_uname;
    /**
     * 远程主机用户密码
     */
    private String remote_passwd;
    /**
     * 远程主机用户密码，非crypt密码
     */
    private boolean is_decrypt = true;
    // 密码修改
    private String key_remote_passwd;
    /**
     * 远程作业超时时间
     */
    private int timeout;
    /**
     * 作业接口传输的请求报文
     */
    private String was_params;
    /**
     * client端编码格式
     */
    private String encoding_type;

    // 转码类型
    private CVT_TYPE cvt_type;

    /**
     * This field and the fields below it, together with cvt_type, are not copied by the copy
     * constructor, so they are null in a bean built that way; clone does copy them.
     */
    private String soc_domain;

    private String Ftp_local_script;

    private String Cvt_local_script;

    private String Soc_bk_desc;

    private String User_root_path;

    private String Environment_variables;

    private String Backup_fld;


    public String getFtp_local_script() {
        return Ftp_local_script;
    }

    public void setFtp_local_script(String ftp_local_script) {
        Ftp_local_script = ftp_local_script;
    }

    public String getCvt_local_script() {
        return Cvt_local_script;
    }

    public void setCvt_local_script(String cvt_local_script) {
        Cvt_local_script = cvt_local_script;
    }

    public String getSoc_bk_desc() {
        return Soc_bk_desc;
    }

    public void setSoc_bk_desc(String soc_bk_desc) {
        Soc_bk_desc = soc_bk_desc;
    }

    public String getUser_root_path() {
        return User_root_path;
    }

    public void setUser_root_path(String user_root_path) {
        User_root_path = user_root_path;
    }

    public String getEnvironment_variables() {
        return Environment_variables;
    }

    public void setEnvironment_variables(String environment_variables) {
        Environment_variables = environment_variables;
    }

    public String getBackup_fld() {
        return Backup_fld;
    }

    public void setBackup_fld(String backup_fld) {
        Backup_fld = backup_fld;
    }

    public String getSoc_domain() {
        return soc_domain;
    }

    public void setSoc_domain(String soc_domain) {
        this.soc_domain = soc_domain;
    }

    public CVT_TYPE getCvt_type() {
        return cvt_type;
    }

    public void setCvt_type(CVT_TYPE cvt_type) {
        this.cvt_type = cvt_type;
    }

    /**
     * Every field starts as null, 0 or false except is_decrypt, which starts as true.
     */
    public RBean(){}
    /**
     * 复制ASBean前RBean属性用于创建新子类
     * @param rbean
     */
    public RBean(RBean rbean){
        // Copies the job, user, host, protocol, credential, timeout, request-parameter and
        // encoding fields, and reads is_decrypt straight from the field. Anything missing from
        // this list keeps its default; for example, a copied bean has a null cvt_type even when
        // the source had one.
        this.work_seq = rbean.getWork_seq();
        this.user_id = rbean.getUser_id();
        this.soc_name = rbean.getSoc_name();
        this.soc_ip = rbean.getSoc_ip();
        // soc_port is a primitive, so a source that never set it passes on 0.
        this.soc_port = rbean.getSoc_port();
        this.protocol_type = rbean.getProtocol_type();
        this.remote_uname = rbean.getRemote_uname();
        this.remote_passwd = rbean.getRemote_passwd();
        this.key_remote_passwd = rbean.getKey_remote_passwd();
        this.timeout = rbean.getTimeout();
        this.was_params = rbean.getWas_params();
        this.encoding_type = rbean.getEncoding_type();
        this.is_decrypt = rbean.is_decrypt;
    }

    public String getWas_params() {
        return was_params;
    }

    public void setWas_params(String was_params) {
        this.was_params = was_params;
    }

    public String getWork_seq() {
        return work_seq;
    }

    public void setWork_seq(String work_seq) {
        this.work_seq = work_seq;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * 远程主机NAME
     */
    public String getSoc_name() {
        return soc_name;
    }
    /**
     * 远程主机NAME
     */
    public void setSoc_name(String soc_name) {
        this.soc_name = soc_name;
    }

    /**
     * 远程主机IP
     */
    public String getSoc_ip() {
        return soc_ip;
    }

    /**
     * 远程主机IP
     */
    public void setSoc_ip(String soc_ip) {
        this.soc_ip = soc_ip;
    }

    /**
     * 远程主机的PORT
     */
    public int getSoc_port() {
        return soc_port;
    }
    /**
     * 远程主机的PORT
     */
    public void setSoc_port(int soc_port) {
        this.soc_port = soc_port;
    }

    public PROTOCOL_TYPE getProtocol_type() {
        return protocol_type;
    }

    public void setProtocol_type(PROTOCOL_TYPE protocol_type) {
        this.protocol_type = protocol_type;
    }

    /**
     * 远程主机用户名
     */
    public String getRemote_uname() {
        return remote_uname;
    }
    /**
     * 远程主机用户名
     */
    public void setRemote_uname(String remote_uname) {
        this.remote_uname = remote_uname;
    }

    /**
     * 远程主机用户密码
     */
    public String getRemote_passwd() {
        return remote_passwd;
    }
    /**
     * 远程主机用户密码
     */
    public void setRemote_passwd(String remote_passwd) {
        this.remote_passwd = remote_passwd;
    }

    /**
     * Kept separate from remote_passwd; both are carried over by the copy constructor.
     */
    public String getKey_remote_passwd() {
        return key_remote_passwd;
    }
    //密码修改
    public void setKey_remote_passwd(String key_remote_passwd) {
        this.key_remote_passwd = key_remote_passwd;
    }

    public int getTimeout() {
        return timeout;
    }
    /**
     * 远程作业超时时间
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getEncoding_type() {
        return encoding_type;
    }

    public void setEncoding_type(String encoding_type) {
        this.encoding_type = encoding_type;
    }


    /**
     * The boolean getter uses the get prefix rather than is, unlike isEnd_flag in AsyncMsgBean.
     */
    public boolean getIs_decrypt() {
        return is_decrypt;
    }

    public void setIs_decrypt(boolean is_decrypt) {
        this.is_decrypt = is_decrypt;
    }

    @Override
    public RBean clone(){
        try {
            return (RBean)super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
