// Replaces the in-house com.wk.util.BeanCopy: hands out BeanCopier instances.
package com.wk.util;

public final class BeanCopy {

	private BeanCopy() {
	}

	public static <S, T> BeanCopier<S, T> getBeanCopier(Class<S> from, Class<T> to) {
		return new BeanCopier<S, T>();
	}
}
