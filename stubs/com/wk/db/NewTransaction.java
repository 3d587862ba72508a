// Replaces the in-house com.wk.db.NewTransaction annotation.
package com.wk.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method runs on a session of its own, committed when it returns and rolled back when it
 * throws, whatever becomes of the caller's transaction. Honoured on classes the Injector makes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NewTransaction {
}
