/*
 * One monitoring sample: a time string with three doubles for temperature, humidity and vacuum,
 * all starting null or 0.0 until set.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class GetMonitorDataBean {
	/**检测时间*/
	private String jcsj;
	/**检测温度*/
	private double jcwd;
	/**检测湿度*/
	private double jcsd;
	/**检测真空度*/
	private double jczd;

	public String getJcsj() {
		return jcsj;
	}

	public void setJcsj(String jcsj) {
		this.jcsj = jcsj;
	}

	public double getJcwd() {
		return jcwd;
	}

	public void setJcwd(double jcwd) {
		this.jcwd = jcwd;
	}

	public double getJcsd() {
		return jcsd;
	}

	public void setJcsd(double jcsd) {
		this.jcsd = jcsd;
	}

	public double getJczd() {
		return jczd;
	}

	public void setJczd(double jczd) {
		this.jczd = jczd;
	}

	

}
