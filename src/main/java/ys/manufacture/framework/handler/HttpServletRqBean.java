/*
 * Mutable carrier for one request's data, filled and read through plain accessors. Each getter
 * returns what its setter last stored, with no checks or conversion, so a field reads as null (0
 * for serverPort) until it is set. The request-side fields and the submit date, time and work
 * sequence are independent of each other: nothing here ties them together or derives one from
 * another, so whoever fills the bean decides how consistent they are.
 */
package ys.manufacture.framework.handler;

import com.wk.util.JaDate;
import com.wk.util.JaTime;

/**
 * What the gateway keeps of one HTTP request: where it came from, the service asked for, the
 * JSON body, and the submit date, time and work sequence given to it.
 */
public class HttpServletRqBean {

	/**
	 * Names the service to dispatch to; no format is checked here.
	 */
	private String serviceId;

	/**
	 * The raw JSON body, kept unparsed as a string.
	 */
	private String JSONData;

	private String remoteAddr;

	private String serverName;

	/**
	 * A primitive int, so an unset port reads as 0 rather than null.
	 */
	private int serverPort;

	private String requestURI;

	private String requestURL;

	private String servletPath;

	private String characterEncoding;

	/**
	 * JaDate and JaTime are kept as separate objects; setting one leaves the other untouched.
	 */
	private JaDate subDate;

	private JaTime subTime;

	private String workSeq;

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getJSONData() {
		return JSONData;
	}

	public void setJSONData(String JSONData) {
		this.JSONData = JSONData;
	}

	public String getRemoteAddr() {
		return remoteAddr;
	}

	public void setRemoteAddr(String remoteAddr) {
		this.remoteAddr = remoteAddr;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public int getServerPort() {
		return serverPort;
	}

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	public String getRequestURI() {
		return requestURI;
	}

	public void setRequestURI(String requestURI) {
		this.requestURI = requestURI;
	}

	public String getRequestURL() {
		return requestURL;
	}

	public void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}

	public String getServletPath() {
		return servletPath;
	}

	public void setServletPath(String servletPath) {
		this.servletPath = servletPath;
	}

	public String getCharacterEncoding() {
		return characterEncoding;
	}

	public void setCharacterEncoding(String characterEncoding) {
		this.characterEncoding = characterEncoding;
	}

	public JaDate getSubDate() {
		return subDate;
	}

	public void setSubDate(JaDate subDate) {
		this.subDate = subDate;
	}

	public JaTime getSubTime() {
		return subTime;
	}

	public void setSubTime(JaTime subTime) {
		this.subTime = subTime;
	}

	public String getWorkSeq() {
		return workSeq;
	}

	public void setWorkSeq(String workSeq) {
		this.workSeq = workSeq;
	}
}
