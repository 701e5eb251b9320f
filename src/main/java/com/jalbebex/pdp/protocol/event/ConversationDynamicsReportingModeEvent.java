package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Conversation Dynamics Reporting Mode
 */
public class ConversationDynamicsReportingModeEvent extends Event {
	private static final long serialVersionUID = 1L;

	/** Class name tag */
	public static final String TAG = ConversationDynamicsReportingModeEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.CONVERSATION_DYNAMICS_REPORTING_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Null until parse or setEnable assigns it.
     */
    private Boolean mEnable;

    public ConversationDynamicsReportingModeEvent setEnable(Boolean aValueEnable) {
        mEnable = aValueEnable;
            return this;
    }
    
    public Boolean getEnable() {
        return mEnable;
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
    public ConversationDynamicsReportingModeEvent(byte[] message) {
        // The field is filled from the bytes during construction, so an empty payload throws from
        // here.
        parse(message);
	}

    public ConversationDynamicsReportingModeEvent() {}

    /**
     * Parse the message bytes to set values of each attribute
     *
     * @param message raw message bytes
     */
    @Override
    public void parse(byte[] message) {
        // Skips the 8-byte header. The payload needs at least one byte or BufferUnderflowException
        // is thrown, and later bytes are ignored.
        final int START_OFFSET = 8;
        ByteBuffer buffer =
                ByteBuffer.wrap(Arrays.copyOfRange(message, START_OFFSET, message.length));

        // Only the first payload byte is read, and MessageUtility.byteToBoolean decides how it
        // maps to a Boolean.
        mEnable = MessageUtility.byteToBoolean(buffer.get());
    }
}
