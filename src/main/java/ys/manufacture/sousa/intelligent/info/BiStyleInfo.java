/*
 * Carries one style record as a serializable bean: name, icon, stylesheet and archive paths, the
 * users who created and updated it, two audit times and a state value. It has no @Table or
 * @PrimaryKey annotation, unlike the chart type and view beans, so nothing in this class ties it
 * to a table or key. Each field has a Chinese label constant, and toString prints all of them.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.util.JaDateTime;

import java.io.Serializable;
import java.sql.Timestamp;

public class BiStyleInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	//表名
	public static final String TABLECN = "样式表";
	//样式主键
	private String style_no;
	public static final String STYLE_NOCN  = "样式主键";
	//样式名称
	private String style_name;
	public static final String STYLE_NAMECN = "样式名称";
	//图标路径
	private String icon_url;
	public static final String ICON_URLCN = "样式图相对路径";
	//样式相对路径
	private String css_url;
	public static final String CSS_URLCN  = "样式相对路径";
	//压缩包相对路径
	private String zip_url;
	public static final String ZIP_URLCN = "压缩包相对路径";
	//创建人
	private String crt_user_name;
	public static final String CRT_USER_NAMECN  = "创建人";
	//修改人
	private String updater;
	public static final String UPDATERCN = "更新人";
	//创建时间
	private Timestamp create_time;
	public static final String CREATE_TIMECN = "创建时间";
	//修改时间
	private JaDateTime update_time;
	public static final String UPDATE_TIMECN = "更新时间";
	//状态
	private String rcd_state;
	public static final String RCD_STATECN = "状态";	
	
	 
	public String getStyle_no() {
		return style_no;
	}
	public void setStyle_no(String style_no) {
		this.style_no = style_no;
	}
	public String getStyle_name() {
		return style_name;
	}
	public void setStyle_name(String style_name) {
		this.style_name = style_name;
	}
	public String getIcon_url() {
		return icon_url;
	}
	public void setIcon_url(String icon_url) {
		this.icon_url = icon_url;
	}
	public String getCss_url() {
		return css_url;
	}
	public void setCss_url(String css_url) {
		this.css_url = css_url;
	}
	public String getZip_url() {
		return zip_url;
	}
	public void setZip_url(String zip_url) {
		this.zip_url = zip_url;
	}
	public String getCrt_user_name() {
		return crt_user_name;
	}
	public void setCrt_user_name(String crt_user_name) {
		this.crt_user_name = crt_user_name;
	}
	public String getUpdater() {
		return updater;
	}
	public void setUpdater(String updater) {
		this.updater = updater;
	}
	public Timestamp getCreate_time() {
		return create_time;
	}
	/**
	 * The parameter is named createTime but writes create_time; setUpdate_time below follows the
	 * same pattern.
	 */
	public void setCreate_time(Timestamp createTime) {
		this.create_time = createTime;
	}
	public JaDateTime getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(JaDateTime updateTime) {
		this.update_time = updateTime;
	}
	public String getRcd_state() {
		return rcd_state;
	}
	public void setRcd_state(String rcd_state) {
		this.rcd_state = rcd_state;
	}


	/**
	 * Prints all ten fields; the two times go through their own toString methods, so the Timestamp
	 * and JaDateTime parts may be formatted differently.
	 */
	@Override
	public String toString() {
		return "BiStyleInfo [style_no=" + style_no + ", style_name="
				+ style_name + ", icon_url=" + icon_url + ", css_url="
				+ css_url + ", zip_url=" + zip_url + ", crt_user_name="
				+ crt_user_name + ", updater=" + updater + ", create_time="
				+ create_time + ", update_time=" + update_time
				+ ", rcd_state=" + rcd_state + "]";
	}

}
