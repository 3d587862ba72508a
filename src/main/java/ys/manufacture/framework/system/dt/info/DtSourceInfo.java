/*
 * Holds one DT_SOURCE row and moves it between the database mapping, a copy and XML. toElement
 * writes each field as an attribute of one element, and fromElement reads the same attribute names
 * back. For the text and numeric fields, an element written by toElement therefore restores the
 * same values. copy duplicates every field reference, so a later setter call on one object leaves
 * the other unchanged.
 */
package ys.manufacture.framework.system.dt.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.CVT_TYPE;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.module.xml1.ElementEntity;
import ys.manufacture.framework.module.xml1.XmlAdapter;

/**
 * Table DT_SOURCE: every remote system the program calls, by name: its address, protocol and
 * credentials (passwords stored encrypted with DESUtil). For a REST service jdbc_url holds
 * its base URL (RestUtil.getUrl).
 */
@Table("DT_SOURCE")
@PrimaryKey("soc_name")
public class DtSourceInfo implements Serializable, ElementEntity {

	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "数据源信息表";

	/**
	 * The primary key, and the name that every DtSourceDao lookup and name count uses.
	 */
	private String soc_name;
	public static final String SOC_NAMECN = "数据源名称";

	private String soc_bk_desc;
	public static final String SOC_BK_DESCCN = "数据源描述";

	/**
	 * DtSourceDao compares this as plain text; its fixed-type queries use the values kgb, kgbLogic
	 * and dlearn.
	 */
	private String soc_type;
	public static final String SOC_TYPECN = "数据源类别";

	/**
	 * Stored as a number in PROTOCOL_TYPE; DtSourceDao.getProtocolTypeByName reads that number
	 * back as an int.
	 */
	private PROTOCOL_TYPE protocol_type;
	public static final String PROTOCOL_TYPECN = "协议类型";

	/**
	 * DtSourceDao.queryAllIp leaves out rows without an IP.
	 */
	private String soc_ip;
	public static final String SOC_IPCN = "IP地址";

	/**
	 * A primitive, so an unset port is 0 and toElement always writes it.
	 */
	private int soc_port;
	public static final String SOC_PORTCN = "端口";

	private String soc_domain;
	public static final String SOC_DOMAINCN = "域名";

	private String remote_uname;
	public static final String REMOTE_UNAMECN = "用户名";

	private String remote_passwd;
	public static final String REMOTE_PASSWDCN = "密码(密文)";

	private String key_remote_passwd;
	public static final String KEY_REMOTE_PASSWDCN = "密码密钥(密文)";

	private String encoding_type;
	public static final String ENCODING_TYPECN = "字符集";

	private String user_root_path;
	public static final String USER_ROOT_PATHCN = "用户根目录";

	private String jdbc_drv;
	public static final String JDBC_DRVCN = "JDBC驱动/服务地址";

	private String jdbc_url;
	public static final String JDBC_URLCN = "JDBC地址/服务URL";

	private String jdbc_schema;
	public static final String JDBC_SCHEMACN = "数据库模式";

	private long bk_timeout;
	public static final String BK_TIMEOUTCN = "超时时间";

	/**
	 * An enum like protocol_type, and likewise written and read through XmlAdapter.
	 */
	private CVT_TYPE cvt_type;
	public static final String CVT_TYPECN = "转换类型";

	private String cvt_local_script;
	public static final String CVT_LOCAL_SCRIPTCN = "本地转换脚本";

	private String ftp_local_script;
	public static final String FTP_LOCAL_SCRIPTCN = "本地传输脚本";

	private String environment_variables;
	public static final String ENVIRONMENT_VARIABLESCN = "环境变量";

	private String backup_fld;
	public static final String BACKUP_FLDCN = "备用字段";

	/**
	 * Rows whose RCD_STATE is 1 are the ones most DtSourceDao reads return.
	 */
	private RCD_STATE rcd_state;
	public static final String RCD_STATECN = "记录状态";

