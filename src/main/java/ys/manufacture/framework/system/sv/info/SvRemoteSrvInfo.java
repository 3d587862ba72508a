/*
 * Holds one SV_REMOTE_SRV row, keyed by srv_name together with deal_seq, so one service can have
 * several rows, one per processing step. Each column has a private field with a getter and a
 * setter, and a paired *CN constant holding its display label. TABLECN labels the table itself.
 */
package ys.manufacture.framework.system.sv.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

@Table("SV_REMOTE_SRV")
@PrimaryKey({"srv_name", "deal_seq"})
public class SvRemoteSrvInfo implements Serializable{

	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "远程服务调用配置表";

	private String srv_name;
	public static final String SRV_NAMECN = "服务名称";

	// deal_seq is a primitive int, so an unset value reads as 0. It is the second key column and
	// the order used by SvRemoteSrvDao's per-service query.
	private int deal_seq;
	public static final String DEAL_SEQCN = "处理序号";

	private String remote_srv_name;
	public static final String REMOTE_SRV_NAMECN = "目标主机名称";

	private String srv_type;
	public static final String SRV_TYPECN = "目标主机服务类型";

	private String srv_root_path;
	public static final String SRV_ROOT_PATHCN = "服务路径";

	public String getSrv_name() {
		return srv_name;
	}

	public void setSrv_name(String srv_name) {
		this.srv_name = srv_name;
	}

	public int getDeal_seq() {
		return deal_seq;
	}

	public void setDeal_seq(int deal_seq) {
		this.deal_seq = deal_seq;
	}

	public String getRemote_srv_name() {
		return remote_srv_name;
	}

	public void setRemote_srv_name(String remote_srv_name) {
		this.remote_srv_name = remote_srv_name;
	}

	public String getSrv_type() {
		return srv_type;
	}

	public void setSrv_type(String srv_type) {
		this.srv_type = srv_type;
	}

	public String getSrv_root_path() {
		return srv_root_path;
	}

	public void setSrv_root_path(String srv_root_path) {
		this.srv_root_path = srv_root_path;
	}

}
