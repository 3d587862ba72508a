package ys.manufacture.framework.common.util;

import com.wk.Controller;
import com.wk.sdo.Field;
import com.wk.sdo.ServiceData;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;

import ys.manufacture.framework.exc.ClassNotExistException;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;

/**
 * 实例获取工具
 */
public class BeanTool {

	/**
	 * The Spring bean of clzz when the Spring context holds one, else the Injector's instance
	 * with its @Inject fields filled.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getBeanByClzz(Class<T> clzz) {
		ApplicationContext ctx = SpringBeanUtil.getApplicationContext();
		if (ctx != null && ctx.getBeanNamesForType(clzz).length > 0) {
			return ctx.getBean(clzz);
		}
		return Controller.getInstance().getInjector().getBean(clzz);
	}

	public static Object getBeanByClassName(String class_name) {
		return getBeanByClzz(getClazzByClassName(class_name));
	}

	public static Class<?> getClazzByClassName(String class_name) {
		try {
			return Class.forName(class_name.trim());
		} catch (ClassNotFoundException e) {
			throw new ClassNotExistException().addScene("CLASS", class_name);
		}
	}

	/**
	 * The values of sdo as text, in its order.
	 */
	public static List<String> getSdoForString(ServiceData sdo) {
		List<String> values = new ArrayList<String>();
		for (Map.Entry<String, Field> e : sdo.entrySet()) {
			Object v = e.getValue().getValue();
			values.add(v == null ? null : v.toString());
		}
		return values;
	}

	/**
	 * Class names are stored plain, so there is nothing to format.
	 */
	public static boolean ck() {
		return true;
	}

	public static String formatName(String class_name) {
		return class_name;
	}

	/**
	 * Whether field fld_name of clazz (or a superclass) carries the modifier key_word, such as
	 * "transient"; a class without the field throws CorsManagerSystemErrorException.
	 */
	public static boolean fldHasKeyWord(Class<?> clazz, String fld_name, String key_word) {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				if (f.getName().equals(fld_name)) {
					return Arrays.asList(Modifier.toString(f.getModifiers()).split(" ")).contains(key_word);
				}
			}
		}
		throw new CorsManagerSystemErrorException().addScene("FIELD", fld_name);
	}
}
