package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a single bool value, stored as a Boolean.
 */
public class OneBooleanEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = OneBooleanEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.ONE_BOOLEAN;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Null until setValue or parse runs, so getValue can return null after the no-argument
	 * constructor.
	 */
	private Boolean
		mValue; 

	/**
	 * 
	 * @param value - type: bool.
	 * @return OneBooleanEvent
	 */
	public OneBooleanEvent
		setValue(Boolean value)
	{
		mValue = value;
		return this;
	}

	/**
	 * 	type: bool.
	 * @return mValue
	 */
	public Boolean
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
	 * OneBooleanEvent constructor 
	 * @param bytes
	 */
	public OneBooleanEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * OneBooleanEvent constructor
	 */
	public OneBooleanEvent()
	{
	}

	/**
	 * Converts the one byte at offset 8 through MessageUtility.byteToBoolean. At least 9 bytes are
	 * required, and extra bytes are ignored.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		mValue
			= MessageUtility.byteToBoolean(byteBuffer.get())
			;
	}

}
