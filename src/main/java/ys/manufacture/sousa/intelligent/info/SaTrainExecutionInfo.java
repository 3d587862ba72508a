/*
 * Tracks one training run in SA_TRAIN_EXECUTION, keyed by batch_no. It records the scene and
 * factor covered, the input file and machine used, an integer training type, a remote path, and
 * its execution status, error text and release status. Several field names and the EXEC_STATUS and
 * RELEASE_STATUS types match SaTrainVersionInfo, but this class holds no timing or quality
 * figures. Accessors pass values through unchanged.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.EXEC_STATUS;
import ys.manufacture.sousa.intelligent.enu.RELEASE_STATUS;

/**
 * 训练执行表(SaTrainExecution)实体对象
 *
 */
@Table("SA_TRAIN_EXECUTION")
@PrimaryKey("batch_no")
public class SaTrainExecutionInfo implements Serializable{
	private final static long serialVersionUID=1L;
	
	public static final String TABLECN="训练执行表";  //表中文名

	/** 训练批次号  (主键) **/
	private String batch_no;
	public static final String BATCH_NOCN="训练批次号";
	/** 场景编号  (非主键) **/
	private String scene_no;
	public static final String SCENE_NOCN="场景编号";
	/** 因子编号  (非主键) **/
	private String factor_no;
	public static final String FACTOR_NOCN="因子编号";
	/** csv训练文件  (非主键) **/
	private String csv_name;
	public static final String CSV_NAMECN="csv训练文件";
	/** 虚拟机  (非主键) **/
	private String virtual_machine;
	public static final String VIRTUAL_MACHINECN="虚拟机";
	/** 训练类别  (非主键) **/
	private int train_type;
	public static final String TRAIN_TYPECN="训练类别";
	/** 远程路径  (非主键) **/
	private String rfile;
	public static final String RFILECN="远程路径";
	/** 执行状态  (非主键) **/
	private EXEC_STATUS exec_status;
	public static final String EXEC_STATUSCN="执行状态";
	/** 错误信息  (非主键) **/
	private String error_msg;
	public static final String ERROR_MSGCN="错误信息";
	/** 发布状态  (非主键) **/
	private RELEASE_STATUS release_status;
	public static final String RELEASE_STATUSCN="发布状态";

	/**
	 * These accessors come before the key's accessors, but their position has no effect;
	 * release_status is null until set.
	 */
	public RELEASE_STATUS getRelease_status(){
		return this.release_status;
	}
	public void setRelease_status(RELEASE_STATUS release_status){
		this.release_status = release_status;
	}

	public String getBatch_no(){
		return this.batch_no;
	}
	public void setBatch_no(String batch_no){
		this.batch_no = batch_no;
	}

	public String getScene_no(){
		return this.scene_no;
	}
	public void setScene_no(String scene_no){
		this.scene_no = scene_no;
	}

	public String getFactor_no(){
		return this.factor_no;
	}
	public void setFactor_no(String factor_no){
		this.factor_no = factor_no;
	}

	public String getCsv_name(){
		return this.csv_name;
	}
	public void setCsv_name(String csv_name){
		this.csv_name = csv_name;
	}

	public String getVirtual_machine(){
		return this.virtual_machine;
	}
	public void setVirtual_machine(String virtual_machine){
		this.virtual_machine = virtual_machine;
	}

	/**
	 * train_type is a plain int, so an unset record reads 0. SaTrainVersionInfo labels its
	 * same-named field 训练算法 instead of 训练类别.
	 */
	public int getTrain_type(){
		return this.train_type;
	}
	public void setTrain_type(int train_type){
		this.train_type = train_type;
	}

	public String getRfile(){
		return this.rfile;
	}
	public void setRfile(String rfile){
		this.rfile = rfile;
	}

	public EXEC_STATUS getExec_status(){
		return this.exec_status;
	}
	/**
	 * exec_status and error_msg are set independently; changing the status does not clear or fill
	 * error_msg.
	 */
	public void setExec_status(EXEC_STATUS exec_status){
		this.exec_status = exec_status;
	}

	public String getError_msg(){
		return this.error_msg;
	}
	public void setError_msg(String error_msg){
		this.error_msg = error_msg;
	}

}
