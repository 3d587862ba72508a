package ys.manufacture.framework.system.ch.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.AF_FLAG;

/**
 * [渠道服务权限配置表]
 */
@Table(value = "CH_CHANNEL_SRV_PRIV")
@PrimaryKey({"channel_code","srv_name"})
public class ChChannelSrvPrivInfo implements Serializable{

	// Fixed serial version; changing it breaks reading instances serialized before.
	private static final long serialVersionUID = 1l;

	public static final String TABLECN = "渠道服务权限配置表";
	
	/** 渠道编码 */
	private String channel_code;
	// Channel code and service name together form the primary key, so a channel holds at most one
	// row per service.
	public static final String CHANNEL_CODECN = "渠道编码";
	
	/** 服务名 */
	private String srv_name;
	public static final String SRV_NAMECN = "服务名";
	
	/** 允许禁止标志 */
	private AF_FLAG af_flag;
	// Per-service allow or forbid flag for the channel.
	public static final String AF_FLAGCN = "允许禁止标志";
	
	/** 备用字段 */
	private String backup_fld;
	public static final String BACKUP_FLDCN = "备用字段";
	
	/**
	 * 返回 渠道编码
	 * @return 渠道编码
	 */
	public String getChannel_code(){
		return this.channel_code;
	}

	/**
	 * 设置 渠道编码
	 * @param channel_code  渠道编码
	 */
	public void setChannel_code(String channel_code){
		this.channel_code = channel_code;
	}
	
	/**
	 * 返回 服务名
	 * @return 服务名
	 */
	public String getSrv_name(){
		return this.srv_name;
	}

	/**
	 * 设置 服务名
	 * @param srv_name  服务名
	 */
	public void setSrv_name(String srv_name){
		this.srv_name = srv_name;
	}
	
	/**
	 * 返回 允许禁止标志
	 * @return 允许禁止标志
	 */
	public AF_FLAG getAf_flag(){
		return this.af_flag;
	}

	/**
	 * 设置 允许禁止标志
	 * @param af_flag  允许禁止标志
	 */
	public void setAf_flag(AF_FLAG af_flag){
		this.af_flag = af_flag;
	}
	
	/**
	 * 返回 备用字段
	 * @return 备用字段
	 */
	public String getBackup_fld(){
		return this.backup_fld;
	}

	/**
	 * 设置 备用字段
	 * @param backup_fld  备用字段
	 */
	public void setBackup_fld(String backup_fld){
		this.backup_fld = backup_fld;
	}
}
