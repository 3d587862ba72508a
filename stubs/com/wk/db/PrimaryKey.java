// Replaces the in-house com.wk.db.PrimaryKey annotation.
package com.wk.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The key columns of an entity, in the order EntityDao.get/delete take their values.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PrimaryKey {
	String[] value();
}
