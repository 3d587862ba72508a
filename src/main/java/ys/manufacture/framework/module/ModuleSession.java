package ys.manufacture.framework.module;

public interface ModuleSession {
	//60mins
	int DEFAULT_TIMEOUT = 60*60;

	/**
	 * This is the key under which ProcessManager registers the session and later closes it by id.
	 */
	String getKey();
	
	boolean isConnected();
	/*
	 * 是否真正调用close断开
	 * in cases that a session should not close it self
	 */
	void setRealDisconnect(boolean realDisconnect);
	
	void connect();
	void disconnect();
}
