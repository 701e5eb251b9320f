package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Conversation Dynamics Reporting Time Period
 */
public class ConversationDynamicsReportingTimePeriodEvent extends Event {
	private static final long serialVersionUID = 1L;

	/** Class name tag */
	public static final String TAG = ConversationDynamicsReportingTimePeriodEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Null until parse or setTimePeriod assigns it; the setter accepts values outside the 0 to
     * 65535 range parse produces.
     */
    private Integer mTimePeriod;

    public ConversationDynamicsReportingTimePeriodEvent setTimePeriod(Integer aValueTimePeriod) {
        mTimePeriod = aValueTimePeriod;
            return this;
    }
    
    public Integer getTimePeriod() {
        return mTimePeriod;
    }

	/**
	 * Get the PDP message id.
	 *
	 * @return PDP message id
	 */
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

    /**
     * Constructor that parses the given message.
     *
     * @param message raw message bytes
     */
    public ConversationDynamicsReportingTimePeriodEvent(byte[] message) {
        parse(message);
	}

    public ConversationDynamicsReportingTimePeriodEvent() {}

    /**
     * Parse the message bytes to set values of each attribute
     *
     * @param message raw message bytes
     */
    @Override
    public void parse(byte[] message) {
        // Skips the 8-byte header. Two payload bytes are required, and anything after them is
        // ignored.
        final int START_OFFSET = 8;
        ByteBuffer buffer =
                ByteBuffer.wrap(Arrays.copyOfRange(message, START_OFFSET, message.length));

        // Unsigned big-endian 16-bit value: bytes 0x01 0x2C give 300. The left get() runs first
        // and supplies the high byte.
        mTimePeriod = (((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF));
    }
}
