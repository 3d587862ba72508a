// Replaces the in-house com.wk.util.JSONCaseType: how JSON names are cased.
package com.wk.util;

public enum JSONCaseType {
	/** Names as the bean or ServiceData holds them. */
	DEFAULT
}
