package ys.manufacture.framework.service;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a handler whose service name carries path variables after splitFlag, e.g.
 * "sa_order_get#42" with value {"id"} binds id=42.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DynamicRoute {

	/**
	 * The names of the segments after the first, in order.
	 */
	String[] value();

	String splitFlag() default "#";
}
