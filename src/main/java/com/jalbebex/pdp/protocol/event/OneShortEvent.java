package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a single sint16 value, widened to Integer.
 */
public class OneShortEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = OneShortEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.ONE_SHORT;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Null until setValue or parse assigns it.
	 */
	private Integer
		mValue; 

	/**
	 * 
	 * @param value - type: sint16.
	 * @return OneShortEvent
	 */
	public OneShortEvent
		setValue(Integer value)
	{
		mValue = value;
		return this;
	}

	/**
	 * 	type: sint16.
	 * @return mValue
	 */
	public Integer
		getValue()
	{
		return mValue;
	}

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
	 * OneShortEvent constructor 
	 * @param bytes
	 */
	public OneShortEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * OneShortEvent constructor
	 */
	public OneShortEvent()
	{
	}

	/**
	 * Needs at least 10 bytes. Anything after the two value bytes is ignored.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		// getShort reads two bytes big-endian and keeps the sign. 0xFF 0xFE gives -2, and 0x01
		// 0x00 gives 256.
		mValue
			= (int) byteBuffer.getShort()
			;
	}

}
