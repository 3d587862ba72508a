/*
 * Holds the per-run state of one process instance. This covers a masked copy of the Instance, the
 * current stage and step indices, the results so far, a pending interactive command and the keys
 * of module sessions bound to the run. The stage and step indices select the command returned by
 * getCurrentCmd. clean() closes the bound sessions through ProcessManager and removes the instance
 * from it.
 */
package ys.manufacture.framework.module;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.module.entity.Instance;
import ys.manufacture.framework.module.entity.InstancePhase;
import ys.manufacture.framework.module.entity.PhaseParam;
import ys.manufacture.framework.module.entity.Script;

public class ProcessContext {
	/**
	 * Plain ArrayList, unlike sess_ids; getResults returns this live list, not a copy.
	 */
	private final List<Result> results = new ArrayList<Result>();
	/**
	 * Per context, so clean() passes only the ids this context has bound.
	 */
	private final Set<String> sess_ids = Collections.synchronizedSet(new HashSet<String>());

	/**
	 * -1 means not yet set. getCurrentModuleInfo only guards the upper bound, so with -1, list.get
	 * throws IndexOutOfBoundsException.
	 */
	private volatile int currentStage = -1;  // 当前阶段id
	private volatile int currentStep = -1; // 阶段的当前步骤index
	private volatile Result last_result = null;
	private final Instance instance_info;
	
	private static Log logger = LogFactory.getLog();
	
	private String cmd;
	
	public ProcessContext(Instance instance_info) {
		// A non-empty instance is replaced by a masked copy, so commands read through this context
		// never show the sensitive values. An empty or null instance is kept as given.
		if (!Assert.isEmpty(instance_info)) {
			this.instance_info = copyInstance(instance_info);
		} else {
			this.instance_info = instance_info;
		}
	}

	/**
	 * The session is told not to really disconnect, its key is recorded for clean(), and it is
	 * registered with ProcessManager.
	 */
	public void bindSession(ModuleSession sess){
		sess.setRealDisconnect(false);
		sess_ids.add(sess.getKey());
		ProcessManager.instance.registerModuleSession(sess);
	}
	
	public void clean(){
		HashSet<String> ids;
		// Iterating a synchronizedSet needs the set's own lock, and the HashSet copy constructor
		// iterates, so the copy is taken inside the block.
		synchronized (sess_ids) {
			ids = new HashSet<String>(sess_ids);
		}
		ProcessManager.instance.closeSessByIds(ids);
		// instance_info may be null when the constructor received null, so the instance is removed
		// only when present.
		if(instance_info!=null){
			ProcessManager.instance.removeProcessInstance(instance_info.getInstance_id());
		}
	}

	public int getCurrentStage() {
		return currentStage;
	}

	public void setCurrentStage(int currentStage) {
		this.currentStage = currentStage;
	}

	public int getCurrentStep() {
		return currentStep;
	}

	public void setCurrentStep(int currentStep) {
		this.currentStep = currentStep;
	}

	public Instance getInstance_info() {
	    return instance_info;
	}

	public Result getLastResult() {
		return last_result;
	}

	public List<Result> getResults() {
		return results;
	}

	public InstancePhase getCurrentModuleInfo() {
		List<InstancePhase> list = instance_info.getPhase();
		// Example: with 3 phases and currentStage 3, 3 > 2 throws with the end-of-project message
		// instead of a plain index error.
		if (currentStage > (list.size() - 1))
			throw new ArrayIndexOutOfBoundsException("该项目已经执行到末尾，不能再继续执行");
		InstancePhase mi = list.get(currentStage);
		return mi;
	}

	public String getCurrentCmd() {
		InstancePhase mi = getCurrentModuleInfo();
		String[] cmds = mi.getScript().getCmds();
		// Example: with 2 commands and currentStep 2, 2 > 1 throws with the end-of-stage message.
		if (currentStep > cmds.length - 1)
			throw new ArrayIndexOutOfBoundsException("该阶段已经执行到末尾，不能再继续执行");
		return cmds[currentStep];
	}
	
