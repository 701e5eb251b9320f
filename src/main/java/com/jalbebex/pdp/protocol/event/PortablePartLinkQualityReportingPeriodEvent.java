/*
 * Holds the reporting period of a portable-part link-quality reporting-period event, decoded by
 * parse from the two bytes at message offset 8 or set through a chained setter.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PortablePartLinkQualityReportingPeriodEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = PortablePartLinkQualityReportingPeriodEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.PORTABLE_PART_LINK_QUALITY_REPORTING_PERIOD;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mReportPeriod;
	
	public PortablePartLinkQualityReportingPeriodEvent setReportPeriod(Integer value) {
		mReportPeriod = value;
		return this;
	}
	public Integer getReportPeriod() {
		return mReportPeriod;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public PortablePartLinkQualityReportingPeriodEvent(byte[] message) {
		parse(message);
	}

	public PortablePartLinkQualityReportingPeriodEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// The two bytes are combined big-endian and masked so the result is unsigned, 0 to 65535;
		// 0x27 0x10 gives 10000, and fewer than two payload bytes throw BufferUnderflowException.
		mReportPeriod = ((byteBuffer.get() & 0xFF) << 0x08) | (byteBuffer.get() & 0xFF);
	}
}
