/*
 * Sends HTTP calls through one shared Spring RestTemplate to remote services. The base URL is
 * looked up by source name and cached for a time, while the *ByURL variants take the base URL
 * directly and append method_name to it. execAction fills in default header fields (channel code,
 * terminal IP, submit type, user id, token), posts JSON to "<base>/<srv_name>.do" and logs the
 * exchange with the token masked. The parsing variants then read sys_header.status: "fail" becomes
 * a CorsManagerSystemErrorException, and otherwise appdata is returned or mapped into a bean.
 * Tokens come from a login service and are cached per user, and a cached token is reused only
 * while Redis still holds it as a key.
 */
package ys.manufacture.framework.common.util;

import cn.hutool.cache.CacheUtil;
import cn.hutool.cache.impl.TimedCache;
import cn.hutool.core.util.ClassUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.TypeUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;
import com.wk.util.ConverterUtil;
import com.wk.util.JSON;
import com.wk.util.JSONCaseType;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.framework.bean.FastJsonInterface;
import ys.manufacture.framework.controller.AppServlet;
import ys.manufacture.framework.enu.SUBMIT_TYPE;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.exc.RuntimeBussinessException;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;
import ys.manufacture.framework.system.lg.service.ActionLogPublicService;
import ys.manufacture.framework.system.us.dao.UsUserDaoService;
import ys.manufacture.framework.system.us.info.UsUserInfo;

public class RestUtil {
	public static final String TOKEN = "token";
	public static final String ORG_USER_ID = "org_user_id";
	/**
	 * Resolved once when the class loads and shared by every request method here and by
	 * getRestTemplate.
	 */
	private static final RestTemplate restTemplate = (RestTemplate)SpringBeanUtil.getBean("restTemplate");
	private static final Log logger = LogFactory.getLog();

	/**
	 * Maps source name to base URL. Hutool timeouts are in milliseconds, so an OUTTIME of 1800
	 * seconds gives 1,800,000 ms before a lookup is repeated.
	 */
	private static final TimedCache<String, String> URL_CACHE = CacheUtil.newTimedCache(1000*AppServlet.OUTTIME);
	/**
	 * User id put into a request when the caller gives none; it is "admin" when rest.user is not
	 * configured.
	 */
	public static final String REST_USER = CfgTool.getStringPropertiesWithDefault("rest.user","admin");

	/**
	 * Maps user id to its last issued token, with the same lifetime as URL_CACHE.
	 */
	private static final TimedCache<String,String> TIMED_CACHE =CacheUtil.newTimedCache(1000*AppServlet.OUTTIME);

	public static <T> T doGet(String soc_name, String method_name, Class<T> cls, Object... params) {
		String jdbc_url = getUrl(soc_name);
		return doGetByURL(jdbc_url, method_name, cls, params);
	}

	public static <T> T doGetByURL(String url,String method_name, Class<T> cls, Object... params) {
		T res = restTemplate.getForObject(url + method_name, cls, params);

		return res;
	}

	public static <T> ResponseEntity<T> doGetEntity(String soc_name, String method_name, Class<T> cls, Object... params) {
		String jdbc_url = getUrl(soc_name);
		return doGetEntityByURL(jdbc_url,method_name,cls,params);
	}

	public static <T> ResponseEntity<T> doGetEntityByURL(String url,String method_name, Class<T> cls, Object... params) {
		ResponseEntity<T> res = restTemplate.getForEntity(url + method_name, cls, params);

		return res;
	}

	public static <T> T doPost(String soc_name, String method_name, Object request, Class<T> cls, Object... params) {
		String jdbc_url = getUrl(soc_name);
		return doPostByURL(jdbc_url,method_name,request,cls,params);
	}

	/**
	 * If postForObject throws, the response log line is never written.
	 */
	public static <T> T doPostByURL(String url,String method_name, Object request, Class<T> cls, Object... params) {
		logger.debug("url=[{}]method_name=[{}]\t\nrequest=[{}]",url,method_name,request);
		T response = restTemplate.postForObject(url + method_name, request, cls, params);
		logger.debug("params=[{}]\t\nresponse=[{}]",params,response);
		return response;
	}

	public static <T> ResponseEntity<T> doPostEntity(String soc_name, String method_name, Object request, Class<T> cls, Object... params) {
		String jdbc_url = getUrl(soc_name);
		return doPostEntityByURL(jdbc_url,method_name,request,cls,params);
	}

