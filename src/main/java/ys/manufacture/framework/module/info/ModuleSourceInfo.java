/*
 * Describes where a component's data comes from: a protocol type, a ServiceData of connection
 * parameters and a DtSourceInfo data source. It can be written to and read from an XML element,
 * written to JSON and rebuilt from that JSON, or derived from a version-source DtSourceInfo whose
 * protocol decides which keys go into the parameters. When reading JSON, protocol and state enums
 * arrive as integers and are converted with valueOf.
 */
package ys.manufacture.framework.module.info;

import com.wk.sdo.ServiceData;
import com.wk.util.JSON;
import com.wk.util.JSONCaseType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.CVT_TYPE;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.module.xml1.XmlAdapter;
import ys.manufacture.framework.module.xml1.XmlEntity;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

public class ModuleSourceInfo implements XmlEntity {
	/** 数据更新协议类型 **/
	private PROTOCOL_TYPE protocol_type;
	public final static String PROTOCOL_TYPECN = "执行协议类型";
	/** 数据信息接口的参数 **/
	ServiceData data;
	public final static String DATACN = "参数";
	/** 数据源实体信息 **/
	private DtSourceInfo dt_source_info;
	public final static String DT_SOURCE_INFOCN = "具体执行使用数据源";

	@Override
	public void fromElement(Element element) {
		// The data element holds JSON text, which JSON.toServiceData turns into the parameter map;
		// toElement writes it back the same way.
		protocol_type = XmlAdapter.getAttribute(element, "protocol_type", PROTOCOL_TYPE.class, true);
		data = JSON.toServiceData(XmlAdapter.getElementContent(element, "data", false));
		dt_source_info = XmlAdapter.getElementEntity(element, "dt_source", DtSourceInfo.class, true);

	}

	@Override
	public Element toElement(Document document, String tag) {
		// When Assert.isEmpty reports the tag empty, the element is named module_source.
		if (Assert.isEmpty(tag)) {
			tag = "module_source";
		}

		Element module_source_ele = document.createElement(tag);
		Element service_data = document.createElement("data");
		service_data.setTextContent(JSON.fromServiceData(data, JSONCaseType.DEFAULT));
		module_source_ele.appendChild(service_data);
		XmlAdapter.setAttribute(module_source_ele, "protocol_type", this.protocol_type, true);

		// The data child is appended before dt_source, so the output lists them in that order.
		module_source_ele.appendChild(dt_source_info.toElement(document, "dt_source"));
		return module_source_ele;
	}

	public ModuleSourceInfo() {

	}

	/**
	 * Stores the result of DtSourceInfo.copy on the argument; data stays null until setData is
	 * called.
	 */
	public ModuleSourceInfo(PROTOCOL_TYPE protocol_type, DtSourceInfo dt_source_info) {
		this.protocol_type = protocol_type;
		this.dt_source_info = DtSourceInfo.copy(dt_source_info);
	}

	public ModuleSourceInfo(DtSourceInfo dt_source_info, DtSourceInfo ver_source_info) {

		// Unlike the other constructor, this one stores the data source as given, without copying
		// it.
		this.dt_source_info = dt_source_info;
		// The version source's protocol picks the branch; for any protocol other than the four
		// handled below, protocol_type and data stay null.
		PROTOCOL_TYPE type = ver_source_info.getProtocol_type();
		if (PROTOCOL_TYPE.SVN.equals(type)) {
			protocol_type = PROTOCOL_TYPE.SVN;
			ServiceData data = new ServiceData();

			StringBuilder url = new StringBuilder();
			url.append(ver_source_info.getBackup_fld()).append("://").append(ver_source_info.getSoc_ip()).append(':').append(ver_source_info.getSoc_port()).append(ver_source_info.getUser_root_path());
			data.putString("url", url.toString());
			data.putString("user", ver_source_info.getRemote_uname());
			data.putString("password", ver_source_info.getRemote_passwd());
			// SVN and FIREFLY store the key password under passed_key, while WAS uses
			// key_remote_passwd and WEBLOGIC stores none, so readers of data must use the matching
			// key.
			data.putString("passed_key", ver_source_info.getKey_remote_passwd());
			data.putString("ecode", ver_source_info.getEncoding_type());
			this.data = data;

		} else if (PROTOCOL_TYPE.WAS.equals(type)) { // WAS
			protocol_type = PROTOCOL_TYPE.WAS;
			ServiceData data = new ServiceData();
			// Here url is the bare soc_ip, and the port goes in its own integer entry along with
			// the environment variables.
			data.putString("url", ver_source_info.getSoc_ip());
			data.putString("user", ver_source_info.getRemote_uname());
			data.putString("password", ver_source_info.getRemote_passwd());
			data.putInt("port", ver_source_info.getSoc_port());
			data.putString("env", ver_source_info.getEnvironment_variables());
			data.putString("key_remote_passwd", ver_source_info.getKey_remote_passwd());
			data.putString("ecode", ver_source_info.getEncoding_type());
			this.data = data;
		} else if (PROTOCOL_TYPE.WEBLOGIC.equals(type)) {// WEBLOGIC
			protocol_type = PROTOCOL_TYPE.WEBLOGIC;
			ServiceData data = new ServiceData();
			data.putString("url", "t3://" + ver_source_info.getSoc_ip() + ":" + ver_source_info.getSoc_port());
			data.putString("user", ver_source_info.getRemote_uname());
			data.putString("password", ver_source_info.getRemote_passwd());
			data.putInt("port", ver_source_info.getSoc_port());
			data.putString("ecode", ver_source_info.getEncoding_type());
			this.data = data;

		} else if (PROTOCOL_TYPE.FIREFLY == type) {
			protocol_type = PROTOCOL_TYPE.FIREFLY;
			ServiceData data = new ServiceData();
			// The url here is the root path alone, with no host or port.
			data.putString("url", ver_source_info.getUser_root_path());
			data.putString("user", ver_source_info.getRemote_uname());
			data.putString("password", ver_source_info.getRemote_passwd());
			data.putString("passed_key", ver_source_info.getKey_remote_passwd());
			data.putString("ecode", ver_source_info.getEncoding_type());
			this.data = data;
		}
	}

