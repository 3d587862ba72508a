// Replaces the in-house com.wk.util.JSON: JSON text to and from beans and ServiceData, over fastjson.
package com.wk.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.wk.db.EnumValue;
import com.wk.sdo.ServiceData;

public final class JSON {

	/** An EnumValue is written as its int value, which ConverterUtil reads back. */
	private static final ValueFilter ENUM_VALUE = new ValueFilter() {
		@Override
		public Object process(Object object, String name, Object value) {
			return value instanceof EnumValue ? ((EnumValue<?>) value).getValue() : value;
		}
	};

	private JSON() {
	}

	/**
	 * Null bean properties are left out; a value met twice is written out twice.
	 */
	public static String fromObject(Object obj, JSONCaseType type) {
		return com.alibaba.fastjson.JSON.toJSONString(obj, ENUM_VALUE, SerializerFeature.DisableCircularReferenceDetect);
	}

	public static String fromBean(Object bean, JSONCaseType type) {
		return fromObject(bean, type);
	}

	public static String fromServiceData(ServiceData sd, JSONCaseType type) {
		return fromObject(sd, type);
	}

	/**
	 * Objects become ServiceData, arrays lists, keeping the order of the text.
	 */
	public static ServiceData toServiceData(String json) {
		JSONObject obj = com.alibaba.fastjson.JSON.parseObject(json, Feature.OrderedField);
		return obj == null ? null : toServiceData(obj);
	}

	private static ServiceData toServiceData(JSONObject obj) {
		ServiceData sd = new ServiceData();
		for (Map.Entry<String, Object> e : obj.entrySet()) {
			sd.putBean(e.getKey(), toValue(e.getValue()));
		}
		return sd;
	}

	private static Object toValue(Object v) {
		if (v instanceof JSONObject) return toServiceData((JSONObject) v);
		if (v instanceof JSONArray) {
			List<Object> list = new ArrayList<Object>();
			for (Object x : (JSONArray) v) {
				list.add(toValue(x));
			}
			return list;
		}
		return v;
	}
}
