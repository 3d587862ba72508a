package ys.manufacture.framework.common.util;

import javassist.CannotCompileException;
import javassist.ClassClassPath;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtNewMethod;
import javassist.LoaderClassPath;
import javassist.NotFoundException;

import ys.manufacture.framework.exc.CorsManagerSystemErrorException;

/**
 * Builds one class at run time with Javassist: a name, the interfaces it implements and methods
 * given as Java source, then defines it in a class loader.
 */
public class JssistCreator {

	private final ClassPool pool;

	private CtClass ct;

	public JssistCreator() {
		pool = new ClassPool(true);
		pool.appendClassPath(new ClassClassPath(JssistCreator.class));
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		if (context != null) {
			pool.appendClassPath(new LoaderClassPath(context));
		}
	}

	public void setClassName(String class_name) {
		ct = pool.makeClass(class_name);
	}

	public void addInterface(Class<?> intf) {
		try {
			ct.addInterface(pool.get(intf.getName()));
		} catch (NotFoundException e) {
			throw new CorsManagerSystemErrorException("SYS_JAVASSIST_MAKECLASS_ERROR", e.getMessage())
					.addScene("INTERFACE", intf.getName());
		}
	}

	/**
	 * Compiles one method from its source; the types it names must be found by this pool.
	 */
	public void addMethod(String source) {
		try {
			ct.addMethod(CtNewMethod.make(source, ct));
		} catch (CannotCompileException e) {
			throw new CorsManagerSystemErrorException("SYS_JAVASSIST_MAKECLASS_ERROR", e.getMessage())
					.addScene("METHOD", source);
		}
	}

	public Class<?> makeClass(ClassLoader loader) throws CannotCompileException {
		return ct.toClass(loader, null);
	}
}
