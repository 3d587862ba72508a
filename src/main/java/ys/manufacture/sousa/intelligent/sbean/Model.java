/*
 * Holds a pmmlPath string, set through the one-argument constructor or the setter. The no-argument
 * constructor leaves it null.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class Model {
	private String pmmlPath;

	public Model() {
		super();
	}

	public Model(String pmmlPath) {
		super();
		this.pmmlPath = pmmlPath;
	}

	public String getPmmlPath() {
		return pmmlPath;
	}

	public void setPmmlPath(String pmmlPath) {
		this.pmmlPath = pmmlPath;
	}

}
