package ys.manufacture.sousa.intelligent.sbean;

/**
 * One factor value as text.
 */
public class Value {
	private String value;

	public Value(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
