package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with no payload fields, so only its message id tells it apart.
 */
public class OTADFUReadyEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = OTADFUReadyEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.OTA_DFU_READY;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Returns the static int constant of the message.
     * @return MESSAGE_ID.id
     */
    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

	/**
	 * OTADFUReadyEvent constructor 
	 * @param bytes
	 */
	public OTADFUReadyEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * OTADFUReadyEvent constructor
	 */
	public OTADFUReadyEvent()
	{
	}

	/**
	 * The slice at offset 8 still runs. Input shorter than 8 bytes throws
	 * ArrayIndexOutOfBoundsException, null throws NullPointerException, and exactly 8 bytes is
	 * accepted.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header; this event carries no fields
		int PARSE_OFFSET = 8;

		ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

	}

}
