/*
 * Wraps an array of LineCharBean objects, and the setter stores the given array reference itself.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class LineAllBean {
	private LineCharBean[] lineCharBeans;

	public LineCharBean[] getLineCharBeans() {
		return lineCharBeans;
	}

	public void setLineCharBeans(LineCharBean[] lineCharBeans) {
		this.lineCharBeans = lineCharBeans;
	}

}
