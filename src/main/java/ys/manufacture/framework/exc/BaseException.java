/*
 * Unchecked base exception backed by one Message object that supplies its id, text and named scene
 * values. Constructors take a prepared Message or look one up from a template by id; the error
 * code, text, scenes and toString all read from that shared Message, so scenes added through the
 * chainable addScene calls appear in later output.
 */
package ys.manufacture.framework.exc;

import com.wk.util.StringUtil;

import java.util.Iterator;
import java.util.Map;

import ys.manufacture.framework.common.util.Message;
import ys.manufacture.framework.common.util.MessageTemplate;

public abstract class BaseException extends RuntimeException {
	
	/**
	 * Returns the error code for these exceptions and the plain message for any other throwable; a
	 * null argument fails with NullPointerException.
	 */
	public static String getErrorMessage(Throwable t) {
		if (t instanceof BaseException) {
			return ((BaseException)t).getErrorCode();
		}
		
		return t.getMessage();
	}

	protected final Message message;

	private final boolean strace;

	/**
	 * Defaults strace to true.
	 */
	public BaseException(Message message) {
		this(message,true);
	}
	
	public BaseException(Message message,boolean strace) {
		this.message = message;
		this.strace = strace;
	}

	public BaseException(MessageTemplate msgtemp, String msgid) {
		this(Message.getMessage(msgtemp, msgid));
	}
	
	/**
	 * Cannot chain to this(...) because the cause has to go to super(e), so both fields are set
	 * directly here.
	 */
	public BaseException(MessageTemplate msgtemp, String msgid, Throwable e) {
		super(e);
		this.message = Message.getMessage(msgtemp, msgid);
		this.strace = true;
	}
		
	public String getErrorCode() {
		return this.message.getMessageId();
	}

	/**
	 * Skips null values and returns this so calls can chain, e.g. addScene("id",
	 * 5).addScene("name", null) records only id.
	 */
	public BaseException addScene(String name, Object obj) {
		if (obj != null) {
			this.message.addScene(name, obj);
		}
		return this;
	}
	
	public BaseException addScene(boolean cond, String name, Object obj) {
		if (cond && obj != null) {
			this.message.addScene(name, obj);
		}
		return this;
	}
	
	public Object getScene(String name) {
		return this.message.getScene(name);
	}

	public Map<String,Object> getScenes() {
		return this.message.getScenes();
	}
		
	@Override
	public String getMessage() {
		return this.message.getMessage();
	}
	
	public Message getInnerMessage() {
		return this.message;
	}
	
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder(256);
		
		buf.append(this.getClass().getName()).append(":\n");
		
		String errCode = this.getErrorCode();
		if (errCode != null) {
			buf.append("ErrorCode:[").append(errCode).append("]").append("\n");
		}
		buf.append("ErrorMsg:[").append(this.message.getMessage()).append("]").append("\n");
		
		Map<String,Object> scenes = this.message.getScenes();
		if (scenes != null) {
			buf.append("SceneInfo:\r\n");
			
			for (Iterator<Map.Entry<String,Object>> it = scenes.entrySet().iterator(); it.hasNext();) {
				final Map.Entry<String,Object> entry = it.next();
				final String name = entry.getKey();
				buf.append("\t");
				buf.append(name);
				buf.append(":[");
				final Object val = entry.getValue();
				// Byte arrays are written as hex text; other values use their string form.
				if (val instanceof byte[])
					buf.append(StringUtil.bytesToHexString((byte[])val));
				else
					buf.append(val);
				buf.append("]\n");
			}
		}

		Throwable cause = this.getCause();
		if (cause != null) {
			// Only the cause's message is added, not its stack trace.
			buf.append("Caused by:[" + cause.getMessage() + "]\n");
		}
		return buf.toString();
	}
}
