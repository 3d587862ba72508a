package ys.manufacture.framework.service;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ys.manufacture.framework.common.util.CfgTool;

/**
 * Each method makes one blocking HTTP call to projectIp plus a fixed path and returns the response
 * body as a raw string. Nothing is parsed, and neither the HTTP status nor errcode is checked.
 * Calls built on HttpUtil pass the project token as a parameter. Calls built on HttpRequest send a
 * cookie, and only saveTestMap sends both.
 */
public class YApiService {

	public final String projectIp;
	public final String projectToken ;
	public final String cookie ;

	public YApiService(String projectToken, String cookie){	
		// The host comes from the cms.Yapi.Ip setting, with a built-in default when it is absent.
		// projectIp is used as a plain URL prefix, so it must not end with a slash; every path
		// below already starts with "/".
		this(CfgTool.getStringPropertiesWithDefault("cms.Yapi.Ip", "203.0.113.10:80"), projectToken, cookie);
	}
	
	public YApiService(String projectIp, String projectToken, String cookie){
		this.projectIp = projectIp;
		this.projectToken = projectToken;
		this.cookie = cookie;
	}

	/**
	 * api/project/get
	 * @return
	 */
	public String queryProjectInfo(){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);
		// HttpUtil.get appends the map to the URL as a query string, while HttpUtil.post sends the
		// same kind of map as form fields.
		return HttpUtil.get(projectIp + "/api/project/get", paramMap);
	}
	
	public String saveProjectType(String desc, String name, String project_id){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);
		paramMap.put("desc",desc);
		paramMap.put("name",name);
		paramMap.put("project_id",project_id);
		// Creates a category (add_cat) under project_id. desc and name are passed through as
		// given.
		return HttpUtil.post(projectIp + "/api/interface/add_cat", paramMap);
	}
	
	public String queryProjectMenu(String project_id){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);
		paramMap.put("project_id",project_id);
		return HttpUtil.get(projectIp + "/api/interface/getCatMenu", paramMap);
	}
	
	/**
	 * /open/import_data
	 * @param type  [har,swagger,postman,json]
	 * @param json 
	 * @param merge [normal,good,merge] 
	 * @param url swagger或者postman地址
	 * @return
	 */
	public String saveProjectImportData(String type,String json,String merge, String url){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);
		paramMap.put("type",type);
		paramMap.put("json",json);
		paramMap.put("merge",merge);
		paramMap.put("url",url);
		// Both json and url are always put into the form. type and merge are passed through
		// unchecked, so their allowed values are decided by the server.
		return HttpUtil.post(projectIp + "/api/open/import_data", paramMap);
	}
	
	/**
	 *  api/interface/get
	 * @param interface_id
	 * @return {
	    "catid": 354,
	    "title": "用户登出",
	    "path": "/api/aaaa123",
	    "markdown": "### markdown 高级编辑\n接口的 markdown 编辑,分成两边，线上会在 markdown 区域帮助你校验你的格式是否正确，前面的编辑区和后面的 markdown 区域是双向绑定的，当你点保存按钮的时候会把 markdown 接口同步成接口编辑区所对应的。也就是说你如果编辑了一边有 markdown 的值而没有编辑接口编辑区，那么在保存的时候以 markdown 为准。",
	    "method": "GET",
	    "desc": "\"用户登出\"",
	    "uid": 1,
	    "_id": 100935,
	    "project_id": 100,
	    "res_body_type": "raw",
	    "req_params": [],
	    "req_headers": [],
	    "req_body_form": [],
	    "req_query": [],
	    "api_opened": false,
	    "status": "undone",
	    "edit_uid": 1,
	    "tag": [
	        "tag",
	        "tag1"
	    ],
	    "res_body_is_json_schema": true,
	    "req_body_is_json_schema": false,
	    "switch_notice": true,
	    "index": 0,
	    "add_time": 1468738229,
	    "up_time": 1470183914545,
	    "__v": 0
	}
	 */
	public String queryProjectInterface(String interface_id){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);
		paramMap.put("id",interface_id);
		return HttpUtil.get(projectIp + "/api/interface/get", paramMap);
	}
	
	
	/*
	/api/interface/list_cat
	分类下的接口列表(根据project_id)
	get 请求
	参数: properties
	catid:[number=false]        分类id
	project_id:[number=false]   项目id
	page:[number=false]         page
	limit:[number=false]		每页限制条数
		searchParams 
		path:[String]			搜索关键字
	返回示例:
	 */
	public String queryTypeInterfaces(String catid, int page, int limit){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);
		// Only token, catid, page and limit are sent. page and limit go out as their decimal text.
		paramMap.put("catid",catid);
		paramMap.put("page",page);
		paramMap.put("limit",limit);
		return HttpUtil.get(projectIp + "/api/interface/list_cat", paramMap);
	}
	
	/*
	/api/interface/list
	项目下的接口列表(根据project_id)
	get 请求
	参数: properties
	catid:[number=false]        分类id
	project_id:[number=false]   项目id
	page:[number=false]         page
	limit:[number=false]		每页限制条数
		searchParams 
		path:[String]			搜索关键字
	返回示例:
	 */
	public String queryInterfacesByProjId(String projectId, int page, int limit){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);
		paramMap.put("project_id",projectId);
		paramMap.put("page",page);
		paramMap.put("limit",limit);
		// Same paging as queryTypeInterfaces, but scoped by project_id instead of catid.
		return HttpUtil.get(projectIp + "/api/interface/list", paramMap);
	}
	
	/**
	 * 
	 * 项目接口结构：项目->分类->接口
	 * @param projectId 项目ID
	 * @return {
	    "errcode": 0,
	    "errmsg": "成功！",
	    "data": [
	        {
	            "_id": 351,
	            "name": "用户相关",
	            "project_id": 102,
	            "desc": "用户相关接口",
	            "uid": 10108,
	            "add_time": 1465807055,
	            "up_time": 1466567137,
	            "__v": 0, ###
	            "list": [///////////////////////////////////////////
	                {
	                    "tag": [
	                        
	                    ],
	                    "req_params": [
	                        
	                    ],
	                    "res_body_is_json_schema": true,
	                    "api_opened": false,
	                    "_id": 3956,
	                    "catid": 351,
	                    "project_id": 102,
	                    "res_body_type": "json",
	                    "title": "用户关系us0000001 信任和评价基础接口",
	                    "method": "GET",
	                    "path": "/api/1111",
	                    "uid": 10110,
	                    "add_time": 1465812007,
	                    "up_time": 1467093103,
	                    "index": 1,
	                    "status": "undone",
	                    "edit_uid": 0
	                },
	            ]
	        },
	        {
	            "_id": 353,
	            "name": "zhs",
	            "project_id": 102,
	            "desc": "",
	            "uid": 10108,
	            "add_time": 1466561599,
	            "up_time": 1466561599,
	            "__v": 0,
	            "list": []
	        }
	    ]
	}
	 */
	public String queryMenuByProjId(String projectId){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);
		paramMap.put("project_id",projectId);
		// This call is not paged; the whole project menu comes back in one response.
		return HttpUtil.get(projectIp + "/api/interface/list_menu", paramMap);
	}
	
	public String saveInterfaceInfo(String catid, String method, String path, String projectId, String title){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken); 
		paramMap.put("catid",catid); 
		paramMap.put("method",method);
		paramMap.put("path",path);
		paramMap.put("title",title);
		paramMap.put("project_id",projectId);
		// Only catid, method, path, title and project_id are sent with the token. Other interface
		// fields can be set in this class only through alterInterfaceUp.
		return HttpUtil.post(projectIp + "/api/interface/add", paramMap);
	}
	
	/**
	 * /api/interface/up
	 * @return {
	    "errcode": 0,
	    "errmsg": "成功！",
	    "data": {
	        "_id": 100936,
	        "tag": [
	            "tag",
	            "tag1"
	        ],
	        "req_params": [],
	        "res_body_is_json_schema": true,
	        "api_opened": false,
	        "res_body_type": "raw",
	        "catid": 354,
	        "title": "用户登出",
	        "path": "/api/aaaa123",
	        "method": "GET",
	        "project_id": 100,
	        "req_body_is_json_schema": false,
	        "desc": "\"用户登出\"",
	        "uid": 1,
	        "add_time": 1468738229,
	        "up_time": 1502767428151,
	        "status": "done",
	        "index": 0,
	        "req_body_form": [],
	        "req_body_type": "form",
	        "res_body": "{\n  \"type\": \"object\",\n  \"properties\": {\n    \"query\": {\n      \"type\": \"object\",\n      \"title\": \"empty object\",\n      \"properties\": {}\n    },\n    \"variable\": {\n      \"type\": \"object\",\n      \"title\": \"empty object\",\n      \"properties\": {\n        \"start\": {\"type\": \"string\", \"enum\": [\n                \"0\",\n                \"1\",\n                \"2\",\n                \"3\",\n                \"4\",\n                \"5\",\n                \"6\",\n                \"7\",\n                \"8\",\n                \"9\"\n            ]},\n        \"a\":{}\n      }\n    }\n  }\n}",
	        "req_query": [],
	        "switch_notice": true,
	        "req_headers": [],
	        "markdown": "### markdown 高级编辑\n接口的 markdown 编辑,分成两边，线上会在 markdown 区域帮助你校验你的格式是否正确，前面的编辑区和后面的 markdown 区域是双向绑定的，当你点保存按钮的时候会把 markdown 接口同步成接口编辑区所对应的。也就是说你如果编辑了一边有 markdown 的值而没有编辑接口编辑区，那么在保存的时候以 markdown 为准。",
	        "res_body_form": []
	    }
	}
	 */
	public String alterInterfaceUp(boolean api_opened, String catid, String desc, String id, String markdown, String method, String path, String[] req_body_form, boolean req_body_is_json_schema, String[] req_headers, String req_params, String[] req_query, String res_body, boolean res_body_is_json_schema, String res_body_type, String status, String switch_notice, String tag, String title){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);                                   
		paramMap.put("api_opened",api_opened);                              
		paramMap.put("catid",catid);                                          
		paramMap.put("desc",desc);                                                        
		paramMap.put("id",id);                                                
		paramMap.put("markdown",markdown);                                                
		paramMap.put("method",method);                                                  
		paramMap.put("path",path);                                                         
		paramMap.put("req_body_form",req_body_form);                                 
		paramMap.put("req_body_is_json_schema",req_body_is_json_schema);             
		paramMap.put("req_headers",req_headers);                                     
		paramMap.put("req_params",req_params);                                                             
		paramMap.put("req_query",req_query);                                         
		paramMap.put("res_body",res_body);                                                             
		paramMap.put("res_body_is_json_schema",res_body_is_json_schema);             
		paramMap.put("res_body_type",res_body_type);                                                            
		paramMap.put("status",status);                                                             
		paramMap.put("switch_notice",switch_notice);                                 
		paramMap.put("tag",tag);                                                            
		paramMap.put("title",title);                                                              
		
		// All nineteen arguments plus the token go out as form fields of one POST. The array
		// arguments are placed in the map as arrays and left to HttpUtil's form encoding.
		return HttpUtil.post(projectIp + "/api/interface/up", paramMap);
	}
	
	/**
	 * 列出分类下所有测试集
	 * {{
	 * "errcode": 0,
	    "errmsg": "成功！",
	    "data": {
	        "_id": 50,
	        "casename": "test",
	        "col_id": 49,
	        "env": [
	            {
	                "_id": "591d236dde1d947e4e291431",
	                "title": "api1运行集合",
	                "data": {
	                    "req_header": {},
	                    "req_body": {"id":"aaaaa"}
	                },
	                "pre_script": "",
	                "after_script": ""
	            },
	            {
	                "_id": "591d236dde1d947e4e291432",
	                "title": "api2运行集合",
	                "data": {
	                    "req_header": {},
	                    "req_body": {}
	                },
	                "pre_script": "",
	                "after_script": ""
	            },
	            {
	                "_id": "591d236dde1d947e4e291433",
	                "title": "api3运行集合",
	                "data": {
	                    "req_header": {},
	                    "req_body": {}
	                },
	                "pre_script": "",
	                "after_script": ""
	            }
	        ],
	        "actions": [
	            {
	                "basicAuthPassword": "111",
	                "basicAuthUsername": "aa",
	                "_id": "593e25f8dde1d9a5f731f736",
	                "tests": "<pre>this.status == 200\nThis.body.errcode == 0</pre>",
	                "path": "/api/action/suite/1",
	                "assertionSwitch": true,
	                "method": "post",
	                "params": [],
	                "headers": [
	                    {
	                        "name": "Content-Type",
	                        "value": "application/json"
	                    }
	                ],
	                "body": "{\"name\": \"111\", \"suiteId\": 222}"
	            },
	            {
	                "assertionSwitch": false,
	                "basicAuthUsername": "",
	                "basicAuthPassword": "",
	                "_id": "593e25f8dde1d9a5f731f736",
	                "tests": "this.status == 200",
	                "path": "/api/action/suite/2",
	                "method": "get",
	                "params": [],
	                "headers": [],
	                "body": null
	            }
	        ]
	    }
	}
	 */
	public String queryTestMapInfosByTpyeId(String col_id){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);                                   
		paramMap.put("col_id",col_id);    
		// Sent as a POST form with the token, not as a GET query.
		return HttpUtil.post(projectIp + "/api/col/case_env_list", paramMap);
	}
	
	/**
	 * 获取项目下集合
	 * {
	    "errcode": 0,
	    "errmsg": "成功！",
	    "data": [
	        {
	            "env": [],
	            "_id": 49,
	            "name": "test2",
	            "project_id": 100,
	            "desc": "11",
	            "uid": 1,
	            "add_time": 1494945053,
	            "up_time": 1494945053,
	            "__v": 0,
	            "index": 0,
	            "case_num": 1
	        }
	    ]
	}
	 */
	public String queryTestMapTypeByProjId(String project_id){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);                                   
		paramMap.put("project_id",project_id);    
		// Sent as a POST form with the token, like queryTestMapInfosByTpyeId.
		return HttpUtil.post(projectIp + "/api/col/list", paramMap);
	}
	
	/**
	 * 获取测试集下测试用例
	 * {
	    "errcode": 0,
	    "errmsg": "成功！",
	    "data": {
	        "_id": 50,
	        "casename": "test",
	        "col_id": 49,
	        "env": [
	            {
	                "_id": "591d236dde1d947e4e291431",
	                "title": "api1运行集合",
	                "data": {
	                    "req_header": {},
	                    "req_body": {"id":"aaaaa"}
	                },
	                "pre_script": "",
	                "after_script": ""
	            },
	            {
	                "_id": "591d236dde1d947e4e291432",
	                "title": "api2运行集合",
	                "data": {
	                    "req_header": {},
	                    "req_body": {}
	                },
	                "pre_script": "",
	                "after_script": ""
	            },
	            {
	                "_id": "591d236dde1d947e4e291433",
	                "title": "api3运行集合",
	                "data": {
	                    "req_header": {},
	                    "req_body": {}
	                },
	                "pre_script": "",
	                "after_script": ""
	            }
	        ],
	        "actions": [
	            {
	                "basicAuthPassword": "111",
	                "basicAuthUsername": "aa",
	                "_id": "593e25f8dde1d9a5f731f736",
	                "tests": "<pre>this.status == 200\nThis.body.errcode == 0</pre>",
	                "path": "/api/action/suite/1",
	                "assertionSwitch": true,
	                "method": "post",
	                "params": [],
	                "headers": [
	                    {
	                        "name": "Content-Type",
	                        "value": "application/json"
	                    }
	                ],
	                "body": "{\"name\": \"111\", \"suiteId\": 222}"
	            },
	            {
	                "assertionSwitch": false,
	                "basicAuthUsername": "",
	                "basicAuthPassword": "",
	                "_id": "593e25f8dde1d9a5f731f736",
	                "tests": "this.status == 200",
	                "path": "/api/action/suite/2",
	                "method": "get",
	                "params": [],
	                "headers": [],
	                "body": null
	            }
	        ]
	    }
	}
	 */
	public String queryTestInfoByCaseId(int caseid, String cookie){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);                                   
		paramMap.put("caseid",caseid);    
		// caseid is an int, so it can be appended to the URL without encoding. The request carries
		// only that URL and the cookie argument, which here takes the place of the field of the
		// same name; no token is sent.
		String path = projectIp + "/api/col/case?caseid="+caseid;
		System.out.println(path);
		// 设置cookie
		return HttpRequest.get(path)
				.cookie(cookie)
				.execute()
				.body();
		 
	}
	
	/**
	 * /api/col/del_case
	 * 删除测试用例
	 * @return
	 * {
	    "errcode": 0,
	    "errmsg": "成功！",
	    "data": {
	        "n": 1,
	        "ok": 1,
	        "lastErrorObject": {
	            "updatedExisting": true,
	            "n": 1
	        },
	        "value": {
	            "_id": 51,
	            "col_id": 46,
	            "casename": "test",
	            "url": "/api/col/del_case",
	            "up_time": 1494952829,
	            "add_time": 1494935132,
	            "project_id": 39
	        },
	        "ok": 1
	    }
	}
	 */
	public String removeTestInfoByCaseId(int caseid){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);
		paramMap.put("caseid",caseid);
		return HttpUtil.post(projectIp + "/api/col/del_case", paramMap);
	}
	
	/**
	 * /api/col/up_case
	 * 更新测试用例
	 * @return
	 * {
	    "errcode": 0,
	    "errmsg": "成功！",
	    "data": {
	        "_id": "593ecf30c805a331072bd08d",
	        "assertionSwitch": true,
	        "basicAuthPassword": "",
	        "basicAuthUsername": "",
	        "headers": [
	            {
	                "name": "Content-Type",
	                "value": "application/json"
	            }
	        ],
	        "body": "{\"name\": \"111\", \"suiteId\": 222}",
	        "col_id": 50,
	        "data": [
	            {
	                "req_header": {
	                    "Content-Type": "application/json"
	                },
	                "req_body": "{\"name\": \"111\", \"suiteId\": 222}",
	                "req_body_other": ""
	            }
	        ],
	        "params": [],
	        "path": "/api/action/suite/1",
	        "pre_script": "aaaa",
	        "after_script": "bbbb",
	        "project_id": 39,
	        "method": "post",
	        "index": 0,
	        "casename": "api1运行集合",
	        "tests": "<pre>this.status == 200\nThis.body.errcode == 0</pre>",
	        "up_time": 1496820800
	    }
	}
	 */
	public String alterTestInfoByCaseId(JSONObject paramMap){
		String path = projectIp + "/api/col/up_case";
		// The body is paramMap serialized as JSON exactly as given. No token is added, and the
		// cookie from the constructor is sent.
		return HttpRequest.post(path)
		.header("Content-Type", "application/json; charset=utf-8")
		.cookie(cookie)
	    .body(paramMap.toJSONString())
	    .execute()
	    .body();
		
	}
	
	/**
	 * 获取项目列表
	 */
	public String queryProjectInfos(String group_id, int page, int limit){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);     
		paramMap.put("group_id",group_id);                              
		paramMap.put("page",page);                                   
		paramMap.put("limit",limit);    
		// group_id selects the group, with paging through page and limit as in the interface
		// lists.
		return HttpUtil.get(projectIp + "/api/project/list", paramMap);
	}
	
	
	/**
	 * 添加测试用例列表
	 */
	public String saveTestMapInfos(JSONObject paramMap){
		// Same pattern as alterTestInfoByCaseId: a JSON body taken as given, plus the constructor
		// cookie, with no token added.
		return HttpRequest.post(projectIp + "/api/col/add_case_list")
				.header("Content-Type", "application/json; charset=utf-8")
				.cookie(cookie)
			    .body(paramMap.toJSONString())
			    .execute()
			    .body();
	}
	/**
	 * 创建Test
	 */
	public String saveTestMap(String desc, String name, String project_id){
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("token",projectToken);
		paramMap.put("desc",desc);
		paramMap.put("name",name);
		paramMap.put("project_id",project_id);
		// The token goes as a form field and the constructor cookie is sent with it.
		return HttpRequest.post(projectIp + "/api/col/add_col")
				.form(paramMap)
				.cookie(cookie)
				.execute()
				.body();
	}

	
}
