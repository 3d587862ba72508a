/*
 * Builds and queries two static maps from service name to ServiceContainer, shared by every
 * instance: one filled from active SV_SRV rows and from plain Spring MVC handler methods, the
 * other from handler methods marked with DynamicRoute. Each registration resolves an ActionInst
 * bean and, for request mappings, checks its type. It then wraps the bean with an IService built
 * from the class, the runtime input type and the method name, and stores it unless the name is
 * already taken. getService tries an exact key first, then matches the first segment of the
 * requested name against dynamic keys. Every database load ends by starting the async system.
 */
package ys.manufacture.framework.service;

import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;

import com.wk.db.DBIterator;
import com.wk.db.DBSource;
import com.wk.db.Session;
import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;
import com.wk.util.ClassUtil;
import com.wk.util.StringUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.AbstractHandlerMethodMapping;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;

import ys.manufacture.framework.async.da.service.AsynStartup;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.SpringBeanUtil;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.exc.RegisterServiceErrorException;
import ys.manufacture.framework.exc.ValidatorException;
import ys.manufacture.framework.service.info.ServiceContainer;
import ys.manufacture.framework.system.sv.dao.SvSrvDaoService;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;

final public class ServiceRegistry {
	/**
	 * Exact-name registry, filled by load, loadLikeName and non-dynamic request mappings; read by
	 * getService, getServiceSize and getMethodCacheKey.
	 */
	private static final Map<String, ServiceContainer> methodCache = new HashMap();
	/**
	 * Keys here are full prefix_service names of DynamicRoute handlers; getService scans this map
	 * entry by entry, never by direct get.
	 */
	private static final Map<String, ServiceContainer> dynMethodCache = new HashMap();
	private static final String CD_PATH = CfgTool.getProjectRootPath() + "/config/cd.key";
	/**
	 * Ordered by SRV_NAME; when names repeat, the first row registered wins because later
	 * duplicates are skipped in registerDynamicSvc.
	 */
	private static final String LOAD_SQL = "select SRV_NAME, SRV_CLASS_NAME, SRV_METHOD_NAME from SV_SRV where RCD_STATE=1 and SRV_FUN_TYPE = 6 and SRV_CLASS_NAME is not null and SRV_NAME is not null order by SRV_NAME";
	/**
	 * Each instance opens its own session at construction; only the database loads use it.
	 */
	private final Session session = DBSource.get().openSession();
	// 需要排除的service
	private static final String[] SKIP_SVC = {"sa_BasicErrorController_error",
			                                  "sa_WebController",
			                                  "sa_WebController_browser"
			                                 };

	public static final String SA = CfgTool.getStringPropertiesWithDefault("application.name", "sa");
    /**
     * With the default application name this is "sa_Spring"; names starting with it get their bean
     * from Spring instead of BeanTool.
     */
    private static final String SPRING = SA + "_Spring";

	private static final Log logger = LogFactory.getLog();
	private static final com.wk.service.ServiceRegistry registry = null;
	/**
	 * Fallback method name used whenever a row or mapping gives an empty method name.
	 */
	private static final String METHOD_STR = "run";

	@Inject
	private SvSrvDaoService svDao;
	
	/**
	 * Counts only exact-name services; dynamic routes are not included.
	 */
	public static int getServiceSize(){
		return methodCache.size();
	}
	
	
	/*
	 * 服务注册
	 */
	public void loadLikeName(String srv_name) {
		// Unlike LOAD_SQL this has no SRV_FUN_TYPE filter; for srv_name "sa_Up" the clause becomes
		// like 'sa_Up%', so every active service whose name starts with it is loaded.
		String sql = "select SRV_NAME, SRV_CLASS_NAME, SRV_METHOD_NAME from SV_SRV where RCD_STATE=1 and SRV_CLASS_NAME is not null and SRV_NAME is not null and SRV_NAME like '$SRV_NAME%' order by SRV_NAME";
		// 转义单引号，避免拼接SQL被注入
		String safe_name = srv_name == null ? null : srv_name.replace("'", "''");
		sql =StringUtil.replace(sql, "$SRV_NAME", safe_name);
		load(sql);
	}
	
	/*
	 * 服务注册
	 */
	public void load() {
		this.load(LOAD_SQL);
	}
	
