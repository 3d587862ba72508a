package ys.manufacture.sample.websocket;

/**
 * Message pushed to the subscribers of a topic.
 */
public class ServerMessage {

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
