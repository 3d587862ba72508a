/*
 * Thin HTTP client over Spring's RestTemplate. Each operation has a soc_name variant, which looks
 * up a DtSourceInfo by key through DtSocService and takes its jdbc_url as the base address, and a
 * ByURL variant that does the call. The ByURL methods concatenate base and method_name and invoke
 * the matching RestTemplate method, passing params as URI template variables. The only state is
 * the injected RestTemplate.
 */
package ys.manufacture.sousa.rest;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;

/**
 * http请求的客户端封装.<br>
 * 不支持的方法:optionsForAllow 和execute , exchange
 */
@Service
public class RestFulClient {
	/**
	 * Every request goes through this injected template, so a RestTemplate bean must exist in the
	 * Spring context.
	 */
	@Autowired
	private RestTemplate restTemplate;
	/**
	 * @see RestTemplate#getForObject(String, Class, Object[])
	 * @param soc_name rest类型的原始数据源编码
	 * @param method_name rest方法名，一般是类似这种格式/restful/user/{id}/
	 * @param cls 预期获得的类型
	 * @param params 参数,一般把uri的表达式中的填充，这是因为是用restTemplate来实现的，本类暂时只支持客户端使用。
	 * 此方法为本类入口，其他相似方法逻辑都一样。
	 */
	public <T>T doGet(String soc_name,String method_name,Class<T> cls,Object... params){
		// The service is fetched from BeanTool on every call, and the source's jdbc_url field is
		// used as the REST base address.
		DtSocService socService = (DtSocService) BeanTool.getBeanByClzz(DtSocService.class);
		DtSourceInfo restful = socService.getInfoByKey(soc_name);
		return doGetByURL(restful.getJdbc_url(),method_name,cls,params);
	}
	
	public <T>T doGetByURL(String url,String method_name,Class<T> cls,Object... params){
		// Base and method are joined with no separator, so a base ending in /app plus
		// /restful/user/{id}/ with param 7 requests .../app/restful/user/7/; params fill template
		// variables in order.
		return restTemplate.getForObject(url+method_name, cls, params);
	}
	
	public <T>ResponseEntity<T>doGetEntity(String soc_name,String method_name,Class<T> cls,Object... params){
		DtSocService socService = (DtSocService) BeanTool.getBeanByClzz(DtSocService.class);
		DtSourceInfo restful = socService.getInfoByKey(soc_name);
		return doGetEntityByURL(restful.getJdbc_url(),method_name,cls,params);
	}
	
	public <T>ResponseEntity<T>doGetEntityByURL(String url,String method_name,Class<T> cls,Object... params){
		// Unlike doGetByURL, the status code and headers come back along with the body.
		return restTemplate.getForEntity(url+method_name, cls, params);
	}
	
	public <T>T doPost(String soc_name,String method_name,Object request,Class<T> cls,Object... params){
		DtSocService socService = (DtSocService) BeanTool.getBeanByClzz(DtSocService.class);
		DtSourceInfo restful = socService.getInfoByKey(soc_name);
		return doPostByURL(restful.getJdbc_url(),method_name,request,cls,params);
	}
	
	public <T>T doPostByURL(String url,String method_name,Object request,Class<T> cls,Object... params){
		// request becomes the body and cls the type the response body is converted to.
		return restTemplate.postForObject(url+method_name, request, cls, params);
	}
	
	public <T>ResponseEntity<T> doPostEntity(String soc_name,String method_name,Object request,Class<T> cls,Object... params){
		DtSocService socService = (DtSocService) BeanTool.getBeanByClzz(DtSocService.class);
		DtSourceInfo restful = socService.getInfoByKey(soc_name);
		return doPostEntityByURL(restful.getJdbc_url(),method_name,request,cls,params);
	}
	
	public <T>ResponseEntity<T> doPostEntityByURL(String url,String method_name,Object request,Class<T> cls,Object... params){
		return restTemplate.postForEntity(url+method_name, request, cls, params);
	}
	
	public URI doPostLocation(String soc_name,String method_name,Object request,Object... params){
		DtSocService socService = (DtSocService) BeanTool.getBeanByClzz(DtSocService.class);
		DtSourceInfo restful = socService.getInfoByKey(soc_name);
		return doPostLocationByURL(restful.getJdbc_url(),method_name,request,params);
	}
	
	public URI doPostLocationByURL(String url,String method_name,Object request,Object... params){
		// Returns the Location header of the response, which is null when the server sends none.
		return restTemplate.postForLocation(url+method_name, request, params);
	}
	
	public void doPut(String soc_name,String method_name,Object request,Object... params){
		DtSocService socService = (DtSocService) BeanTool.getBeanByClzz(DtSocService.class);
		DtSourceInfo restful = socService.getInfoByKey(soc_name);
		doPutByURL(restful.getJdbc_url(),method_name,request,params);
	}
	
	public void doPutByURL(String url,String method_name,Object request,Object... params){
		 // put and delete return nothing, so a caller sees failures only as exceptions from
		 // RestTemplate.
		 restTemplate.put(url+method_name, request, params);
	}
	
	public void doDelete(String soc_name,String method_name,Object... params){
		DtSocService socService = (DtSocService) BeanTool.getBeanByClzz(DtSocService.class);
		DtSourceInfo restful = socService.getInfoByKey(soc_name);
		doDeleteByURL(restful.getJdbc_url(),method_name,params);
	}
	
	public void doDeleteByURL(String url,String method_name,Object... params){
		restTemplate.delete(url+method_name, params);
	}
}
