/*
 * Holds one configurable parameter (name, value, group, type, phase number, node and flags) and
 * offers static helpers that select or renumber parameter collections by phase number. The
 * selecting and renumbering helpers return copies made by copy(ParamInfo), so the input objects
 * keep their phase numbers. The one exception is setPhaseNo, which hands back its input list as is
 * when index is 0 or less. A null or 0 phase marks a general parameter: getGeneralParams collects
 * those, getParamByPhaseNo picks one exact phase, and PhaseNoMinus shifts positive phases down by
 * one.
 */
package ys.manufacture.framework.module.info;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.MODIFY_FLAG;
import ys.manufacture.framework.enu.PARAM_TYPE;
import ys.manufacture.framework.enu.YN_FLAG;

public class ParamInfo{
	protected static final Log logger = LogFactory.getLog();
	private String param_name;//参数名
	private String param_cn_name;//参数中文名
	private PARAM_TYPE param_type;//参数类型
	private String param_bk_desc;//参数描述
	private String param_value;//参数值
	private String param_group;//参数所属组
	private String ref;//所属功能点
	private Integer phase_no;//阶段号 不等于0(等于0是一般参数),可控制一个组内参数需要执行的次序
	private YN_FLAG gen_flag;//是否是配置文件参数，Y表示是配置文件参数
	private MODIFY_FLAG param_modify_flag;//参数修改方式
	private boolean hand_param;//是否是手动参数 true为是手动参数
	private String ftp_soc_name;//ftp soc文件下载名称
	private String shell_soc_name;//shell soc文件下载名称
	
	private String node;//所在地址
	/**
	 * copy(ParamInfo) does not carry this over, so a copy starts at 0.
	 */
	private int index;//序号
	
	
	
	/**
	 * Copies field by field through the setters, so string fields and phase_no get new instances;
	 * gen_flag and index are not copied and stay null and 0.
	 */
	public static ParamInfo copy(ParamInfo info){
		if(info == null) return null;
		ParamInfo bean = new ParamInfo();
		bean.setParam_value(info.getParam_value());
		bean.setParam_cn_name(info.getParam_cn_name());
		bean.setParam_bk_desc(info.getParam_bk_desc());
		bean.setParam_group(info.getParam_group());
		bean.setParam_name(info.getParam_name());
		bean.setParam_type(info.getParam_type());
		bean.setPhase_no(info.getPhase_no());
		bean.setRef(info.getRef());
		bean.setParam_modify_flag(info.getParam_modify_flag());
		bean.setHand_param(info.isHand_param());
		bean.setNode(info.getNode());
		bean.setFtp_soc_name(info.getFtp_soc_name());
		bean.setShell_soc_name(info.getShell_soc_name());
		return bean;
	}
	
	/**
	 * A null element becomes a null entry, because copy(ParamInfo) returns null for it.
	 */
	public static List<ParamInfo> copy(List<ParamInfo> infos){
		if(infos == null) return null;
		List<ParamInfo> list = new ArrayList<ParamInfo>();
		if(Assert.isEmpty(infos)) return list;
		for (ParamInfo info : infos) {
			list.add(ParamInfo.copy(info));
		}
		return list;
	}
	/**
	 * The result always has the input's length, so an empty array yields a new zero-length array.
	 */
	public static ParamInfo[] copy(ParamInfo[] infos){
		if(infos == null) return null;
		ParamInfo[] array = new ParamInfo[infos.length];
		if(Assert.isEmpty(infos)) return array;
		for (int i = 0;i < array.length;i ++) {
			array[i] = ParamInfo.copy(infos[i]);
		}
		return array;
	}
	
	
	/**
	 * 修改参数中的执行次序
	 * @param list
	 * @param index
	 * @return
	 */
	public static List<ParamInfo> setPhaseNo(List<ParamInfo> list,int index){
		List<ParamInfo> params = new ArrayList<>();
		if (Assert.isEmpty(list)) return params;
		// Hands back the caller's own list, uncopied, so edits to the result reach the input
		// elements.
		if(index <= 0) return list;
		for(ParamInfo info : list){
			// For index 3 and inputs at phases 0 and 5, the result holds two copies at phase 3
			// while the inputs keep 0 and 5.
			ParamInfo param = copy(info);
			param.setPhase_no(index);
			params.add(param);
		}
		return params;
	}
	
	/**
	 * 获取参数中运行次序等于index的参数
	 * @param list 参数
	 * @param index 运行次序
	 * @return
	 */
	public static List<ParamInfo> getParamByPhaseNo(ParamInfo[] list,int index){
		List<ParamInfo> params = new ArrayList<>();
		if (Assert.isEmpty(list)) return params;
		for (ParamInfo info : list) {
			// The null test must come first, because comparing a null Integer with an int unboxes
			// it and throws; after unboxing, phase 2 matches index 2 even for distinct Integer
			// objects.
			if(info.getPhase_no() != null && info.getPhase_no() == index) params.add(copy(info));
		}
		return params;
	}
	
