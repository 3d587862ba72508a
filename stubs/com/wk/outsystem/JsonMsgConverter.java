// Replaces the in-house JSON message converter of com.wk.outsystem: UTF-8 JSON over fastjson.
package com.wk.outsystem;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.alibaba.fastjson.util.TypeUtils;
import com.wk.db.EnumValue;

/**
 * EnumValue fields travel as their int value.
 */
class JsonMsgConverter extends MsgConverter {

	private static final ValueFilter ENUM_TO_INT = new ValueFilter() {
		public Object process(Object object, String name, Object value) {
			return value instanceof EnumValue ? ((EnumValue<?>) value).getValue() : value;
		}
	};

	private static final ObjectDeserializer ENUM_FROM_INT = new ObjectDeserializer() {
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
			Object v = parser.parse();
			return v == null ? null : (T) EnumValue.valueOf((Class) type, TypeUtils.castToInt(v));
		}

		public int getFastMatchToken() {
			return JSONToken.LITERAL_INT;
		}
	};

	private static final ParserConfig PARSER = new ParserConfig() {
		@Override
		public ObjectDeserializer getDeserializer(Class<?> clazz, Type type) {
			if (EnumValue.class.isAssignableFrom(clazz)) {
				return ENUM_FROM_INT;
			}
			return super.getDeserializer(clazz, type);
		}
	};

	static {
		PARSER.setAsmEnable(false);
	}

	@Override
	public Object fromBytes(byte[] bs, Class<?> clazz) {
		return JSON.parseObject(new String(bs, StandardCharsets.UTF_8), clazz, PARSER);
	}

	@Override
	public byte[] toBytes(String name, Object obj) {
		return JSON.toJSONString(obj, ENUM_TO_INT, SerializerFeature.DisableCircularReferenceDetect)
				.getBytes(StandardCharsets.UTF_8);
	}
}
