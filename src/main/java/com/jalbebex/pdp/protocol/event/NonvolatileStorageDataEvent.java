package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with a token id and a length-prefixed data block.
 */
public class NonvolatileStorageDataEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = NonvolatileStorageDataEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.NONVOLATILE_STORAGE_DATA;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer
		mNvsTokenId; 

	/**
	 * Null until set or parsed. parse always leaves an array, possibly empty.
	 */
	private byte[]
		mData; 

	/**
	 * 
	 * @param nvsTokenId - type: uint16.
	 * @return NonvolatileStorageDataEvent
	 */
	public NonvolatileStorageDataEvent
		setNvsTokenId(Integer nvsTokenId)
	{
		mNvsTokenId = nvsTokenId;
		return this;
	}

	/**
	 * 	type: uint16.
	 * @return mNvsTokenId
	 */
	public Integer
		getNvsTokenId()
	{
		return mNvsTokenId;
	}

	/**
	 * 
	 * @param data - type: uint8[].
	 * @return NonvolatileStorageDataEvent
	 */
	public NonvolatileStorageDataEvent
		setData(byte[] data)
	{
		// Stores the caller's array reference as is, so later edits to that array show through
		// getData.
		mData = data;
		return this;
	}

	/**
	 * 	type: uint8[].
	 * @return mData
	 */
	public byte[]
		getData()
	{
		return mData;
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
	 * NonvolatileStorageDataEvent constructor 
	 * @param bytes
	 */
	public NonvolatileStorageDataEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * NonvolatileStorageDataEvent constructor
	 */
	public NonvolatileStorageDataEvent()
	{
	}

	/**
	 * Payload layout is a 2-byte token id, a 2-byte big-endian length, then that many data bytes.
	 * Anything after those is ignored. The smallest valid input is 12 bytes.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		mNvsTokenId
			= byteBuffer.getShort() & 0xFFFF
			;

		// Big-endian 16-bit length prefix
		int mDataLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		// The masked prefix stays in 0..65535. Bytes 0x01 0x02 give 258, so 258 data bytes must
		// follow, or get throws BufferUnderflowException partway through the loop.
		mData = new byte[mDataLength];
		for (int i = 0; i < mDataLength; i++) {
			mData[i] = byteBuffer.get();
		}
	}

}
