/*
 * Decodes a portable-part link quality report whose payload, starting at message offset 8, holds
 * five fields read in a fixed order: a version byte, a reporting interval, an RSSI, a link figure
 * of merit and a length-prefixed parameter block. The byte-array constructor runs parse, while the
 * no-argument constructor leaves every field null for the chained setters.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PortablePartLinkQualityEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = PortablePartLinkQualityEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.PORTABLE_PART_LINK_QUALITY;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mVersion;
	private Integer mReportingTimeInterval;
	private Integer mRSSI;
	private Integer mLinkFigureOfMerit;
	private byte[] mLinkQualityParams;
	
	public PortablePartLinkQualityEvent setVersion(Integer value) {
		mVersion = value;
		return this;
	}
	public Integer getVersion() {
		return mVersion;
	}
	public PortablePartLinkQualityEvent setReportingTimeInterval(Integer value) {
		mReportingTimeInterval = value;
		return this;
	}
	public Integer getReportingTimeInterval() {
		return mReportingTimeInterval;
	}
	public PortablePartLinkQualityEvent setRSSI(Integer value) {
		mRSSI = value;
		return this;
	}
	public Integer getRSSI() {
		return mRSSI;
	}
	public PortablePartLinkQualityEvent setLinkFigureOfMerit(Integer value) {
		mLinkFigureOfMerit = value;
		return this;
	}
	public Integer getLinkFigureOfMerit() {
		return mLinkFigureOfMerit;
	}
	public PortablePartLinkQualityEvent setLinkQualityParams(byte[] value) {
		mLinkQualityParams = value;
		return this;
	}
	public byte[] getLinkQualityParams() {
		return mLinkQualityParams;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public PortablePartLinkQualityEvent(byte[] message) {
		parse(message);
	}

	public PortablePartLinkQualityEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// The cast sign-extends, so a version byte of 0x80 or above comes out negative.
		mVersion = (int) byteBuffer.get();
		// Interval, figure of merit and the parameter length are unsigned big-endian pairs, 0 to
		// 65535; for example 0x03 0xE8 gives 1000.
		mReportingTimeInterval = ((byteBuffer.get() & 0xFF) << 0x08) | (byteBuffer.get() & 0xFF);
		// Unlike its neighbours, RSSI is read with getShort and stays signed: 0xFF 0xB5 gives -75.
		mRSSI = (int) byteBuffer.getShort();
		mLinkFigureOfMerit = ((byteBuffer.get() & 0xFF) << 0x08) | (byteBuffer.get() & 0xFF);
		int LinkQualityParamsLength = ((byteBuffer.get() & 0xFF) << 0x08) | (byteBuffer.get() & 0xFF);
		// The loop copies exactly the stated number of parameter bytes; a short payload throws
		// BufferUnderflowException.
		mLinkQualityParams = new byte[LinkQualityParamsLength];
		for (int i = 0; i < LinkQualityParamsLength; i++) {
			mLinkQualityParams[i] = byteBuffer.get();
		}
	}
}
