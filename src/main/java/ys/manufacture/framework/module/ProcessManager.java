/*
 * A single shared manager that turns an Instance into a runnable Process and keeps track of built
 * processes and open module sessions. buildProcess first puts the plain values of sensitive
 * parameters back into the phase scripts. It then builds one or more Module objects per phase
 * through createModule, which picks a module class by the phase's implementation type. The
 * finished process is stored under its instance id, where getProcessInstance and
 * removeProcessInstance look it up later. Module sessions live in a separate map that is guarded
 * by synchronized methods: registering a session first disconnects any session older than one
 * hour, and closeSessByIds disconnects the sessions asked for.
 */
package ys.manufacture.framework.module;

import com.wk.Controller;
import com.wk.lang.Inject;
import com.wk.lang.SystemException;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.common.util.FileTool;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.module.entity.Instance;
import ys.manufacture.framework.module.entity.InstancePhase;
import ys.manufacture.framework.module.entity.NodeSoc;
import ys.manufacture.framework.module.entity.PhaseParam;
import ys.manufacture.framework.module.impl.AS400CL;
import ys.manufacture.framework.module.impl.AutoIt;
import ys.manufacture.framework.module.impl.Bat;
import ys.manufacture.framework.module.impl.CLanguage;
import ys.manufacture.framework.module.impl.Config;
import ys.manufacture.framework.module.impl.Custom;
import ys.manufacture.framework.module.impl.DefaultProcess;
import ys.manufacture.framework.module.impl.FTP;
import ys.manufacture.framework.module.impl.JAVA;
import ys.manufacture.framework.module.impl.Python;
import ys.manufacture.framework.module.impl.SQL;
import ys.manufacture.framework.module.impl.SVN;
import ys.manufacture.framework.module.impl.Shell;
import ys.manufacture.framework.module.impl.WAS;
import ys.manufacture.framework.module.impl.WebLogic;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;

public class ProcessManager {
	
	/**
	 * Created once in the static block; the constructor is private, so every caller shares this
	 * object and its two maps.
	 */
	public static final ProcessManager instance;
	
	static{
		instance = new ProcessManager();
	}

	private static Log logger = LogFactory.getLog();

	/**
	 * A concurrent map, because buildProcess, getProcessInstance and removeProcessInstance are not
	 * synchronized and can touch it from several threads.
	 */
	private final ConcurrentHashMap<String,InstanceItem> insts;
	
	/**
	 * A plain HashMap; it is only read or written inside synchronized methods or helpers called
	 * from them.
	 */
	private final Map<String,SessItem> sesses;

	@Inject
	private DtSocService dtSocService;
	
	private ProcessManager(){
		this.insts = new ConcurrentHashMap<String,InstanceItem>();
		this.sesses = new HashMap<String,SessItem>();
		// Fills the @Inject fields through the controller's injector, so Controller must already
		// be set up when this class first loads.
		Controller.getInstance().getInjector().inject(this);
	}
	
	public synchronized String createInstanceId() {
		return UUID.randomUUID().toString();
	}
	
	/**
	 * When count_list is not empty, its entry at index phase_id-1 says how many modules that phase
	 * gets, and module j uses the phase's srv_soc entry j. For example, count_list [2,0] gives
	 * phase 1 two modules (srv_soc 0 and 1) and phase 2 one module with no node. A non-empty
	 * count_list therefore needs an entry for every phase. createModule may return null, and that
	 * null is still added to the phase list.
	 */
	public Process buildProcess(Instance instance, List<Integer> count_list) {
		this.checkProcessExpires();
		DefaultProcess process = new DefaultProcess(instance);
		// 处理敏感参数
		this.replaceInstanceParam(instance);
		int phase_id = 1;
		Iterator<InstancePhase> it = instance.phaseIterator();
		while(it.hasNext()){
			InstancePhase info = it.next();
			List<Module> module_list = new ArrayList<Module>();
			//如果存在服务节点，则根据服务节点创建module module数量由出事执行数量决定
			if (Assert.notEmpty(count_list) && ( count_list.get(phase_id - 1) > 0) ) {
				for (int j = 0; j < count_list.get(phase_id - 1); j++) {
					NodeSoc node_soc = (NodeSoc) info.getSrv_soc().get(j);
					Module module = this.createModule(info, node_soc);
					module_list.add(module);
				}
			}else{
				Module module = this.createModule(info, null);
				module_list.add(module);
			}
			process.addModule(module_list);
			phase_id++;
		}
		// A later build with the same instance id replaces the earlier process.
		this.insts.put(instance.getInstance_id(), new InstanceItem(process));
		logger.debug("{} add instance {}",this,instance.getInstance_id());
		return process;
	}
	
