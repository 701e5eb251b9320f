package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a length-prefixed array of uint16 values, each widened to int.
 */
public class OneShortArrayEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = OneShortArrayEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.ONE_SHORT_ARRAY;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private int[]
		mValue; 

	/**
	 * 
	 * @param value - type: uint16[].
	 * @return OneShortArrayEvent
	 */
	public OneShortArrayEvent
		setValue(int[] value)
	{
		// Stores the caller's array reference without copying.
		mValue = value;
		return this;
	}

	/**
	 * 	type: uint16[].
	 * @return mValue
	 */
	public int[]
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
	 * OneShortArrayEvent constructor 
	 * @param bytes
	 */
	public OneShortArrayEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * OneShortArrayEvent constructor
	 */
	public OneShortArrayEvent()
	{
	}

	/**
	 * The payload is a 2-byte count followed by two bytes per element. A count of 3 needs 8
	 * payload bytes, so 16 bytes in total.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		// Big-endian 16-bit length prefix
		int mValueLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		mValue = new int[mValueLength];
		for (int i = 0; i < mValueLength; i++) {
			// Masking each byte keeps every element in 0..65535. 0x12 0x34 gives 4660.
			mValue[i] = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		}
	}

}
