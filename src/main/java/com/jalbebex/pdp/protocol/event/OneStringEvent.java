package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a single string that is sent as a counted run of 2-byte chars.
 */
public class OneStringEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = OneStringEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.ONE_STRING;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Null until set or parsed. parse always leaves a String, possibly empty.
	 */
	private String
		mValue; 

	/**
	 * 
	 * @param value - type: string.
	 * @return OneStringEvent
	 */
	public OneStringEvent
		setValue(String value)
	{
		mValue = value;
		return this;
	}

	/**
	 * 	type: string.
	 * @return mValue
	 */
	public String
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
	 * OneStringEvent constructor 
	 * @param bytes
	 */
	public OneStringEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * OneStringEvent constructor
	 */
	public OneStringEvent()
	{
	}

	/**
	 * The prefix counts characters, not bytes. A count of 3 consumes 6 more bytes, so 16 bytes in
	 * total.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		// Big-endian 16-bit character count, followed by 2-byte chars
		int mValueLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		StringBuffer mValueStringBuffer = new StringBuffer();
		for (int i = 0; i < mValueLength; i++) {
			// getChar reads two bytes big-endian as one UTF-16 code unit. 0x00 0x41 appends 'A'.
			mValueStringBuffer.append(byteBuffer.getChar());
		}
		mValue = mValueStringBuffer.toString();
	}

}