	/*
	 * 服务注册
	 */
	@SuppressWarnings("rawtypes")
	public void loadRequestMapping(String service_prefix, AbstractHandlerMethodMapping<RequestMappingInfo> objHandlerMethodMapping) {
		logger.info("begin registry RequestMapping");
        // The map key is the request condition holding the URL patterns; the value is the handler
        // bean type and Java method.
        Map<RequestMappingInfo, HandlerMethod> mapRet = objHandlerMethodMapping.getHandlerMethods();
        for (Map.Entry<RequestMappingInfo, HandlerMethod> entry : mapRet.entrySet()) {
        	HandlerMethod value = entry.getValue();
        	// res[0] is the service suffix and res[1] the method name taken from the URL, not the
        	// Java method name; an empty res[1] later becomes "run".
        	String[] res = formatServiceName(entry.getKey(), value);
        	String class_name = value.getBeanType().getName();
        	String method_name = res[1];
			String service_name = service_prefix +"_" + res[0];
			// Matching is by prefix, so "sa_WebController" also excludes any
			// "sa_WebController_xxx"; the entries only match when service_prefix is "sa".
			if(isSkip(service_name)) {
				continue;
			}
			// DynamicRoute handlers go to the separate map so they are found by segment matching
			// instead of by exact name.
			if(value.getMethod().isAnnotationPresent(DynamicRoute.class)) {
				requestMappingLoad(service_name, class_name, method_name, dynMethodCache);
			}else {
				requestMappingLoad(service_name, class_name, method_name, methodCache);
			}
        }
		logger.info("end registry RequestMapping");
	}

	
	private boolean isSkip(String svc_name) {
		for(String svc : SKIP_SVC) {
			if(svc_name.startsWith(svc)) {
				return true;
			}
		}
		return false;
	}


	private void load(String sql) {
		logger.info("begin registry from DB ");
		DBIterator iterator = this.session.queryForBeanIterator(sql, ServiceData.class);
		for (; iterator.hasNext();) {
			ServiceData sd = (ServiceData) iterator.next();
			// Each column is read by its lowercase key first, then by its uppercase key.
			String name = sd.getString("srv_name");
			if (Assert.isEmpty(name)) {
				name = sd.getString("SRV_NAME");
			}
			String clsname = sd.getString("srv_class_name");
			if (Assert.isEmpty(clsname)) {
				clsname = sd.getString("SRV_CLASS_NAME");
			}
			String clsname1 = clsname;
			if ((!Assert.isEmpty(name)) && (!Assert.isEmpty(clsname))) {
				String mname = sd.getString("srv_method_name");
				if (Assert.isEmpty(mname)) {
					mname = sd.getString("SRV_METHOD_NAME");
				}

				if (Assert.isEmpty(mname)) {
					mname = METHOD_STR;
				}
				try {
					// No type check is passed for database rows; any failure is logged and that
					// row is skipped while the loop continues.
					registerDynamicSvc(name, clsname, mname, null, methodCache);
				} catch (Exception e) {
					logger.warn("error registry Class name [{}]", clsname1);
				}
			}
		}

		logger.debug("****************begin startAsync()****************");
		
		// Runs after every database load, including loadLikeName, whether or not any row
		// registered.
		startAsync();
		
		logger.debug("****************end startAsync()****************");

		logger.info("end registry DB ");
	}
	
	

	/**
	 * The caller picks which map receives the entry; failures are logged, not thrown.
	 */
	public void registerActionInstSvc(String service_name, String clsname, String mname, Map<String, ServiceContainer> methodCache) {
		registerSvc(service_name, clsname, mname, ActionInst.class, methodCache);
	}
	
	
	private void requestMappingLoad(String service_name, String clsname, String mname, Map<String, ServiceContainer> methodCache) {
		registerSvc(service_name, clsname, mname, IViewActionBasic.class, methodCache);
	}


	@SuppressWarnings("rawtypes")
	private void registerSvc(String service_name, String clsname, String mname, Class clazz, Map<String, ServiceContainer> methodCache) {
		try {
			String _m=mname;
			if(Assert.isEmpty(mname)){
				_m=METHOD_STR;
			}
			if(!BeanTool.ck()){
				clsname=BeanTool.formatName(clsname);
			}
			// Exceptions, including a type mismatch from checkClassType, are caught below so one
			// bad mapping does not stop loadRequestMapping.
			registerDynamicSvc(service_name, clsname, _m, clazz, methodCache);
		} catch (Exception e) {
			logger.warn("error registry skip service_name [{}] Class name [{}]", service_name, clsname);
			logger.warn(ys.manufacture.framework.common.util.StringUtil.execptionToStr(e));
		}
	}
	