	/**
	 * Pairs a built process with its creation time so checkProcessExpires can drop it after seven
	 * days.
	 */
	private class InstanceItem{
		
		private final Process proc;
		private final long create_time;
		private InstanceItem(Process proc){
			this.proc = proc;
			this.create_time = System.currentTimeMillis();
		}
		boolean isExpire(){
			long current = System.currentTimeMillis();
			// 7*24*60*60*1000 = 604,800,000 ms, which still fits in an int before it is compared
			// with the long difference.
			return current - this.create_time > 7*24*60*60*1000;
		}
	}
	
	/**
	 * This is called only from buildProcess, so old processes stay reachable until the next build
	 * happens. Removing through the iterator is allowed on a ConcurrentHashMap while other threads
	 * use it.
	 */
	private void checkProcessExpires(){
		Iterator<Map.Entry<String, InstanceItem>> it = this.insts.entrySet().iterator();
		while(it.hasNext()){
			Map.Entry<String,InstanceItem> entry = it.next();
			InstanceItem item = entry.getValue();
			if(item.isExpire()){
				it.remove();
				logger.info("{}'s instance {} expired",item.proc.getCtx().getInstance_info().getInstance_id(),item.proc);
			}
		}
	}
	
	/**
	 * An unknown or evicted id throws SystemException SYS_INSTANCE_NOT_FOUND with the id attached
	 * as scene data.
	 */
	public Process getProcessInstance(String inst_id){
		logger.debug("{} get instance {}",this,inst_id);
		logger.debug("current instance names: {}",this.insts.keySet());
		InstanceItem item = insts.get(inst_id);
		if(item == null){
			throw new SystemException("SYS_INSTANCE_NOT_FOUND").addScene("Instance", inst_id);
		}
		return item.proc;
	}
	
	/**
	 * Unlike getProcessInstance, this returns null for an unknown id instead of throwing.
	 */
	public Process removeProcessInstance(String inst_id){
		InstanceItem item = this.insts.remove(inst_id);
		if(item != null){
			return item.proc;
		}else{
			return null;
		}
	}
	