	/**
	 * A field by field copy; null gives null.
	 */
	public static DtSourceInfo copy(DtSourceInfo info) {
		if (info == null) {
			return null;
		}
		// Fields are assigned directly rather than through setters, and all 22 fields are listed.
		// A field added to the class must be added here too, or it keeps its default in every
		// copy.
		DtSourceInfo c = new DtSourceInfo();
		c.soc_name = info.soc_name;
		c.soc_bk_desc = info.soc_bk_desc;
		c.soc_type = info.soc_type;
		c.protocol_type = info.protocol_type;
		c.soc_ip = info.soc_ip;
		c.soc_port = info.soc_port;
		c.soc_domain = info.soc_domain;
		c.remote_uname = info.remote_uname;
		c.remote_passwd = info.remote_passwd;
		c.key_remote_passwd = info.key_remote_passwd;
		c.encoding_type = info.encoding_type;
		c.user_root_path = info.user_root_path;
		c.jdbc_drv = info.jdbc_drv;
		c.jdbc_url = info.jdbc_url;
		c.jdbc_schema = info.jdbc_schema;
		c.bk_timeout = info.bk_timeout;
		c.cvt_type = info.cvt_type;
		c.cvt_local_script = info.cvt_local_script;
		c.ftp_local_script = info.ftp_local_script;
		c.environment_variables = info.environment_variables;
		c.backup_fld = info.backup_fld;
		// rcd_state is copied too, so a copy passes DtSourceDao's RCD_STATE 1 filters exactly as
		// the original does.
		c.rcd_state = info.rcd_state;
		return c;
	}

	/**
	 * Every field as an attribute of one element, named tag ("dt_source" when empty).
	 */
	public Element toElement(Document document, String tag) {
		if (Assert.isEmpty(tag)) {
			tag = "dt_source";
		}
		// createElement does not attach the element to document; the caller must append it where
		// it belongs.
		Element ele = document.createElement(tag);
		// Null text fields are left off rather than written as empty strings, so fromElement can
		// tell null from empty through hasAttribute.
		if (soc_name != null) {
			ele.setAttribute("soc_name", soc_name);
		}
		if (soc_bk_desc != null) {
			ele.setAttribute("soc_bk_desc", soc_bk_desc);
		}
		if (soc_type != null) {
			ele.setAttribute("soc_type", soc_type);
		}
		// All three enum fields, here and for cvt_type and rcd_state, are written through
		// XmlAdapter. fromElement reads them back with XmlAdapter.getAttribute and the same false
		// flag.
		XmlAdapter.setAttribute(ele, "protocol_type", protocol_type, false);
		if (soc_ip != null) {
			ele.setAttribute("soc_ip", soc_ip);
		}
		// The port has no null state, so it is always written, 0 included; for example, soc_port
		// 22 becomes the attribute soc_port="22".
		ele.setAttribute("soc_port", String.valueOf(soc_port));
		if (soc_domain != null) {
			ele.setAttribute("soc_domain", soc_domain);
		}
		if (remote_uname != null) {
			ele.setAttribute("remote_uname", remote_uname);
		}
		if (remote_passwd != null) {
			ele.setAttribute("remote_passwd", remote_passwd);
		}
		if (key_remote_passwd != null) {
			ele.setAttribute("key_remote_passwd", key_remote_passwd);
		}
		if (encoding_type != null) {
			ele.setAttribute("encoding_type", encoding_type);
		}
		if (user_root_path != null) {
			ele.setAttribute("user_root_path", user_root_path);
		}
		if (jdbc_drv != null) {
			ele.setAttribute("jdbc_drv", jdbc_drv);
		}
		if (jdbc_url != null) {
			ele.setAttribute("jdbc_url", jdbc_url);
		}
		if (jdbc_schema != null) {
			ele.setAttribute("jdbc_schema", jdbc_schema);
		}
		// bk_timeout is likewise always written, as its decimal string.
		ele.setAttribute("bk_timeout", String.valueOf(bk_timeout));
		XmlAdapter.setAttribute(ele, "cvt_type", cvt_type, false);
		if (cvt_local_script != null) {
			ele.setAttribute("cvt_local_script", cvt_local_script);
		}
		if (ftp_local_script != null) {
			ele.setAttribute("ftp_local_script", ftp_local_script);
		}
		if (environment_variables != null) {
			ele.setAttribute("environment_variables", environment_variables);
		}
		if (backup_fld != null) {
			ele.setAttribute("backup_fld", backup_fld);
		}
		XmlAdapter.setAttribute(ele, "rcd_state", rcd_state, false);
		return ele;
	}

