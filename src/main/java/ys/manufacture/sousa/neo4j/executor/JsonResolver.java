package ys.manufacture.sousa.neo4j.executor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

/**
 * Json 解析工具 通过fastjson实现
 * @param <T>
 */
public class JsonResolver<T> {
	
	/**
	 * 默认解析特性
	 */
	private int PARSER_FEATURE = JSON.DEFAULT_PARSER_FEATURE;
	
	/**
	 * 将class实例转换为json串
	 * @param t
	 * @return
	 */
	public String objectToJson(T t) {
		String json = JSONObject.toJSONString(t);
		return json;
	}
	
	/**
	 * Json 解析
	 * @param json
	 * @return
	 */
	public <T> T JsonToObject(String json,Class<T> clazz) throws ClassNotFoundException{
	    //关闭big decimal 解析转换
	    int disableDecimalFeature = JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.getMask();
		T t = JSONObject.parseObject(json, clazz, disableDecimalFeature, new Feature[0]);
		return t;
	}
	
	/**
	 * Json 解析(空实现)
	 * @param json
	 * @param clazz
	 * @param defineParserFeature
	 */
	public void JsonToObject(String json,Class clazz,int defineParserFeature) {
	}

}
