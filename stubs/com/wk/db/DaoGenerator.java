// Part of the com.wk.db replacement: generates (javassist) the subclasses of DAOs, @Query types and @NewTransaction services.
package com.wk.db;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javassist.util.proxy.MethodFilter;
import javassist.util.proxy.MethodHandler;
import javassist.util.proxy.ProxyFactory;
import javassist.util.proxy.ProxyObject;

/**
 * The generated subclass lives in the package of the class it extends, so package-private DAO
 * methods are overridden too. Abstract @SqlParam methods run their SQL; @NewTransaction methods
 * run in a transaction of their own. A DAO call made while no SessionHandle is open is a unit of
 * work of its own (see DBTransaction.inUnit), but for one that returns a DBIterator.
 */
public final class DaoGenerator {

	private static final MethodFilter FILTER = new MethodFilter() {
		@Override
		public boolean isHandled(Method m) {
			return Modifier.isAbstract(m.getModifiers()) || m.isAnnotationPresent(NewTransaction.class)
					|| m.getDeclaringClass() == EntityDao.class && Modifier.isPublic(m.getModifiers()) && !"getSession".equals(m.getName());
		}
	};

	private static final MethodHandler HANDLER = new MethodHandler() {
		@Override
		public Object invoke(final Object self, final Method m, final Method proceed, final Object[] args) throws Throwable {
			DBTransaction.Work work = new DBTransaction.Work() {
				@Override
				public Object run() throws Throwable {
					return call(self, m, proceed, args);
				}
			};
			if (m.isAnnotationPresent(NewTransaction.class)) return DBTransaction.get().inNewTransaction(DBSource.getDefault(), work);
			return DBIterator.class.isAssignableFrom(m.getReturnType()) ? work.run() : DBTransaction.get().inUnit(DBSource.getDefault(), work);
		}
	};

	private DaoGenerator() {
	}

	/**
	 * Whether instances of clazz must be generated: an interface, an abstract class, or a class
	 * with a @NewTransaction method.
	 */
	public static boolean isGenerated(Class<?> clazz) {
		if (clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) return true;
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.isAnnotationPresent(NewTransaction.class)) return true;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	public static <T> T newInstance(Class<T> clazz) {
		ProxyFactory f = new ProxyFactory();
		if (clazz.isInterface()) f.setInterfaces(new Class[] { clazz });
		else f.setSuperclass(clazz);
		f.setFilter(FILTER);
		try {
			Constructor<?> c = f.createClass().getDeclaredConstructor();
			c.setAccessible(true);
			Object o = c.newInstance();
			((ProxyObject) o).setHandler(HANDLER);
			return (T) o;
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new DBException("SYS_DB_GENERATE_CLASS", e).addScene("CLASS", clazz.getName());
		}
	}

	private static Object call(Object self, Method m, Method proceed, Object[] args) throws Throwable {
		if (proceed != null) {
			try {
				proceed.setAccessible(true);
				return proceed.invoke(self, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
		if (!m.isAnnotationPresent(SqlParam.class)) {
			throw new DBException("SYS_DB_NOT_IMPLEMENTED").addScene("METHOD", m.toString());
		}
		if (self instanceof EntityDao) {
			EntityDao<?> dao = (EntityDao<?>) self;
			return SqlMethod.of(m).invoke(dao.getSession(), dao.meta(), args);
		}
		return SqlMethod.of(m).invoke(DBSource.getDefault().getSession(), null, args);
	}
}