	/**
	 * 获取所有运行次序为空或等于0的参数
	 * @param params
	 * @return
	 */
	public static ParamInfo[] getGeneralParams(ParamInfo[] params){
		List<ParamInfo> list = new ArrayList<ParamInfo>();
		if (Assert.isEmpty(params)) return list.toArray(new ParamInfo[list.size()]);
		for (ParamInfo info : params) {
			// Negative phases count neither as general here nor as positive in PhaseNoMinus, so
			// both helpers drop them.
			if(info.getPhase_no() == null || info.getPhase_no() == 0) {
				logger.debug("getGeneralParams _param_name[{}],param_value[{}]",
						info.getParam_name(),info.getParam_value());
				list.add(copy(info));
			}
		}
		return list.toArray(new ParamInfo[list.size()]);
	}
	
	/**
	 * 将list中所有phase_no>0的执行序列减一
	 * @param list
	 * @return
	 */
	public static List<ParamInfo> PhaseNoMinus(List<ParamInfo> list){
		List<ParamInfo> params = new ArrayList<>();
		for (ParamInfo info : list) {
			// Only positive phases survive: inputs at phases 0, 1 and 3 give copies at 0 and 2, so
			// the copy now at 0 is dropped by the next call.
			if (info.getPhase_no() != null && info.getPhase_no() > 0){
				ParamInfo new_info = copy(info);
				new_info.setPhase_no(info.getPhase_no() - 1);
				params.add(new_info);
			}
		}
		return params;
	}
	@Override
	public String toString() {
		// Prints node under the label ip and leaves out type, phase and flags.
		return "ParamInfo [param_name=" + param_name + ", param_cn_name="
				+ param_cn_name + ", param_value=" + param_value
				+ ", param_group=" + param_group + ", ip=" + node + ", index=" + index + "]";
	}

	public ParamInfo(){}
	public ParamInfo(String param_name,String param_value){
		this.setParam_name(param_name);
		this.setParam_value(param_value);
	}

	public String getRef() {
		return ref;
	}
	public void setRef(String ref) {
		// Null stays null, otherwise a new String is stored; the other String setters do the same,
		// except the ftp and shell soc names and node, which keep the given reference.
		this.ref = ref == null ? ref : new String(ref);
	}
	public String getParam_name() {
		return param_name;
	}
	public void setParam_name(String param_name) {
		this.param_name = param_name == null ? param_name : new String(param_name);
	}
	public String getParam_cn_name() {
		return param_cn_name;
	}
	public void setParam_cn_name(String param_cn_name) {
		this.param_cn_name = param_cn_name == null ? param_cn_name : new String(param_cn_name);
	}
	public PARAM_TYPE getParam_type() {
		return param_type;
	}
	public void setParam_type(PARAM_TYPE param_type) {
		this.param_type = param_type;
	}
	public String getParam_bk_desc() {
		return param_bk_desc;
	}
	public void setParam_bk_desc(String param_desc) {
		this.param_bk_desc = param_desc == null ? param_desc : new String(param_desc);
	}
	public String getParam_value() {
		return param_value;
	}
	public void setParam_value(String param_value) {
		this.param_value = param_value == null ? param_value : new String(param_value);
	}

	public String getParam_group() {
		return param_group;
	}
	public void setParam_group(String param_group) {
		this.param_group = param_group == null ? param_group : new String(param_group);
	}
	public Integer getPhase_no() {
		return phase_no;
	}
	public void setPhase_no(Integer phase_no) {
		// Null is kept so the phase helpers treat the parameter as general.
		this.phase_no = phase_no == null ? phase_no : new Integer(phase_no);
	}
	public MODIFY_FLAG getParam_modify_flag() {
		return param_modify_flag;
	}
	public void setParam_modify_flag(MODIFY_FLAG param_modify_flag) {
		this.param_modify_flag = param_modify_flag;
	}
	public boolean isHand_param() {
		return hand_param;
	}
	public void setHand_param(boolean hand_param) {
		this.hand_param = hand_param;
	}
	public String getFtp_soc_name() {
		return ftp_soc_name;
	}
	public void setFtp_soc_name(String ftp_soc_name) {
		this.ftp_soc_name = ftp_soc_name;
	}
	public String getShell_soc_name() {
		return shell_soc_name;
	}
	public void setShell_soc_name(String shell_soc_name) {
		this.shell_soc_name = shell_soc_name;
	}
	public String getNode() {
		return node;
	}
	public void setNode(String node) {
		this.node = node;
	}
	
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public YN_FLAG getGen_flag() {
		return gen_flag;
	}

	public void setGen_flag(YN_FLAG gen_flag) {
		this.gen_flag = gen_flag;
	}
}
