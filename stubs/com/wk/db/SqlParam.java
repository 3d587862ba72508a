// Replaces the in-house com.wk.db.SqlParam annotation.
package com.wk.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the statement an abstract DAO method runs. Either sql is given, or the statement is
 * built on the DAO's table: UPDATE when updateSet is given, DELETE for a method named delete*,
 * SELECT COUNT(*) for count*, else SELECT querySet (or *), with condition as WHERE ("PK" = the
 * primary key columns), then orderBy and FOR UPDATE.
 * <p>
 * Parameters are written :name, :{name}, ${name}, ${name::alt} or $name (a name starts with a
 * letter; in a quoted literal :name is text) and are always bound as JDBC parameters: by the
 * method parameter of that name, else a field of that name of a bean parameter, else the next
 * parameter not yet used. A parameter after IN takes a list ("a,b",
 * "('a','b')", a collection or array) and is bound item by item. Inside a quoted literal the
 * literal becomes a CONCAT around the parameter. A method named page* takes its last two int
 * parameters as first row (from 0) and row count.
 * <p>
 * With dynamic, a parenthesised condition holding a parameter whose value is null or empty is
 * left out with its AND/OR, or replaced by (alt) when the parameter gives one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SqlParam {
	String sql() default "";

	String condition() default "";

	String[] querySet() default {};

	String[] updateSet() default {};

	String orderBy() default "";

	boolean dynamic() default false;

	boolean forUpdate() default false;
}
