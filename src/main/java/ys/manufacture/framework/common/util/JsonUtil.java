package ys.manufacture.framework.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Map;

import ys.manufacture.framework.exc.BaseException;

/**
 * JSON helpers of the gateway and the report builders.
 */
public class JsonUtil {

	private static final String SYSTEM_ERROR = "APP_CORS_MANAGER_SYSTEM_ERROR";

	/**
	 * The failure answer of the gateway: {"sys_header":{"status":"fail","scode":…,"message":…}}.
	 * A BaseException gives its error code and message; anything else the system error code
	 * and its own message.
	 */
	public static String getExceptJSON(Throwable t) {
		String scode;
		String message;
		if (t instanceof BaseException) {
			scode = ((BaseException) t).getErrorCode();
			message = t.getMessage();
		} else {
			scode = SYSTEM_ERROR;
			message = t.getMessage() == null ? t.getClass().getName() : t.getMessage();
		}
		JSONObject header = new JSONObject(true);
		header.put("status", "fail");
		header.put("scode", scode);
		header.put("message", message);
		return new JSONObject(true).fluentPut("sys_header", header).toJSONString();
	}

	/**
	 * Gives every key of the JSON object property_list its value wherever that key occurs in
	 * json, at any depth. An empty property_list leaves json as it is.
	 */
	public static String replaceJsonData(String json, String property_list) {
		if (Assert.isEmpty(property_list) || Assert.isEmpty(json)) {
			return json;
		}
		JSONObject props = JSON.parseObject(property_list);
		Object data = JSON.parse(json, Feature.OrderedField);
		replace(data, props);
		return JSON.toJSONString(data, SerializerFeature.WriteMapNullValue);
	}

	private static void replace(Object data, JSONObject props) {
		if (data instanceof JSONObject) {
			for (Map.Entry<String, Object> entry : ((JSONObject) data).entrySet()) {
				if (props.containsKey(entry.getKey())) {
					entry.setValue(props.get(entry.getKey()));
				} else {
					replace(entry.getValue(), props);
				}
			}
		} else if (data instanceof JSONArray) {
			for (Object item : (JSONArray) data) {
				replace(item, props);
			}
		}
	}
}