	public static <T> ResponseEntity<T> doPostEntityByURL(String url,String method_name, Object request, Class<T> cls, Object... params) {
		ResponseEntity<T> response = restTemplate.postForEntity(url + method_name, request, cls, params);
		return response;
	}

	/**
	 * RestTemplate returns the Location header of the response, or null when there is none.
	 */
	public static URI doPostLocation(String soc_name, String method_name, Object request, Object... params) {
		String jdbc_url = getUrl(soc_name);
		return doPostLocationByURL(jdbc_url,method_name,request,params);
	}

	public static URI doPostLocationByURL(String url,String method_name, Object request, Object... params) {
		URI uri = restTemplate.postForLocation(url + method_name, request, params);
		return uri;
	}

	public static void doPut(String soc_name, String method_name, Object request, Object... params) {
		String jdbc_url = getUrl(soc_name);
		doPutByURL(jdbc_url,method_name,request,params);
	}

	public static void doPutByURL(String url,String method_name, Object request, Object... params) {
		restTemplate.put(url + method_name, request,params);
	}

	public static void doDelete(String soc_name, String method_name,Object... params) {
		String jdbc_url = getUrl(soc_name);
		doDeleteByURL(jdbc_url,method_name,params);
	}

	public static void doDeleteByURL(String url,String method_name, Object... params) {
		restTemplate.delete(url + method_name, params);
	}

	/**
	 * Failure is checked first. If status is neither "fail" nor "ok", getBodyJSON gives null and
	 * that null is returned.
	 */
	public static JSONObject execActionAndParse(String soc_name, Map<String, Object> inputMap) throws RuntimeBussinessException {
		String body = execAction(soc_name,inputMap);
		RuntimeBussinessException exceptJSON = getExceptJSON(body);
		if(exceptJSON == null){
			return getBodyJSON(body);
		}else{
			throw exceptJSON;
		}

	}

	/**
	 * The map variant uses putIfAbsent, so values the caller already set win. This differs from
	 * the bean variant, which overwrites them.
	 */
	public static String execAction(String soc_name, Map<String, Object> inputMap)  {
		String ip = getUrl(soc_name);
		JSONObject inputBean = new JSONObject(inputMap);
		String srv_name = inputBean.getString("org_srv_name");
		Assert.assertNotEmpty(srv_name,"服务名[srv_name]");
		inputBean.putIfAbsent("org_channel_code","01");
		inputBean.putIfAbsent("org_term_no", ActionLogPublicService.IP);
		inputBean.putIfAbsent("submit_type",SUBMIT_TYPE.APPLY.getValue());

		String org_user_id = inputBean.getString("org_user_id");
		// The default user is filled in before the token lookup so that the token is issued for
		// the same user id that is sent.
		if(Assert.isEmpty(org_user_id)){
			org_user_id=REST_USER;
			inputBean.put("org_user_id",org_user_id);
		}
		// A token is fetched only when the caller supplied none.
		if(Assert.isEmpty(inputBean.getString(TOKEN))){
			String token = getTokenByUserId(org_user_id);
			inputBean.put(TOKEN,token);
		}

		String url = ip + "/" + srv_name +".do";

		String json = inputBean.toJSONString();
		String body = null;
		// The log runs in finally, so it is written even when the post throws, with body still
		// null.
		try{
			body = restTemplate.postForObject(url , json, String.class);
		}finally {
			logger.plog("发送http请求: url=[{}] \n json=[{}] , retrun body = [{}]", url, maskToken(json), body);
		}
		return body;
	}

	/**
	 * Same flow as execActionAndParse, but appdata is mapped into tClass through getOutputJson.
	 */
	static public <T extends ActionRootOutputBean> T execAction(String soc_name, ActionRootInputBean inputBean, Class<T> tClass) throws RuntimeBussinessException {
		String body = execAction(soc_name,inputBean);
		RuntimeBussinessException exceptJSON = getExceptJSON(body);
		if(exceptJSON == null){
			return getOutputJson(body,tClass);
		}else{
			throw exceptJSON;
		}
	}

