/*
 * Subclasses supply implConnect and implDisconnect, and this class tracks the connected flag
 * around them under the instance lock. real_disconnect starts true and decides whether disconnect
 * reaches forceDisconnect.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.UUID;

import ys.manufacture.framework.module.ModuleSession;
import ys.manufacture.framework.module.info.ModuleSourceInfo;

/**
 * 模块会话基类: connect只连接一次; 设置为非真正断开时disconnect不断开, forceDisconnect总是断开
 */
public abstract class ModuleSessionBase implements ModuleSession {
	private static final Log logger = LogFactory.getLog();

	/**
	 * Random for each instance, so every session object has a distinct key.
	 */
	private final String key = UUID.randomUUID().toString();

	protected ModuleSourceInfo module_source_info;

	protected final int step_count;

	/**
	 * Volatile so that isConnected, which takes no lock, sees the latest value.
	 */
	private volatile boolean connected;

	private volatile boolean real_disconnect = true;

	protected ModuleSessionBase(int step_count) {
		this.step_count = step_count;
	}

	protected ModuleSessionBase(ModuleSourceInfo module_source_info, int step_count) {
		this.module_source_info = module_source_info;
		this.step_count = step_count;
	}

	protected abstract void implConnect();

	protected abstract void implDisconnect();

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public boolean isConnected() {
		return connected;
	}

	@Override
	public void setRealDisconnect(boolean realDisconnect) {
		this.real_disconnect = realDisconnect;
	}

	@Override
	public synchronized void connect() {
		if (connected) {
			return;
		}
		// If implConnect throws, connected stays false and a later connect tries again.
		implConnect();
		connected = true;
	}

	@Override
	public synchronized void disconnect() {
		if (!real_disconnect) {
			logger.debug("session [{}] kept open", key);
			return;
		}
		forceDisconnect();
	}

	public synchronized void forceDisconnect() {
		// Called even when not connected, so implDisconnect has to cope with a session that never
		// connected or is already closed.
		implDisconnect();
		connected = false;
	}
}
