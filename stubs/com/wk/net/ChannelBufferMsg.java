// Replaces the in-house com.wk.net.ChannelBufferMsg: a network message held in a ChannelBuffer.
package com.wk.net;

import com.wk.nio.ChannelBuffer;

public class ChannelBufferMsg {

	private final ChannelBuffer buffer;

	public ChannelBufferMsg(ChannelBuffer buffer) {
		this.buffer = buffer;
	}

	public ChannelBuffer toChannelBuffer() {
		return buffer;
	}
}
