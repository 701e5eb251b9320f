package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a single sint32 value.
 */
public class OneIntEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = OneIntEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.ONE_INT;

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
	 * @param value - type: sint32.
	 * @return OneIntEvent
	 */
	public OneIntEvent
		setValue(Integer value)
	{
		mValue = value;
		return this;
	}

	/**
	 * 	type: sint32.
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
	 * OneIntEvent constructor 
	 * @param bytes
	 */
	public OneIntEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * OneIntEvent constructor
	 */
	public OneIntEvent()
	{
	}

	/**
	 * Needs at least 12 bytes, 8 for the header and 4 for the value.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		// ByteBuffer defaults to big-endian. Bytes 0x00 0x00 0x01 0x00 give 256, and 0xFF 0xFF
		// 0xFF 0xFE give -2.
		mValue
			= byteBuffer.getInt()
			;
	}

}
