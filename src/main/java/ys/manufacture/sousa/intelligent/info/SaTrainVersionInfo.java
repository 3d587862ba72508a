/*
 * Records one trained model version in SA_TRAIN_VERSION, keyed by batch_no: its model and data
 * source, the machine and algorithm used, execution and release status, timing, and quality
 * figures. Most accessors pass values straight through, but four setters change their input.
 * setDuration divides by 1000, and the maturity, accuracy and recall setters multiply by 100
 * before rounding. Their getters return the stored value as is, so copying a value between
 * instances through get then set rescales it a second time.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.Decimal;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

import ys.manufacture.framework.enu.YN_FLAG;
import ys.manufacture.sousa.intelligent.enu.EXEC_STATUS;
import ys.manufacture.sousa.intelligent.enu.RELEASE_STATUS;
import ys.manufacture.sousa.intelligent.enu.SAVE_TYPE;

/**
 * 训练版本表(SaTrainVersion)实体对象
 *
 */
@Table("SA_TRAIN_VERSION")
@PrimaryKey("batch_no")
public class SaTrainVersionInfo implements Serializable{
	private final static long serialVersionUID=1L;
	
	public static final String TABLECN="训练版本表";  //表中文名

	/** 版本号  (主键) **/
	private String batch_no;
	public static final String BATCH_NOCN="版本号";
	/** 模型编号  (非主键) **/
	private String model_no;
	public static final String MODEL_NOCN="模型编号";
	/** 模型名称  (非主键) **/
	private String model_name;
	public static final String MODEL_NAMECN="模型名称";
	/** csv训练文件  (非主键) **/
	private String csv_name;
	public static final String CSV_NAMECN="csv训练文件";
	/** 训练机  (非主键) **/
	private String virtual_machine;
	public static final String VIRTUAL_MACHINECN="训练机";
	/** 训练算法  (非主键) **/
	private int train_type;
	public static final String TRAIN_TYPECN="训练算法";
	/** 训练机编号  (非主键) **/
	private String machine_no;
	public static final String MACHINE_NOCN="训练机编号";
	/** 训练机名称  (非主键) **/
	private String machine_name;
	public static final String MACHINE_NAMECN="训练机名称";
	/** 算法编号  (非主键) **/
	private String algorithm_no;
	public static final String ALGORITHM_NOCN="算法编号";
	/** 算法名称  (非主键) **/
	private String algorithm_name;
	public static final String ALGORITHM_NAMECN="算法名称";
	/** 远程路径  (非主键) **/
	private String remote_file;
	public static final String REMOTE_FILECN="远程路径";
	/** 结果文件  (非主键) **/
	private String result_file;
	public static final String RESULT_FILECN="结果文件";
	/** 执行状态  (非主键) **/
	private EXEC_STATUS exec_status;
	public static final String EXEC_STATUSCN="执行状态";
	/** 错误信息  (非主键) **/
	private String error_msg;
	public static final String ERROR_MSGCN="错误信息";
	/** 入库方式  (非主键) **/
	private SAVE_TYPE save_type;
	public static final String SAVE_TYPECN="入库方式";
	/** 创建日期  (非主键) **/
	private JaDate create_date;
	public static final String CREATE_DATECN="创建日期";
	/** 创建时间  (非主键) **/
	private JaTime create_time;
	public static final String CREATE_TIMECN="创建时间";
	/** 结束日期  (非主键) **/
	private JaDate end_date;
	public static final String END_DATECN="结束日期";
	/** 结束时间  (非主键) **/
	private JaTime end_time;
	public static final String END_TIMECN="结束时间";
	/** 训练耗时(秒)  (非主键) **/
	private long duration;
	public static final String DURATIONCN="训练耗时(秒)";
	/** 完成标识  (非主键) **/
	private YN_FLAG complete_flag;
	public static final String COMPLETE_FLAGCN="完成标识";
	/** 成熟度  (非主键) **/
	private double maturity_level;
	public static final String MATURITY_LEVELCN="成熟度";
	/** 准确率  (非主键) **/
	private double accuracy_rate;
	public static final String ACCURACY_RATECN="准确率";
	/** 召回率  (非主键) **/
	private double recall_rate;
	public static final String RECALL_RATECN="召回率";
	/** 训练样本量  (非主键) **/
	private int train_sample;
	public static final String TRAIN_SAMPLECN="训练样本量";
	/** 验证样本量  (非主键) **/
	private int test_sample;
	public static final String TEST_SAMPLECN="验证样本量";
	/** 发布状态  (非主键) **/
	private RELEASE_STATUS release_status;
	public static final String RELEASE_STATUSCN="发布状态";
	/** 发布日期  (非主键) **/
	private JaDate release_date;
	public static final String RELEASE_DATECN="发布日期";
	/** 发布时间  (非主键) **/
	private JaTime release_time;
	public static final String RELEASE_TIMECN="发布时间";

	/**
	 * model_no matches the key field name of SaModelDefinitionInfo, but this class keeps only the
	 * string, not a reference to that record.
	 */
	public String getBatch_no(){
		return this.batch_no;
	}
	public void setBatch_no(String batch_no){
		this.batch_no = batch_no;
	}

	public String getModel_no(){
		return this.model_no;
	}
	public void setModel_no(String model_no){
		this.model_no = model_no;
	}

