/*
 * Usage type with three constants: EXECUTE (1, normal execution), CONFIGLOAD (2, configuration
 * file loading) and CONFIGCHECK (3, configuration file checking). The private constructor allows
 * no others.
 */
package ys.manufacture.framework.enu;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.wk.db.EnumValue;
import com.wk.util.JSON;
import com.wk.util.JSONCaseType;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途类型
 * 
 * 
 */
public class APPLICATE_TYPE extends EnumValue<APPLICATE_TYPE> {
	private static final long serialVersionUID = 9159338335040602720L;

	private APPLICATE_TYPE(int value, String name) {
		super(value, name);
	}

	/**
	 * 普通执行用
	 */
	public static final APPLICATE_TYPE EXECUTE = new APPLICATE_TYPE(1, "普通执行用");
	/**
	 * 配置文件加载
	 */
	public static final APPLICATE_TYPE CONFIGLOAD = new APPLICATE_TYPE(2, "配置文件加载");
	/**
	 * 配置文件校验用
	 */
	public static final APPLICATE_TYPE CONFIGCHECK = new APPLICATE_TYPE(3, "配置文件校验用");

	/**
	 * Standalone check that prints CONFIGCHECK serialised by Hutool's JSONUtil and by the com.wk
	 * JSON helper, then a list of four "1" strings through the latter.
	 */
	public static void main(String[] args) {
		APPLICATE_TYPE cfgloadTypes = CONFIGCHECK;
		JSONObject jsonFromObject = JSONUtil.parseObj(cfgloadTypes);
		System.out.println(jsonFromObject);
		System.out.println(JSON.fromObject(cfgloadTypes, JSONCaseType.DEFAULT));
		List<String> list = new ArrayList<>();
		list.add("1");
		list.add("1");
		list.add("1");
		list.add("1");
		System.out.println(JSON.fromObject(list, JSONCaseType.DEFAULT));
	}
}