	@SuppressWarnings("rawtypes")
	private void registerDynamicSvc(String name, String clsname, String mname, Class clazz, Map<String, ServiceContainer> methodCache) {
		// The first registration under a given name stays; a later one only logs a warning.
		if (!Assert.isEmpty(methodCache.get(name))) {
				logger.warn("already registry service name [{}]", name);
				return;
		}
		String _name = name.trim();
		String _clsname = clsname.trim();
		String _mname = mname.trim();
		ActionInst svcInst = null;
		// The prefix test and the Spring lookup use the untrimmed values, while BeanTool gets the
		// trimmed class name.
		if (name.startsWith(SPRING)) {
			// The cast throws if the bean does not implement ActionInst; registerSvc or load
			// catches it.
			svcInst = (ActionInst) SpringBeanUtil.getActionBean(clsname);
		} else {
			svcInst = (ActionInst) BeanTool.getBeanByClassName(_clsname);
		}
		if (clazz != null) {
				checkClassType(svcInst, clazz);
		}
		
		ServiceContainer container = new ServiceContainer();
		container.setService_id(_name);
		container.setClass_name(_clsname);
		container.setMethod_name(_mname);

		// The runtime class of a fresh input object tells IServiceCreator which input type the
		// generated service takes.
		Object input = svcInst.createInput();
		IService svc = new IServiceCreator().createService(_clsname, input.getClass().getName(), _mname);

		container.setService(svc);
		container.setAction(svcInst);
		addService(getSvcName(_name), container, methodCache);

		logger.info("Service id=[{}] Service=[{}] method=[{}]", new Object[] { _name, _clsname, _mname });
	}

	private void checkClassType(ActionInst svcInst, Class clazz) {
		if(!clazz.isAssignableFrom(svcInst.getClass())) {
			throw new CorsManagerSystemErrorException("SYS_REGISTRY_CLASS_UNMATCH")//处理类和定义的类不一致
					.addScene("instance", (svcInst.getClass()))
					.addScene("class", clazz);
		}
	}

	private static void addService(String name, ServiceContainer bean, Map<String, ServiceContainer> methodCache) {
		try {
			methodCache.put(name, bean);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RegisterServiceErrorException().addScene("SRV_NAME", name);//注册服务${SRV_NAME}有异常
		}
	}

	public static ServiceContainer getService(String srv_name) {
		// getSvcName returns the name unchanged, so this is a direct lookup by the caller's
		// string.
		ServiceContainer container = methodCache.get(getSvcName(srv_name));
		if (container == null) {
			for (Map.Entry<String, ServiceContainer> containerEntry : dynMethodCache.entrySet()) {
				String key = containerEntry.getKey();
				ServiceContainer value = containerEntry.getValue();
				// Reflection runs on every dynamic entry at each lookup that misses the exact map.
				Method method = getMethodByServiceContainer(value);
				DynamicRoute dynamicRoute = method.getAnnotation(DynamicRoute.class);
				// With a split flag of "#", a request for "sa_order#42" reduces to "sa_order" and
				// matches the key registered for that handler.
				if (dynamicRoute != null && getDynSvcName(dynamicRoute, srv_name).equals(key)) {
					return value;
				}
			}
		}
		// Callers never receive null: an unknown name always throws.
		if(container == null){
			throw new CorsManagerSystemErrorException("SYS_SERVICE_GET_IS_NULL")//获取的服务为空. 服务名称${E}
			.addScene("E", srv_name);//服务名称
		}
		return container;
	}

	private static String getSvcName(String name) {
		return name;
	}

	private static String getDynSvcName(DynamicRoute dynamicRoute, String name) {
		String splitFlag = dynamicRoute.splitFlag();
		String[] split = StrUtil.split(name, splitFlag);
		// An empty split yields "", which matches no registered key.
		return split.length > 0 ? split[0]: "";
	}
	
