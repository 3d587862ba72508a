/*
 * Holds a line string together with its list of Group2 entries, read and written through plain
 * accessors with no checks.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.List;

public class Group1 {
	private String line;
	private List<Group2> data;

	public String getLine() {
		return line;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public List<Group2> getData() {
		return data;
	}

	public void setData(List<Group2> data) {
		this.data = data;
	}

}