	/**
	 * Unlike the map variant, channel code, terminal number and submit type are always overwritten
	 * on the caller's own bean, which stays changed after the call.
	 */
	static public String execAction(String soc_name, ActionRootInputBean inputBean)  {
		String ip = getUrl(soc_name);
		String srv_name = inputBean.getOrg_srv_name();
		Assert.assertNotEmpty(srv_name,"服务名[srv_name]");
		inputBean.setOrg_channel_code("01");
		inputBean.setOrg_term_no(ActionLogPublicService.IP);
		inputBean.setSubmit_type(SUBMIT_TYPE.APPLY);

		String org_user_id = inputBean.getOrg_user_id();
		if(Assert.isEmpty(org_user_id)){
			org_user_id=REST_USER;
			inputBean.setOrg_user_id(org_user_id);
		}
		if(Assert.isEmpty(inputBean.getToken())){
			String token = getTokenByUserId(org_user_id);
			inputBean.setToken(token);
		}

		String url = ip + "/" + srv_name +".do";

		// getInputJson picks the serializer from the bean's type.
		String json = getInputJson(inputBean);
		String body = null;
		try{
			body = restTemplate.postForObject(url, json, String.class);
		}finally {
			logger.plog("发送http请求: url=[{}] \n json=[{}] , retrun body = [{}]", url, maskToken(json), body);
		}
		return body;
	}

	// replaces the token so it does not end up in the log
	static private String maskToken(String json) {
		// Input that does not parse to an object, or that has no token key, is returned unchanged.
		JSONObject logJson = JSONObject.parseObject(json);
		if(logJson != null && logJson.containsKey(TOKEN)){
			logJson.put(TOKEN,"******");
			return logJson.toJSONString();
		}
		return json;
	}

	/**
	 * Empty input yields "{}". FastJsonInterface is tested before ActionRootInputBean, so a bean
	 * that is both is written by fastjson, not by the JSONCaseType.DEFAULT path.
	 */
	static public String getInputJson(Object inputBean) {
		String json = "{}";
		if(!Assert.isEmpty(inputBean)){
			if(inputBean instanceof FastJsonInterface){
				json = JSONObject.toJSONString(inputBean);
			}else if(inputBean instanceof ActionRootInputBean){
				json = JSON.fromObject(inputBean, JSONCaseType.DEFAULT);
			}else{
				json = JSONObject.toJSONString(inputBean);
			}
		}
		return json;
	}

	/**
	 * Returns appdata only when sys_header.status is "ok"; any other status gives null.
	 */
	static public JSONObject getBodyJSON(String body){
		JSONObject jsonObject = JSONObject.parseObject(body);
		JSONObject exceptJSON = jsonObject.getJSONObject("sys_header");
		JSONObject bodyJson = null;
		if("ok".equals(exceptJSON.getString("status"))){
			bodyJson = jsonObject.getJSONObject("appdata");
		}
		return bodyJson;
	}

	/**
	 * Builds the exception from scode and message but does not throw it. Callers throw it, and a
	 * null result means the status was not "fail".
	 */
	static public RuntimeBussinessException getExceptJSON(String body){
		JSONObject jsonObject = JSONObject.parseObject(body);
		JSONObject exceptJSON = jsonObject.getJSONObject("sys_header");
		RuntimeBussinessException exception = null;
		if("fail".equals(exceptJSON.getString("status"))){
			String code = exceptJSON.getString("scode");
			String message = exceptJSON.getString("message");
			exception = new CorsManagerSystemErrorException(code, message);
		}
		return exception;
	}

	/**
	 * Three mappings are possible. A String target gets appdata as raw text, a FastJsonInterface
	 * type is bound by fastjson, and any other type goes through ServiceData and ConverterUtil.
	 */
	static public Object getOutputJson(String body, Type type){
		Object t = null;
		Class<?> tClass = TypeUtil.getClass(type);
		boolean assignable = ClassUtil.isAssignable(FastJsonInterface.class, tClass);
		if(tClass == String.class){
			t = JSONObject.parseObject(body).getString("appdata");
		}else if(assignable){
			JSONObject jsonObject = JSONObject.parseObject(body);
			JSONObject appdata = jsonObject.getJSONObject("appdata");
			t = appdata.toJavaObject(tClass);
		}else{
			ServiceData sdo = JSON.toServiceData(body);
			ServiceData serviceData = sdo.getServiceData("appdata");
			t = ConverterUtil.serviceData2Bean(serviceData, tClass);
		}
		return t;
	}