	/**
	 * Most branches take the phase's own source info first and fall back to the first module
	 * source of node_soc. MANUAL returns null, and so do SHELL, BAT, AUTOIT, SVN, WAS and WEBLOGIC
	 * when neither source exists. An unknown implementation type throws a RuntimeException.
	 */
	public Module createModule(InstancePhase info, NodeSoc node_soc) {
		logger.debug("current pahse impl type:"+  info.getImpl_type().getCname());
		IMPL_TYPE impl_type = info.getImpl_type();
		
		List<ModuleSourceInfo> module_source_list = new ArrayList<ModuleSourceInfo>();
		// With no node, module_source_list stays an empty list, so the fallbacks below are
		// skipped.
		if (Assert.notEmpty(node_soc)) {
			module_source_list = node_soc.getModule_source_list();
		}
		if (IMPL_TYPE.SHELL == impl_type) {
			ModuleSourceInfo dt_info = info.getModule_source_info();
			if (Assert.isEmpty(dt_info) && Assert.notEmpty(module_source_list)) {
				dt_info = module_source_list.get(0);
			}
			if (Assert.notEmpty(dt_info)) {
				// Shell accepts SSH, TELNET or AGENT connections; any other protocol throws.
				if(PROTOCOL_TYPE.SSH == dt_info.getProtocol_type() || PROTOCOL_TYPE.TELNET == dt_info.getProtocol_type()
						|| PROTOCOL_TYPE.AGENT == dt_info.getProtocol_type()){
					Shell module = new Shell(dt_info, info.getScript().getCmds());
					module.setPhaseInfo(info);
					return module;
				} else {
					throw new RuntimeException("PROTOCOL_TYPE[" + dt_info.getProtocol_type() + "] not supported!");
				}
			} else {
				return null;
			}
		} else 
		if(IMPL_TYPE.BAT == impl_type){
			ModuleSourceInfo dt_info = info.getModule_source_info();
			if (Assert.isEmpty(dt_info) && Assert.notEmpty(module_source_list)) {
				dt_info = module_source_list.get(0);
			}
			if (Assert.notEmpty(dt_info)) {
				// BAT, and AUTOIT below, run only through an agent.
				if (dt_info.getProtocol_type() == PROTOCOL_TYPE.AGENT) {
					Bat module = new Bat(dt_info, info.getScript().getCmds());
					module.setPhaseInfo(info);
					return module;
				} else {
					throw new RuntimeException("PROTOCOL_TYPE[" + dt_info.getProtocol_type() + "] not supported!");
				}
			} else {
				return null;
			}
		} else 
		if(IMPL_TYPE.AUTOIT == impl_type){
			ModuleSourceInfo dt_info = info.getModule_source_info();
			if (Assert.isEmpty(dt_info) && Assert.notEmpty(module_source_list)) {
				dt_info = module_source_list.get(0);
			}
			if (Assert.notEmpty(dt_info)) {
				if (dt_info.getProtocol_type() == PROTOCOL_TYPE.AGENT) {
					AutoIt module = new AutoIt(dt_info, info.getScript().getCmds());
					module.setPhaseInfo(info);
					return module;
				} else {
					throw new RuntimeException("PROTOCOL_TYPE[" + dt_info.getProtocol_type() + "] not supported!");
				}
			} else {
				return null;
			}
		} else 
		if(IMPL_TYPE.SVN == impl_type){
			ModuleSourceInfo dt_info = info.getModule_source_info();
			if (Assert.isEmpty(dt_info) && Assert.notEmpty(module_source_list)) {
				dt_info = module_source_list.get(0);
			}
			if (Assert.notEmpty(dt_info)) {
				ServiceData data = dt_info.getData();
				// Requires the source's connection data through Assert.assertNotEmpty before the
				// SVN module is built; WAS and WEBLOGIC do the same.
				Assert.assertNotEmpty(data, "svn connect param");
				logger.debug("svn connect param [{}]",data);
				SVN model = new SVN(dt_info, info.getScript().getCmds());
				model.setPhaseInfo(info);
				return model;
			} else {
				return null;
			}
		} else
		if(IMPL_TYPE.FTP == impl_type){
			ModuleSourceInfo dt_info = info.getModule_source_info();
			if (Assert.isEmpty(dt_info) && Assert.notEmpty(module_source_list)) {
				dt_info = module_source_list.get(0);
			}
			// There is no emptiness check here, so FTP, like SQL and Python below, can receive a
			// null dt_info when no source was found.
			FTP model = new FTP(dt_info, info.getScript().getCmds());
			model.setPhaseInfo(info);
			return model;
		} else
		if(IMPL_TYPE.WAS == impl_type){
			ModuleSourceInfo dt_info = info.getModule_source_info();
			if (Assert.isEmpty(dt_info) && Assert.notEmpty(module_source_list)) {
				dt_info = module_source_list.get(0);
			}
			if (Assert.notEmpty(dt_info)) {
				ServiceData data = dt_info.getData();
				Assert.assertNotEmpty(data, "was connect param");
				logger.debug("was connect param [{}]",data);
				WAS model = new WAS(dt_info, info.getScript().getCmds());
				model.setPhaseInfo(info);
				return model;
			} else {
				return null;
			}
		} else
		if(IMPL_TYPE.WEBLOGIC == impl_type){
			ModuleSourceInfo dt_info = info.getModule_source_info();
			if (Assert.isEmpty(dt_info) && Assert.notEmpty(module_source_list)) {
				dt_info = module_source_list.get(0);
			}
			if (Assert.notEmpty(dt_info)) {
				ServiceData data = dt_info.getData();
				Assert.assertNotEmpty(data, "weblogic connect param");
				logger.debug("weblogic connect param [{}]",data);
				WebLogic model = new WebLogic(dt_info, info.getScript().getCmds());
				model.setPhaseInfo(info);
				return model;
			} else {
				return null;
			}
		} else 
		if(IMPL_TYPE.SQL == impl_type){
			ModuleSourceInfo dt_info = info.getModule_source_info();
			if (Assert.isEmpty(dt_info) && Assert.notEmpty(module_source_list)) {
				dt_info = module_source_list.get(0);
			}
			SQL model = new SQL(dt_info, info.getScript().getCmds());
			model.setPhaseInfo(info);
			return model;
		} else 
		if(IMPL_TYPE.PYTHON2 == impl_type || IMPL_TYPE.PYTHON3 == impl_type){
			ModuleSourceInfo dt_info = info.getModule_source_info();
			if (Assert.isEmpty(dt_info) && Assert.notEmpty(module_source_list)) {
				dt_info = module_source_list.get(0);
			}
			// The implementation type is passed on so the module can tell PYTHON2 from PYTHON3.
			Python module = new Python(dt_info, info.getScript().getCmds(),impl_type);
			module.setPhaseInfo(info);
			return module;
		} else
		if(IMPL_TYPE.CONFIG == impl_type){
			// Config gets the node's file list, or null when there is no node, together with the
			// node's module sources.
			Config module = new Config((Assert.notEmpty(node_soc) ? node_soc.getFile_list() : null),module_source_list);
			module.setPhaseInfo(info);
			return module;
		} else
		if(IMPL_TYPE.MANUAL == impl_type){
			//手工任务不创建执行模块
			return null;
		} else
		if(IMPL_TYPE.JAVA == impl_type){
			List<String> file_list = new ArrayList<String>();
			file_list.add(info.getScript_file());
			// JAVA, CLANGUAGE and CUSTOM read the plugin path from node_soc directly, so they need
			// a real node, that is, a count_list entry above zero.
			file_list.add(node_soc.getPlugin_path());
			JAVA module = new JAVA(file_list.toArray(new String[file_list.size()]),module_source_list);
			module.setPhaseInfo(info);
			return module;
		} else 
		if(IMPL_TYPE.CLANGUAGE == impl_type){
			List<String> file_list = new ArrayList<String>();
			// Files are passed as "key=value" strings such as "annex_file=..." and
			// "plugin_file=...".
			file_list.add("annex_file=" + info.getExec_file());
			file_list.add("plugin_file=" + node_soc.getPlugin_path());
			CLanguage module = new CLanguage(info.getCommand().getCmds(),module_source_list,file_list.toArray(new String[file_list.size()]));
			module.setPhaseInfo(info);
			return module;
		} else
		if(IMPL_TYPE.CUSTOM == impl_type){
			List<String> file_list = new ArrayList<String>();
			file_list.add("annex_file=" + info.getExec_file());
			file_list.add("plugin_file=" + node_soc.getPlugin_path());
			String script_file_name = null;
			if(Assert.notEmpty(info.getExec_file())){
				script_file_name = FileTool.getFileName(info.getExec_file());
				// The name is cut at its first dot when the dot is not at the start: "deploy.sh"
				// becomes "deploy", "a.b.c" becomes "a", and ".profile" stays as it is.
				if(script_file_name.indexOf(".") > 0 ){
					script_file_name = script_file_name.substring(0,script_file_name.indexOf("."));
				}
			}else{
				// With no exec file, the name is built from the implementation type and the phase
				// number, joined by "_".
				script_file_name = info.getImpl_type() + "_" + info.getPhase_no();
			}
			Custom module = new Custom(info.getScript().getCmds(),module_source_list,file_list.toArray(new String[file_list.size()]),info.getCommand().getCmds(),script_file_name);
			module.setPhaseInfo(info);
			return module;
		} else
		if(IMPL_TYPE.AS400_CL == impl_type){
			// Uses only the first module source of the node, so that list must not be empty.
			AS400CL module = new AS400CL(module_source_list.get(0),info.getScript().getCmds());
			module.setPhaseInfo(info);
			return module;
		} else {
			throw new RuntimeException("Impl_Type["+ impl_type.getCname() + "] not supported!");
		}
	}
	