	public ServiceData getData() {
		return data;
	}

	public void setData(ServiceData data) {
		this.data = data;
	}

	public PROTOCOL_TYPE getProtocol_type() {
		return protocol_type;
	}

	public void setProtocol_type(PROTOCOL_TYPE protocol_type) {
		this.protocol_type = protocol_type;
	}

	public DtSourceInfo getDt_source_info() {
		return dt_source_info;
	}

	public void setDt_source_info(DtSourceInfo dt_source_info) {
		this.dt_source_info = dt_source_info;
	}

	public static String toJsonString(ModuleSourceInfo info) {
		String json = JSON.fromBean(info, JSONCaseType.DEFAULT);
		return json;
	}

	/**
	 * Expects a JSON object with dt_source_info, an integer protocol_type and data.
	 * getDtInfoFromData rebuilds the source, and the two-argument constructor copies it before
	 * data is set.
	 */
	public static ModuleSourceInfo getInfoFromJson(String json) {
		ServiceData sd = JSON.toServiceData(json);
		ServiceData sd_source = sd.getServiceData("dt_source_info");
		int pro = sd.getInt("protocol_type");
		ServiceData data = sd.getServiceData("data");
		PROTOCOL_TYPE type = (PROTOCOL_TYPE) PROTOCOL_TYPE.valueOf(PROTOCOL_TYPE.class, pro);
		ModuleSourceInfo info = new ModuleSourceInfo(type, getDtInfoFromData(sd_source));
		info.setData(data);
		return info;
	}

	/**
	 * 从ServiceData中解析数据源信息
	 */
	private static DtSourceInfo getDtInfoFromData(ServiceData data) {
		DtSourceInfo info = new DtSourceInfo();
		String soc_name = data.getString("soc_name");
		info.setSoc_name(soc_name);
		info.setRemote_uname(data.getString("remote_uname"));
		info.setKey_remote_passwd(data.getString("key_remote_passwd"));
		info.setRemote_passwd(data.getString("remote_passwd"));
		info.setSoc_ip(data.getString("soc_ip"));
		info.setSoc_port(data.getInt("soc_port"));
		info.setUser_root_path(data.getString("user_root_path"));
		info.setBk_timeout(data.getLong("bk_timeout"));
		info.setJdbc_drv(data.getString("jdbc_drv"));
		info.setJdbc_url(data.getString("jdbc_url"));
		info.setJdbc_schema(data.getString("jdbc_schema"));
		info.setFtp_local_script(data.getString("ftp_local_script"));
		info.setCvt_local_script(data.getString("cvt_local_script"));
		info.setSoc_domain(data.getString("soc_domain"));
		info.setSoc_bk_desc(data.getString("soc_bk_desc"));
		info.setEnvironment_variables(data.getString("environment_variables"));
		// A source named AGENT is forced to the AGENT protocol, and its rcd_state and cvt_type are
		// left unset; any other name reads all three from their integer entries.
		if (!"AGENT".equals(soc_name)) {
			int pro = data.getInt("protocol_type");
			PROTOCOL_TYPE protocol_type = (PROTOCOL_TYPE) PROTOCOL_TYPE.valueOf(PROTOCOL_TYPE.class, pro);
			info.setProtocol_type(protocol_type);

			int rcd = data.getInt("rcd_state");
			RCD_STATE rcd_state = (RCD_STATE) RCD_STATE.valueOf(RCD_STATE.class, rcd);
			info.setRcd_state(rcd_state);
			int cvt = data.getInt("cvt_type");
			CVT_TYPE cvt_type = (CVT_TYPE) CVT_TYPE.valueOf(CVT_TYPE.class, cvt);
			info.setCvt_type(cvt_type);
		} else {
			info.setProtocol_type(PROTOCOL_TYPE.AGENT);
		}

		return info;
	}

	private Element serviceData(ServiceData data, Document document) {
		Element script = document.createElement("script");
		StringBuffer sb = new StringBuffer();
		sb.append(JSON.fromServiceData(data, JSONCaseType.DEFAULT));
		script.setTextContent(sb.toString());
		return script;
	}

	@Override
	public String toString() {
		return "ModuleSourceInfo [protocol_type=" + protocol_type + ", data=" + data + ", dt_source_info=" + dt_source_info + "]";
	}

}
