// Replaces the in-house com.wk.nio.ChannelBuffer: a byte buffer with a write position.
package com.wk.nio;

public class ChannelBuffer {

	private final byte[] buf;

	private int writer_index;

	private ChannelBuffer(int capacity) {
		buf = new byte[capacity];
	}

	public static ChannelBuffer allocate(int capacity) {
		return new ChannelBuffer(capacity);
	}

	/**
	 * Appends at the write position; more than the capacity throws IndexOutOfBoundsException.
	 */
	public void putBytes(byte[] src) {
		if (writer_index + src.length > buf.length) {
			throw new IndexOutOfBoundsException("capacity " + buf.length);
		}
		System.arraycopy(src, 0, buf, writer_index, src.length);
		writer_index += src.length;
	}

	/**
	 * Copies dst.length bytes starting at index.
	 */
	public void getBytes(int index, byte[] dst) {
		if (index + dst.length > writer_index) {
			throw new IndexOutOfBoundsException("readable " + writer_index);
		}
		System.arraycopy(buf, index, dst, 0, dst.length);
	}

	public int readableBytes() {
		return writer_index;
	}
}
