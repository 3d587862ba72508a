package ys.manufacture.framework.system.ch.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.CHANNEL_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;

/**
 * [渠道定义表]
 */
@Table(value = "CH_CHANNEL")
@PrimaryKey("channel_code")
public class ChChannelInfo implements Serializable{

	/**
	 * Fixed serial version, so instances serialized earlier stay readable only while this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1l;

	/**
	 * Display label of the table; each CN constant below gives the label of the column it follows.
	 */
	public static final String TABLECN = "渠道定义表";
	
	/** 渠道编码 */
	private String channel_code;
	/**
	 * Channel code alone forms the primary key, so it must be set to get or update a row by key.
	 */
	public static final String CHANNEL_CODECN = "渠道编码";
	
	/** 渠道中文名称 */
	private String channel_cn_name;
	public static final String CHANNEL_CN_NAMECN = "渠道中文名称";
	
	/** 渠道类型 */
	private CHANNEL_TYPE channel_type;
	/**
	 * Stored as the CHANNEL_TYPE enum rather than a raw string, so only its declared values can be
	 * set.
	 */
	public static final String CHANNEL_TYPECN = "渠道类型";
	
	/** 渠道描述 */
	private String channel_bk_desc;
	public static final String CHANNEL_BK_DESCCN = "渠道描述";
	
	/** 备用字段 */
	private String backup_fld;
	public static final String BACKUP_FLDCN = "备用字段";
	
	/** 记录状态 */
	private RCD_STATE rcd_state;
	public static final String RCD_STATECN = "记录状态";
	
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
	 * 返回 渠道中文名称
	 * @return 渠道中文名称
	 */
	public String getChannel_cn_name(){
		return this.channel_cn_name;
	}

	/**
	 * 设置 渠道中文名称
	 * @param channel_cn_name  渠道中文名称
	 */
	public void setChannel_cn_name(String channel_cn_name){
		this.channel_cn_name = channel_cn_name;
	}
	
	/**
	 * 返回 渠道类型
	 * @return 渠道类型
	 */
	public CHANNEL_TYPE getChannel_type(){
		return this.channel_type;
	}

	/**
	 * 设置 渠道类型
	 * @param channel_type  渠道类型
	 */
	public void setChannel_type(CHANNEL_TYPE channel_type){
		this.channel_type = channel_type;
	}
	
	/**
	 * 返回 渠道描述
	 * @return 渠道描述
	 */
	public String getChannel_bk_desc(){
		return this.channel_bk_desc;
	}

	/**
	 * 设置 渠道描述
	 * @param channel_bk_desc  渠道描述
	 */
	public void setChannel_bk_desc(String channel_bk_desc){
		this.channel_bk_desc = channel_bk_desc;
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
	
	/**
	 * 返回 记录状态
	 * @return 记录状态
	 */
	public RCD_STATE getRcd_state(){
		return this.rcd_state;
	}

	/**
	 * 设置 记录状态
	 * @param rcd_state  记录状态
	 */
	public void setRcd_state(RCD_STATE rcd_state){
		this.rcd_state = rcd_state;
	}
}
