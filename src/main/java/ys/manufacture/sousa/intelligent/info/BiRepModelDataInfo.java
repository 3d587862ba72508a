/*
 * Holds one row of BI_REP_MODEL_DATA, whose key combines rep_model_no, soc_name and num, so one
 * template can have several SQL entries per data source, told apart by num.
 */
package ys.manufacture.sousa.intelligent.info;

import com.alibaba.fastjson.JSON;
import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

@Table(value="BI_REP_MODEL_DATA")
@PrimaryKey({"rep_model_no","soc_name","num"})
public class BiRepModelDataInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "模板数据集";
	private String rep_model_no;//报表模板主键 (与 soc_name,num 组成 联合主键)
	public static final String REP_MODEL_NOCN = "报表模板主键";
	private String soc_name;//数据源
	public static final String SOC_NAMECN = "数据源";
	// A primitive long, so a row whose number was never set carries 0 as its key part.
	private long num;//序号 此字段 与其他主键字段 组成联合主键
	public static final String NUMCN = "序号";
	private String sql_text;//SQL数据集
	public static final String SQL_TEXTCN = "SQL数据集";
	public String getRep_model_no() {
		return rep_model_no;
	}
	public void setRep_model_no(String rep_model_no) {
		this.rep_model_no = rep_model_no;
	}
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
	public long getNum() {
		return num;
	}
	public void setNum(long num) {
		this.num = num;
	}
	public String getSql_text() {
		return sql_text;
	}
	/**
	 * 自动解析转换为json字符串;
	 */
	public void setSql_text(String[] sql_text) {
		// Serializes the array with fastjson, so getSql_text returns JSON array text rather than
		// the array: {"select a","select b"} is stored as ["select a","select b"].
		this.sql_text = JSON.toJSONString(sql_text);
	}
}