	public String getModel_name(){
		return this.model_name;
	}
	public void setModel_name(String model_name){
		this.model_name = model_name;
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

	public int getTrain_type(){
		return this.train_type;
	}
	public void setTrain_type(int train_type){
		this.train_type = train_type;
	}

	/**
	 * machine_no and machine_name, like algorithm_no and algorithm_name, are set separately, and
	 * nothing keeps a number consistent with its name.
	 */
	public String getMachine_no(){
		return this.machine_no;
	}
	public void setMachine_no(String machine_no){
		this.machine_no = machine_no;
	}

	public String getMachine_name(){
		return this.machine_name;
	}
	public void setMachine_name(String machine_name){
		this.machine_name = machine_name;
	}

	public String getAlgorithm_no(){
		return this.algorithm_no;
	}
	public void setAlgorithm_no(String algorithm_no){
		this.algorithm_no = algorithm_no;
	}

	public String getAlgorithm_name(){
		return this.algorithm_name;
	}
	public void setAlgorithm_name(String algorithm_name){
		this.algorithm_name = algorithm_name;
	}

	public String getRemote_file(){
		return this.remote_file;
	}
	public void setRemote_file(String remote_file){
		this.remote_file = remote_file;
	}

	public String getResult_file(){
		return this.result_file;
	}
	public void setResult_file(String result_file){
		this.result_file = result_file;
	}

	/**
	 * Null until set; this uses the same EXEC_STATUS type as SaTrainExecutionInfo.
	 */
	public EXEC_STATUS getExec_status(){
		return this.exec_status;
	}
	public void setExec_status(EXEC_STATUS exec_status){
		this.exec_status = exec_status;
	}

	public String getError_msg(){
		return this.error_msg;
	}
	public void setError_msg(String error_msg){
		this.error_msg = error_msg;
	}

	public SAVE_TYPE getSave_type(){
		return this.save_type;
	}
	public void setSave_type(SAVE_TYPE save_type){
		this.save_type = save_type;
	}

	/**
	 * Creation, end and release moments are each split into a JaDate and a JaTime set separately,
	 * so one half can be present while the other is null.
	 */
	public JaDate getCreate_date(){
		return this.create_date;
	}
	public void setCreate_date(JaDate create_date){
		this.create_date = create_date;
	}

	public JaTime getCreate_time(){
		return this.create_time;
	}
	public void setCreate_time(JaTime create_time){
		this.create_time = create_time;
	}

	public JaDate getEnd_date(){
		return this.end_date;
	}
	public void setEnd_date(JaDate end_date){
		this.end_date = end_date;
	}

	public JaTime getEnd_time(){
		return this.end_time;
	}
	public void setEnd_time(JaTime end_time){
		this.end_time = end_time;
	}

	/**
	 * Returns the value setDuration already reduced, which the label marks as seconds.
	 */
	public long getDuration(){
		return this.duration;
	}
	/**
	 * Divides with long integer division, which truncates toward zero: 65432 stores 65, 999 stores
	 * 0, and -1500 stores -1. Passing getDuration() back in divides again, so 65 would become 0.
	 */
	public void setDuration(long duration){
		this.duration = duration/1000;
	}

	public YN_FLAG getComplete_flag(){
		return this.complete_flag;
	}
	/**
	 * Null until set, and nothing here derives it from exec_status or end_date.
	 */
	public void setComplete_flag(YN_FLAG complete_flag){
		this.complete_flag = complete_flag;
	}

	/**
	 * Returns the stored, already scaled value. For an input of 0.8765, the setter handed about
	 * 87.65 to Decimal.round, so this getter yields that call's result, not the raw fraction.
	 */
	public double getMaturity_level(){
		return this.maturity_level;
	}
	/**
	 * Multiplies by 100 before calling Decimal.round with 2, so 0.25 goes in as 25.0. A figure
	 * already given as a percentage, such as 25, would go in as 2500.
	 */
	public void setMaturity_level(double maturity_level){
		this.maturity_level = Decimal.round(maturity_level*100,2);
	}

	public double getAccuracy_rate(){
		return this.accuracy_rate;
	}
	/**
	 * Same scaling as setMaturity_level: 0.5 is handed to Decimal.round as 50.0, and setting a
	 * value read from getAccuracy_rate multiplies it by 100 again.
	 */
	public void setAccuracy_rate(double accuracy_rate){
		this.accuracy_rate = Decimal.round(accuracy_rate*100,2);
	}

	public double getRecall_rate(){
		return this.recall_rate;
	}
	/**
	 * Scaled like accuracy_rate, so a recall of 0.75 is passed on as 75.0.
	 */
	public void setRecall_rate(double recall_rate){
		this.recall_rate = Decimal.round(recall_rate*100,2);
	}

	public int getTrain_sample(){
		return this.train_sample;
	}
	/**
	 * Sample counts are ints stored as given, and nothing links train_sample and test_sample to
	 * each other or to the rates above.
	 */
	public void setTrain_sample(int train_sample){
		this.train_sample = train_sample;
	}

	public int getTest_sample(){
		return this.test_sample;
	}
	public void setTest_sample(int test_sample){
		this.test_sample = test_sample;
	}

	public RELEASE_STATUS getRelease_status(){
		return this.release_status;
	}
	public void setRelease_status(RELEASE_STATUS release_status){
		this.release_status = release_status;
	}

	public JaDate getRelease_date(){
		return this.release_date;
	}
	public void setRelease_date(JaDate release_date){
		this.release_date = release_date;
	}

	public JaTime getRelease_time(){
		return this.release_time;
	}
	public void setRelease_time(JaTime release_time){
		this.release_time = release_time;
	}

}
