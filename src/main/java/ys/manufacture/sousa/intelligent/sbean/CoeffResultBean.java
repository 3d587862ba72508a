/*
 * Records one correlation result for a factor in a scene and batch: names, csv file, algorithm
 * code, coefficient value and level, creation date and time, and the training machine. It also
 * holds the run's numbers (lear_step, loop_times, erroe_rate, eratealgo_type, data_seq). The *CN
 * constants are fixed display labels for the first twelve fields, and all fields start at 0 or
 * null until set.
 */
package ys.manufacture.sousa.intelligent.sbean;

import com.wk.util.JaDate;
import com.wk.util.JaTime;

import ys.manufacture.sousa.intelligent.enu.ERATEALGO_TYPE;

public class CoeffResultBean {
	private String scene_no;
	/**
	 * Static label shared by all instances; each *CN constant below labels the field just before
	 * it.
	 */
	public final static String SCENE_NOCN="场景编号";
	private String factor_no;
	public final static String FACTOR_NOCN="因子编号";
	private String batch_no;
	public final static String BATCH_NOCN="批次号";
	private String factor_name;
	public final static String FACTOR_NAMECN="因子名称";
	private String scene_name;
	public final static String SCENE_NAMECN="场景名称";
	private String csv_name;
	public final static String CSV_NAMECN="csv文件名称";
	/**
	 * An int code with no range check; its meaning is not fixed in this bean.
	 */
	private int coeff_algo;
	public final static String COEFF_ALGOCN="相关度算法";
	/**
	 * A double, unlike CoeffFactorBean's string coeff, so the two beans need a conversion between
	 * them.
	 */
	private double coeff_value;
	public final static String COEFF_VALUECN="系数值";
	private int coeff_level;
	public final static String COEFF_LEVELCN="相关度";
	/**
	 * Date and time are separate JaDate and JaTime fields; setting one leaves the other unchanged.
	 */
	private JaDate create_date;
	public final static String CREATE_DATECN="创建日期";
	private JaTime create_time;
	public final static String CREATE_TIMECN="创建时间";
	private String virtual_machine;
	public final static String VIRTUAL_MACHINECN="训练机";
	/**
	 * lear_step, loop_times, erroe_rate, eratealgo_type and data_seq have no label constants.
	 */
	private double lear_step;
	/**
	 * A long, so counts above the int range fit without overflow.
	 */
	private long loop_times;
	private double erroe_rate;
	private ERATEALGO_TYPE eratealgo_type;
	private int data_seq;
	
	
	
	
	public int getData_seq() {
		return data_seq;
	}
	public void setData_seq(int data_seq) {
		this.data_seq = data_seq;
	}
	public ERATEALGO_TYPE getEratealgo_type() {
		return eratealgo_type;
	}
	public void setEratealgo_type(ERATEALGO_TYPE eratealgo_type) {
		this.eratealgo_type = eratealgo_type;
	}
	public double getErroe_rate() {
		return erroe_rate;
	}
	public void setErroe_rate(double erroe_rate) {
		this.erroe_rate = erroe_rate;
	}
	public long getLoop_times() {
		return loop_times;
	}
	public void setLoop_times(long loop_times) {
		this.loop_times = loop_times;
	}
	public double getLear_step() {
		return lear_step;
	}
	public void setLear_step(double lear_step) {
		this.lear_step = lear_step;
	}
	/**
	 * The only static accessor for a label; the other labels are read straight from their public
	 * constants.
	 */
	public static String getSceneNocn() {
		return SCENE_NOCN;
	}
	public String getVirtual_machine() {
		return virtual_machine;
	}
	public void setVirtual_machine(String virtual_machine) {
		this.virtual_machine = virtual_machine;
	}
	public String getScene_no() {
		return scene_no;
	}
	public void setScene_no(String scene_no) {
		this.scene_no = scene_no;
	}
	
	public String getFactor_no() {
		return factor_no;
	}
	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
	}
	
	public String getBatch_no() {
		return batch_no;
	}
	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	
	public String getFactor_name() {
		return factor_name;
	}
	public void setFactor_name(String factor_name) {
		this.factor_name = factor_name;
	}
	
	public String getScene_name() {
		return scene_name;
	}
	public void setScene_name(String scene_name) {
		this.scene_name = scene_name;
	}
	
	public String getCsv_name() {
		return csv_name;
	}
	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}
	
	public int getCoeff_algo() {
		return coeff_algo;
	}
	public void setCoeff_algo(int coeff_algo) {
		this.coeff_algo = coeff_algo;
	}
	
	public double getCoeff_value() {
		return coeff_value;
	}
	public void setCoeff_value(double coeff_value) {
		this.coeff_value = coeff_value;
	}
	
	public int getCoeff_level() {
		return coeff_level;
	}
	public void setCoeff_level(int coeff_level) {
		this.coeff_level = coeff_level;
	}
	
	public JaDate getCreate_date() {
		return create_date;
	}
	public void setCreate_date(JaDate create_date) {
		this.create_date = create_date;
	}
	
	public JaTime getCreate_time() {
		return create_time;
	}
	public void setCreate_time(JaTime create_time) {
		this.create_time = create_time;
	}
	
}
