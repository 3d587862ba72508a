// Replaces the in-house com.wk.db.DBService annotation.
package com.wk.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service class with @NewTransaction methods: the Injector hands out a subclass that runs
 * them in their own transaction.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DBService {
}
