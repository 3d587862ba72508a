// Replaces the in-house com.wk.net.Request: a received message and the way back to its sender.
package com.wk.net;

public class Request<M> {

	/**
	 * Sends an answer to the peer that made the request.
	 */
	public interface Responder<M> {
		void respond(M msg);
	}

	private final M request_msg;

	private final Responder<M> responder;

	public Request(M request_msg, Responder<M> responder) {
		this.request_msg = request_msg;
		this.responder = responder;
	}

	public M getRequestMsg() {
		return request_msg;
	}

	public void doResponse(M msg) {
		responder.respond(msg);
	}
}
