package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a single length-prefixed uint8 array.
 */
public class OneByteArrayEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = OneByteArrayEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.ONE_BYTE_ARRAY;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private byte[]
		mValue; 

	/**
	 * 
	 * @param value - type: uint8[].
	 * @return OneByteArrayEvent
	 */
	public OneByteArrayEvent
		setValue(byte[] value)
	{
		// Keeps the given array reference. No copy is made on set or on get.
		mValue = value;
		return this;
	}

	/**
	 * 	type: uint8[].
	 * @return mValue
	 */
	public byte[]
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
	 * OneByteArrayEvent constructor 
	 * @param bytes
	 */
	public OneByteArrayEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * OneByteArrayEvent constructor
	 */
	public OneByteArrayEvent()
	{
	}

	/**
	 * Needs 10 bytes plus the prefixed count. A prefix that claims more bytes than remain throws
	 * BufferUnderflowException mid-loop.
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
		// The masked big-endian prefix caps the array at 65535 bytes. A prefix of 0x00 0x00 gives
		// an empty array, not null.
		mValue = new byte[mValueLength];
		for (int i = 0; i < mValueLength; i++) {
			mValue[i] = byteBuffer.get();
		}
	}

}
