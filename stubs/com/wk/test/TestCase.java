// Replaces the in-house com.wk.test.TestCase: base of self-checking classes such as TestParamUtil.
package com.wk.test;

/**
 * A failed check throws AssertionError naming the expected and the actual value.
 */
public abstract class TestCase {

	public static void assertEquals(long expected, long actual) {
		if (expected != actual) {
			throw new AssertionError("expected:<" + expected + "> but was:<" + actual + ">");
		}
	}

	public static void assertEquals(Object expected, Object actual) {
		if (expected == null ? actual != null : !expected.equals(actual)) {
			throw new AssertionError("expected:<" + expected + "> but was:<" + actual + ">");
		}
	}
}
