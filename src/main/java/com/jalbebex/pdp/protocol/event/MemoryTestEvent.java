package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Memory test event; its four fields stay null until set or parsed.
 */
public class MemoryTestEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MemoryTestEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MEMORY_TEST;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mMemory;
	/**
	 * @param memory
	 *            Memory
	 */
	public MemoryTestEvent setMemory(Integer memory) {
		mMemory = memory;
		return this;
	}
	/**
	 * @return Memory
	 */
	public Integer getMemory() {
		return mMemory;
	}
	private Boolean mEnable;
	/**
	 * @param enable
	 *            Enable
	 */
	public MemoryTestEvent setEnable(Boolean enable) {
		mEnable = enable;
		return this;
	}
	/**
	 * @return Enable
	 */
	public Boolean getEnable() {
		return mEnable;
	}
	private Integer mCounter;
	/**
	 * @param counter
	 *            Counter
	 */
	public MemoryTestEvent setCounter(Integer counter) {
		mCounter = counter;
		return this;
	}
	/**
	 * @return Counter
	 */
	public Integer getCounter() {
		return mCounter;
	}
	private Integer mTestStatus;
	/**
	 * @param testStatus
	 *            Test Status
	 */
	public MemoryTestEvent setTestStatus(Integer testStatus) {
		mTestStatus = testStatus;
		return this;
	}
	/**
	 * @return Test Status
	 */
	public Integer getTestStatus() {
		return mTestStatus;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MemoryTestEvent(byte[] message) {
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MemoryTestEvent() {
    	// Do Nothing
    }

    /**
     * Parse the payload of the message in byte array
     * @param message PDP compatible message in byte array
     */

    @Override
    public void parse(byte[] message) {
		// payload starts after the 8-byte header
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8,
				message.length));
		// Reads follow wire order, so moving one shifts every later field. This byte is signed:
		// 0x80 to 0xFF become -128 to -1.
		mMemory = Integer.valueOf(byteBuffer.get());
		mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
		// High byte first, both masked against sign extension: 0x01 0x2C gives 300, range 0 to
		// 65535.
		mCounter = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
		// The payload needs six bytes; a shorter one makes get() throw BufferUnderflowException.
		mTestStatus = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
	}
}
