// Replaces the in-house com.wk.util.BeanCopier: copies same-named properties from one bean class to another.
package com.wk.util;

import org.springframework.beans.BeanUtils;

public class BeanCopier<S, T> {

	BeanCopier() {
	}

	/**
	 * Copies each property that from can read and to can write under the same name and a fitting
	 * type.
	 */
	public void copy(S from, T to) {
		BeanUtils.copyProperties(from, to);
	}
}