	/**
	 * Reads back what toElement writes; an absent text attribute stays null.
	 */
	public void fromElement(Element ele) {
		// hasAttribute separates an absent attribute, which gives null, from an empty one, which
		// getAttribute returns as an empty string. A field set to "" therefore comes back from the
		// round trip as "" and not as null.
		soc_name = ele.hasAttribute("soc_name") ? ele.getAttribute("soc_name") : null;
		soc_bk_desc = ele.hasAttribute("soc_bk_desc") ? ele.getAttribute("soc_bk_desc") : null;
		soc_type = ele.hasAttribute("soc_type") ? ele.getAttribute("soc_type") : null;
		// Reads protocol_type through XmlAdapter with the enum class, the reverse of the write in
		// toElement.
		protocol_type = XmlAdapter.getAttribute(ele, "protocol_type", PROTOCOL_TYPE.class, false);
		soc_ip = ele.hasAttribute("soc_ip") ? ele.getAttribute("soc_ip") : null;
		// A missing soc_port gives 0, matching the Java default. A value that is present but not
		// numeric makes Integer.parseInt throw NumberFormatException, after the earlier fields
		// have already been overwritten.
		soc_port = ele.hasAttribute("soc_port") ? Integer.parseInt(ele.getAttribute("soc_port")) : 0;
		soc_domain = ele.hasAttribute("soc_domain") ? ele.getAttribute("soc_domain") : null;
		remote_uname = ele.hasAttribute("remote_uname") ? ele.getAttribute("remote_uname") : null;
		remote_passwd = ele.hasAttribute("remote_passwd") ? ele.getAttribute("remote_passwd") : null;
		key_remote_passwd = ele.hasAttribute("key_remote_passwd") ? ele.getAttribute("key_remote_passwd") : null;
		encoding_type = ele.hasAttribute("encoding_type") ? ele.getAttribute("encoding_type") : null;
		user_root_path = ele.hasAttribute("user_root_path") ? ele.getAttribute("user_root_path") : null;
		jdbc_drv = ele.hasAttribute("jdbc_drv") ? ele.getAttribute("jdbc_drv") : null;
		jdbc_url = ele.hasAttribute("jdbc_url") ? ele.getAttribute("jdbc_url") : null;
		jdbc_schema = ele.hasAttribute("jdbc_schema") ? ele.getAttribute("jdbc_schema") : null;
		// Uses Long.parseLong, so timeouts beyond the int range come back intact. An empty
		// attribute also throws NumberFormatException.
		bk_timeout = ele.hasAttribute("bk_timeout") ? Long.parseLong(ele.getAttribute("bk_timeout")) : 0L;
		cvt_type = XmlAdapter.getAttribute(ele, "cvt_type", CVT_TYPE.class, false);
		cvt_local_script = ele.hasAttribute("cvt_local_script") ? ele.getAttribute("cvt_local_script") : null;
		ftp_local_script = ele.hasAttribute("ftp_local_script") ? ele.getAttribute("ftp_local_script") : null;
		environment_variables = ele.hasAttribute("environment_variables") ? ele.getAttribute("environment_variables") : null;
		backup_fld = ele.hasAttribute("backup_fld") ? ele.getAttribute("backup_fld") : null;
		rcd_state = XmlAdapter.getAttribute(ele, "rcd_state", RCD_STATE.class, false);
	}

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public String getSoc_bk_desc() {
		return soc_bk_desc;
	}