	public int getCurrentCmdCount(){
		InstancePhase mi = getCurrentModuleInfo();
		String[] cmds = mi.getScript().getCmds();
		return cmds.length;
	}

	public void addResult(Result result) {
		// Appends to the history and updates last_result, which getLastResult returns.
		results.add(result);
		last_result = result;
	}

	//主动交互
	public void sendInteractCmd(String cmd){
		// Only stores the command; getInteractCmd returns it until it is replaced.
		this.cmd = cmd;
	}

	public String getInteractCmd(){
		return cmd;
	}

	/**
	 * 拷贝一份instance, 并对密文进行脱敏.  只是execute的一个副本,  并不是全量拷贝
	 */
	public Instance copyInstance(Instance instance){
		// The copy keeps the instance id and passes the same parameter list reference. Each phase
		// is rebuilt so that its command array can be masked without touching the source.
		Instance inst = new Instance(instance.getInstance_id());
		inst.setParam_list(instance.getParam_list());
		List<InstancePhase> new_inst_phase_list = new ArrayList<InstancePhase>();
		List<InstancePhase> inst_phase_list = instance.getPhase();
		// No phases: the copy gets an empty phase list rather than null.
		if(Assert.isEmpty(inst_phase_list)){
			inst.addPhases(new_inst_phase_list);
			return inst;
		}
		for (InstancePhase info : inst_phase_list) {
			InstancePhase instancePhase = new InstancePhase();
			instancePhase.setImpl_type(info.getImpl_type());
			instancePhase.setModule_source_info(info.getModule_source_info());
			instancePhase.setPhase_name(info.getPhase_name());
			instancePhase.setPhase_no(info.getPhase_no());
			if(Assert.notEmpty(info.getScript())){
				Script script = new Script();
				script.setScript_type(info.getScript().getScript_type());
				String[] cmds = info.getScript().getCmds();
				String[] new_cmds = null;
				// Commands are copied element by element, so the replacements below never change
				// the source Script's array.
				if(!Assert.isEmpty(cmds)){
					new_cmds = new String[cmds.length];
					for(int i=0;i<cmds.length;i++){
						new_cmds[i] = cmds[i];
					}
				}
				// For every sensitive parameter with a value, the value is trimmed and split on
				// "&&". Each piece is encrypted with DESUtil.encrypt, and every occurrence of that
				// ciphertext in every command becomes "******". Example: value "a&&b" masks the
				// encrypted forms of "a" and of "b".
				if(!Assert.isEmpty(inst.getParam_list())){
					for(PhaseParam paramInfo : inst.getParam_list()){
						if(paramInfo.getSensitive_flag() && !Assert.isEmpty(paramInfo.getParam_value())){
							//将敏感信息用******遮掩
							String param_str = paramInfo.getParam_value().trim();
							String[] param_array = param_str.split("&&");
							for(String param_s:param_array){
								if(!Assert.isEmpty(new_cmds)){
									for(int i=0;i<new_cmds.length;i++){
										//DESUtil.encrypt 的方法一致，防止使用 param_s 出现源码，查不出密文
										new_cmds[i] = new_cmds[i].replace(DESUtil.encrypt(param_s),"******");
									}
								}
							}
						}
					}
				}
				// A phase gets a new Script only when the source has one; otherwise the copied
				// phase has no script.
				script.setCmds(new_cmds);
				instancePhase.setScript(script);
			}
			// The remaining phase fields are set from the source values as returned by its
			// getters.
			instancePhase.setSrv_soc(info.getSrv_soc());
			instancePhase.setInteractor_flag(info.isInteractor_flag());
			instancePhase.setParallel_flag(info.isParallel_flag());
			new_inst_phase_list.add(instancePhase);
		}
		inst.addPhases(new_inst_phase_list);
		return inst;
	}
}
