package ys.manufacture.framework.common.util;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

import ys.manufacture.framework.exc.ClassNotExistException;

/**
 * Static access to the Spring context for code that is not a Spring bean. It is a bean factory
 * post-processor so that Spring makes it, and hands it the context, before any other bean.
 */
@Component
public class SpringBeanUtil implements ApplicationContextAware, BeanFactoryPostProcessor {

	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		context = applicationContext;
	}

	@Override
	public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
	}

	public static ApplicationContext getApplicationContext() {
		return context;
	}

	public static Object getBean(String name) {
		return context.getBean(name);
	}

	public static <T> T getBean(Class<T> clazz) {
		return context.getBean(clazz);
	}

	/**
	 * The Spring bean of the action class named class_name.
	 */
	public static Object getActionBean(String class_name) {
		try {
			return context.getBean(ClassUtils.forName(class_name, SpringBeanUtil.class.getClassLoader()));
		} catch (ClassNotFoundException e) {
			throw new ClassNotExistException().addScene("CLASS", class_name);
		}
	}
}