	/**
	 * Example: value {"id","type"}, flag "#", name "sa_order#42#A" splits into three parts; two
	 * names for two trailing parts give {id=42, type=A}. A count mismatch or no trailing parts
	 * throws.
	 */
	public static Map<String, String> getPathVariable(DynamicRoute dynamicRoute, String name) {
		String splitFlag = dynamicRoute.splitFlag();
		String[] split = StrUtil.split(name, splitFlag);
		Map<String, String> map = new HashMap<>();
		String[] annot = dynamicRoute.value();
		int splitLength = split.length;
		int annotLength = annot.length;
		if (splitLength > 1 && annotLength == splitLength - 1 ) {
			for (int i=1; i< splitLength;i++){
				map.put(annot[i-1], split[i]);
			}
			return map;
		}
		throw new ValidatorException("动态路由定义的长度[{annotLength}]和实际传入的长度[{splitLength}]不符")
								.addScene("annotLength", annotLength)
								.addScene("splitLength", splitLength);
	}
	/**
	 * 异步启动
	 */
	private static void startAsync() {

		
		AsynStartup.startAsynSystem();
	}

	/**
	 * 格式化服务名称,返回需要的属性
	 * @param key 请求对象
	 * @param value
	 * @return
	 */
	private String[] formatServiceName(RequestMappingInfo key,	HandlerMethod value) {
		// Only the first pattern returned by the set's iterator is used when a mapping declares
		// several.
		Set<String> set = key.getPatternsCondition().getPatterns();
		Iterator<String> it = set.iterator();
		String patter = "";
		while (it.hasNext()) {
			patter = it.next();
			break;
		}

		// With three parts, the second replaces the class name and the third gives the method;
		// with two, only the method comes from the URL; other lengths keep the short Java class
		// name with no method.
		String[] spt = StringUtil.split(patter, '/');

		String class_name = value.getBeanType().getName();

		String cname = getShortClassName(class_name);
		String method_name = "";

		StringBuilder mbuffer = new StringBuilder(class_name);

		String service_name = "";
		if (spt.length == 3) {
			
			if (!Assert.isEmpty(spt[1])){
				cname = spt[1];//用url的第二个
			}
			
			if (!Assert.isEmpty(spt[2])){
				method_name = spt[2];//用url的第三个
			}

		} else if (spt.length == 2) {
			if (!Assert.isEmpty(spt[1])){
				method_name = spt[1];
			}
		}

		// Example: parts ["", "user", "list"] give "user_list" and method "list".
		service_name = cname;

		if (!Assert.isEmpty(method_name)) {
			service_name = service_name + "_" + method_name;
		}

		return new String[] { service_name, method_name };
	}

	/**
	 * 从包路径获取短类名称
	 * @param class_name 如 com.example.action.UpJobLevelTypeAction
	 * @return UpJobLevelTypeAction
	 */
	private String getShortClassName(String class_name) {
		
		// Without a dot lastIndexOf returns -1, so the whole string comes back.
		int idx = class_name.lastIndexOf(".");
		return class_name.substring(idx + 1);
	}

	/**
	 *获取methodCache的map的key
	 * @return
	 */
	public Set<String> getMethodCacheKey() {
		
		// This is the map's live key view, so later registrations show up in it.
		return methodCache.keySet();
	}

	public Set<String> getDynMethodCacheKey() {
		
		return dynMethodCache.keySet();
	}

	/**
	 * 根据服务容器中的类名和方法名获取对应方法
	 * @param container
	 * @return
	 */
	public static Method getMethodByServiceContainer(ServiceContainer container){
		String class_name = container.getClass_name();
		String method_name = container.getMethod_name();
		Method method = ClassUtil.getMethod(ClassUtil.getClass(class_name), method_name);
		return method;
	}
	
	public static String getDescByServiceContainer(ServiceContainer container){
		String name = "";
		try {

			String method_name = container.getMethod_name();
			String class_name = container.getClass_name();
			// A missing class or method, or a missing RequestMapping annotation (null
			// dereference), is caught below and yields "".
			Method method = ReflectUtil.getMethodByName(Class.forName(class_name), method_name);
			RequestMapping annotation = method.getAnnotation(RequestMapping.class);
			name = annotation.name();
		}catch(Exception e ){
			logger.debug("记录日志登记-描述异常，可忽略=[{}]",e.getMessage());
		}
		return name;
	}
	
	
	public String getDesc(String service_id) {
		String name = "";
		// The database description takes priority; otherwise the RequestMapping name is used, and
		// an unregistered id throws from getService.
		SvSrvInfo infoByKey = svDao.getInfoByKey(service_id);
		if(Assert.notEmpty(infoByKey)) {
			name = infoByKey.getSrv_bk_desc();
		}else {
			ServiceContainer service = getService(service_id);
			name = getDescByServiceContainer(service);
		}
		return name;
	}

}