	public void setSoc_bk_desc(String soc_bk_desc) {
		this.soc_bk_desc = soc_bk_desc;
	}

	public String getSoc_type() {
		return soc_type;
	}

	public void setSoc_type(String soc_type) {
		this.soc_type = soc_type;
	}

	public PROTOCOL_TYPE getProtocol_type() {
		return protocol_type;
	}

	public void setProtocol_type(PROTOCOL_TYPE protocol_type) {
		this.protocol_type = protocol_type;
	}

	public String getSoc_ip() {
		return soc_ip;
	}

	public void setSoc_ip(String soc_ip) {
		this.soc_ip = soc_ip;
	}

	/**
	 * Returns 0 when no port was set or the element read by fromElement had none.
	 */
	public int getSoc_port() {
		return soc_port;
	}

	public void setSoc_port(int soc_port) {
		this.soc_port = soc_port;
	}

	public String getSoc_domain() {
		return soc_domain;
	}

	public void setSoc_domain(String soc_domain) {
		this.soc_domain = soc_domain;
	}

	public String getRemote_uname() {
		return remote_uname;
	}

	public void setRemote_uname(String remote_uname) {
		this.remote_uname = remote_uname;
	}

	public String getRemote_passwd() {
		return remote_passwd;
	}

	public void setRemote_passwd(String remote_passwd) {
		this.remote_passwd = remote_passwd;
	}

	public String getKey_remote_passwd() {
		return key_remote_passwd;
	}

	public void setKey_remote_passwd(String key_remote_passwd) {
		this.key_remote_passwd = key_remote_passwd;
	}

	public String getEncoding_type() {
		return encoding_type;
	}

	public void setEncoding_type(String encoding_type) {
		this.encoding_type = encoding_type;
	}

	public String getUser_root_path() {
		return user_root_path;
	}

	public void setUser_root_path(String user_root_path) {
		this.user_root_path = user_root_path;
	}

	public String getJdbc_drv() {
		return jdbc_drv;
	}

	public void setJdbc_drv(String jdbc_drv) {
		this.jdbc_drv = jdbc_drv;
	}

	public String getJdbc_url() {
		return jdbc_url;
	}

	public void setJdbc_url(String jdbc_url) {
		this.jdbc_url = jdbc_url;
	}

	public String getJdbc_schema() {
		return jdbc_schema;
	}

	public void setJdbc_schema(String jdbc_schema) {
		this.jdbc_schema = jdbc_schema;
	}

	/**
	 * Returns 0 when no timeout was set or the element read by fromElement had none.
	 */
	public long getBk_timeout() {
		return bk_timeout;
	}

	public void setBk_timeout(long bk_timeout) {
		this.bk_timeout = bk_timeout;
	}

	public CVT_TYPE getCvt_type() {
		return cvt_type;
	}

	public void setCvt_type(CVT_TYPE cvt_type) {
		this.cvt_type = cvt_type;
	}

	public String getCvt_local_script() {
		return cvt_local_script;
	}

	public void setCvt_local_script(String cvt_local_script) {
		this.cvt_local_script = cvt_local_script;
	}

	public String getFtp_local_script() {
		return ftp_local_script;
	}

	public void setFtp_local_script(String ftp_local_script) {
		this.ftp_local_script = ftp_local_script;
	}

	public String getEnvironment_variables() {
		return environment_variables;
	}

	public void setEnvironment_variables(String environment_variables) {
		this.environment_variables = environment_variables;
	}

	public String getBackup_fld() {
		return backup_fld;
	}

	public void setBackup_fld(String backup_fld) {
		this.backup_fld = backup_fld;
	}

	public RCD_STATE getRcd_state() {
		return rcd_state;
	}

	public void setRcd_state(RCD_STATE rcd_state) {
		this.rcd_state = rcd_state;
	}
}
