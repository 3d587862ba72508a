/*
 * Holds one SV_SRV_SOC row linking a service to a data source by name, keyed by srv_name with
 * soc_name. The *CN constants label the table and its columns.
 */
package ys.manufacture.framework.system.sv.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

@Table("SV_SRV_SOC")
@PrimaryKey({"srv_name", "soc_name"})
public class SvSrvSocInfo implements Serializable{

	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "服务数据源配置表";

	private String srv_name;
	public static final String SRV_NAMECN = "服务名称";
	
	private String soc_name;
	public static final String SOC_NAMECN = "数据源名称";
	
	// soc_seq is not a key column, so rows of one service may share a value. It only orders
	// listings and defaults to 0 when unset.
	private int soc_seq;
	public static final String SOC_SEQCN = "数据源顺序号";

	public String getSrv_name() {
		return srv_name;
	}

	public void setSrv_name(String srv_name) {
		this.srv_name = srv_name;
	}

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public int getSoc_seq() {
		return soc_seq;
	}

	public void setSoc_seq(int soc_seq) {
		this.soc_seq = soc_seq;
	}

}
