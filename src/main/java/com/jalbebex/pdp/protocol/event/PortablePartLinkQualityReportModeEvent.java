/*
 * Carries one Boolean flag for a portable-part link-quality report-mode event, set through a
 * chained setter or decoded by parse when built from a received message.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PortablePartLinkQualityReportModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = PortablePartLinkQualityReportModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.PORTABLE_PART_LINK_QUALITY_REPORT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mReportEnable;
	
	public PortablePartLinkQualityReportModeEvent setReportEnable(Boolean value) {
		mReportEnable = value;
		return this;
	}
	public Boolean getReportEnable() {
		return mReportEnable;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public PortablePartLinkQualityReportModeEvent(byte[] message) {
		parse(message);
	}

	public PortablePartLinkQualityReportModeEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// Only the byte at message offset 8 is read and handed to MessageUtility.byteToBoolean;
		// anything after it is ignored, and a message with no byte there makes get throw
		// BufferUnderflowException.
		mReportEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}