	/**
	 * Same as the Type overload but without the String case, since T must extend
	 * ActionRootOutputBean.
	 */
	static public <T extends ActionRootOutputBean> T getOutputJson(String body, Class<T> tClass){
		T t = null;
		boolean assignable = ClassUtil.isAssignable(FastJsonInterface.class, tClass);
		if(assignable){
			JSONObject jsonObject = JSONObject.parseObject(body);
			JSONObject appdata = jsonObject.getJSONObject("appdata");
			t = appdata.toJavaObject(tClass);
		}else{
			ServiceData sdo = JSON.toServiceData(body);
			ServiceData serviceData = sdo.getServiceData("appdata");
			t = (T) ConverterUtil.serviceData2Bean(serviceData, tClass);
		}
		return t;
	}



	/**
	 * The supplier runs only on a cache miss, and it reads the source record's jdbc_url as the
	 * REST base URL.
	 */
	public static String getUrl(String soc_name) {
		String soc= URL_CACHE.get(soc_name, () -> {
			DtSocService socService = (DtSocService) BeanTool.getBeanByClzz(DtSocService.class);
			DtSourceInfo restful = socService.getInfoByKey(soc_name);
			return restful.getJdbc_url();
		});
		return soc;

	}

	/**
	 * Builds the header map that the map form of execAction expects. It loads the user to copy
	 * their department and always requests a fresh-or-cached token for userId.
	 */
	public static Map<String,Object> getCommonHeard(String userId,String org_srv_name,String org_rs_code){
		Map<String,Object> heard = new HashMap<>();
		heard.put("org_user_id",userId);
		UsUserDaoService usUserDaoService = (UsUserDaoService)BeanTool.getBeanByClzz(UsUserDaoService.class);
		UsUserInfo info = usUserDaoService.getInfoByKey(userId);
		heard.put("org_dept_id",info.getBl_dept_id());
		heard.put("org_channel_code","01");
		heard.put("org_term_no", ActionLogPublicService.IP);
		heard.put("submit_type",SUBMIT_TYPE.APPLY.getValue());
		heard.put("org_srv_name",org_srv_name);
		heard.put("org_rs_code",org_rs_code);

		String token = getTokenByUserId(userId);
		heard.put(TOKEN,token);

		return heard;
	}

	/**
	 * The period comes from user.request.period, falling back to DESUtil.getDef16Key(). Caching is
	 * on for this path.
	 */
	public static String getTokenByUserId(String userId) {
		String period = CfgTool.getStringPropertiesWithDefault("user.request.period",DESUtil.getDef16Key());
		return getTokenByUserId(userId, period,true);
	}

	/**
	 * A new token is requested when caching is off, when none is cached or it is blank, or when
	 * Redis no longer has a key named by the token. The new token replaces the cached one. The
	 * login base URL comes from cloud_nmg.server.
	 */
	public static String getTokenByUserId(String userId,String period,boolean cache) {
		String url = CfgTool.getStringPropertiesWithDefault("cloud_nmg.server","http://127.0.0.1:9189/");
		String token = TIMED_CACHE.get(userId);
		if(!cache || StrUtil.isBlank(token) || !RedisUtils.existss(token)){
			token = getTokenByUserId(url,userId,period);
			TIMED_CACHE.put(userId,token);
		}

		return token;
	}

	/**
	 * Posts period_user and the terminal IP. An "ok" status returns appdata.token, and any other
	 * status throws SOA_GET_TOKEN_BY_USER. url must end with "/" because the action name is
	 * appended directly.
	 */
	public static String getTokenByUserId(String url,String userId,String period) {

		String user = getPeriodUserIdByPeriod(userId,period);
		cn.hutool.json.JSONObject json = new cn.hutool.json.JSONObject();
		json.put("period_user",user);
		json.put("org_term_no",ActionLogPublicService.IP);
		String body = HttpUtil.post(url + "sa_UserLoginInAction_getTokenByUserName.do", json.toString());
		cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(body);
		cn.hutool.json.JSONObject sys_header = jsonObject.getJSONObject("sys_header");
		logger.debug("get-token-service=header:[{}]",sys_header);
		if("ok".equals(sys_header.getStr("status"))){
			cn.hutool.json.JSONObject appdata = jsonObject.getJSONObject("appdata");
			return appdata.getStr("token");
		}else{
			throw new CorsManagerSystemErrorException("SOA_GET_TOKEN_BY_USER","秘钥失效或者用户名传入不正确");
		}
	}

	public static RestTemplate getRestTemplate() {
		return restTemplate;
	}

	/**
	 * The string returned here is what the login service receives as period_user.
	 */
	public static String getPeriodUserIdByPeriod(String userId, String period) {
		return DESUtil.docryptAllowReverse(true, period,userId);
	}
}