	/**
	 * Each registration first sweeps for old sessions. A session with the same key replaces the
	 * earlier entry and starts a fresh timestamp.
	 */
	public synchronized void registerModuleSession(ModuleSession sess){
		this.checkSessExpires();
		this.sesses.put(sess.getKey(), new SessItem(sess));
	}
	
	public synchronized ModuleSession removeModuleSession(String id){
		SessItem item = this.sesses.remove(id);
		return (item != null ? item.sess : null);
	}
	
	/**
	 * Ids that are unknown or have no session are skipped. Closed sessions stay in the map until
	 * removeModuleSession drops them.
	 */
	public synchronized void closeSessByIds(Set<String> ids){
		for(String id : ids){
			SessItem item = this.sesses.get(id);
			if(item == null || item.sess == null){
				continue;
			}
			this.realCloseSess(item.sess);
		}
	}
	
	/**
	 * The real-disconnect flag is set before disconnect is called. Any Throwable is logged rather
	 * than thrown, so one failing session does not stop a loop that closes others.
	 */
	private void realCloseSess(ModuleSession sess){
		try{
			sess.setRealDisconnect(true);
			sess.disconnect();
			logger.info("{}'s session {} closed",sess.getKey(),sess);
		}catch(Throwable t){
			logger.error("{}'s session {} close error",sess.getKey(),sess,t);
		}
	}
	
