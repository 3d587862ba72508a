// Replaces the in-house com.wk.beans.Injector: makes one instance per class and fills its @Inject fields.
package com.wk.beans;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import com.wk.db.DaoGenerator;
import com.wk.lang.Inject;
import com.wk.lang.Remote;
import com.wk.lang.SystemException;

/**
 * Abstract DAOs, @Query types and classes with @NewTransaction methods get a generated subclass
 * (DaoGenerator), @Remote interfaces a RemoteProxy; other classes are made with their no-argument
 * constructor. An instance is known before its fields are filled, so classes may inject each other.
 */
public class Injector {

	private final Map<Class<?>, Object> beans = new HashMap<Class<?>, Object>();

	/**
	 * The one instance of clazz, made and filled on first request.
	 */
	@SuppressWarnings("unchecked")
	public synchronized <T> T getBean(Class<T> clazz) {
		Object bean = beans.get(clazz);
		if (bean == null) {
			bean = clazz.isAnnotationPresent(Remote.class) ? RemoteProxy.newInstance(clazz)
					: DaoGenerator.isGenerated(clazz) ? DaoGenerator.newInstance(clazz) : construct(clazz);
			beans.put(clazz, bean);
			try {
				inject(bean);
			} catch (RuntimeException e) {
				beans.remove(clazz);
				throw e;
			}
		}
		return (T) bean;
	}

	/**
	 * Fills the empty @Inject fields of obj, static ones included, with getBean(field type).
	 */
	public synchronized void inject(Object obj) {
		for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!f.isAnnotationPresent(Inject.class)) continue;
				Object target = Modifier.isStatic(f.getModifiers()) ? null : obj;
				try {
					f.setAccessible(true);
					if (f.get(target) == null) f.set(target, getBean(f.getType()));
				} catch (IllegalAccessException e) {
					throw new SystemException("SYS_INJECT_FIELD", e).addScene("FIELD", f.toString());
				}
			}
		}
	}

	private static Object construct(Class<?> clazz) {
		try {
			Constructor<?> c = clazz.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SystemException("SYS_INJECT_CREATE", e).addScene("CLASS", clazz.getName());
		}
	}
}