	private class SessItem{
		
		final ModuleSession sess;
		final long timestamp;
		SessItem(ModuleSession sess){
			this.sess = sess;
			this.timestamp = System.currentTimeMillis();
		}
		boolean isExpire(){
			// 1000*60*60 = 3,600,000 ms, so a session counts as expired once it is more than one
			// hour old.
			return System.currentTimeMillis() - 1000 * 60 * 60 > this.timestamp;
		}
	}
	
	private void checkSessExpires(){
		// Expired sessions are disconnected here but not removed from the map.
		for(Map.Entry<String,SessItem> entry : this.sesses.entrySet()){
			SessItem item = entry.getValue();
			if(item == null || item.sess == null){
				continue;
			}
			if(item.isExpire()){
				this.realCloseSess(item.sess);
			}
		}
	}
	
	//替换实例参数中的敏感参数
	private void replaceInstanceParam(Instance instance) {
		// For each sensitive parameter with a value, the trimmed value is split on "&&". In every
		// phase's script commands, each occurrence of a part's DES-encrypted, trimmed form is
		// replaced by the plain part. For example, "a&&b" restores both a and b everywhere in
		// every phase.
		List<PhaseParam> param_list = instance.getParam_list();
		// 处理敏感参数
		if (!Assert.isEmpty(param_list)) {
			for (PhaseParam param : param_list) {
				if (param.getSensitive_flag() && !Assert.isEmpty(param.getParam_value())) {
					// Only the whole value is trimmed, so "a && b" yields the parts "a " and " b",
					// spaces included.
					String[] params_array = param.getParam_value().trim().split("&&");
					for(String param_str : params_array){
						List<InstancePhase> inst_phase_list = instance.getPhase();
						for(InstancePhase info : inst_phase_list){
							if(Assert.notEmpty(info.getScript())){
								String[] cmds = info.getScript().getCmds();
								for (int i = 0; i < cmds.length; i++) {
									// The new string is written back into the array returned by
									// getCmds, which is how the change reaches the modules built
									// afterwards.
									cmds[i] = cmds[i].replace(DESUtil.encrypt(param_str).trim(), param_str);
								}
							}
						}
					}
				}
			}
		}
	}
}
