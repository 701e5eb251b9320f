package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MicCalibrationEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MicCalibrationEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MIC_CALIBRATION;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Stored and returned by reference; setResult and getResult do not copy the array.
	 */
	private int[] mResult;
	/**
	 * @param result
	 *            Result
	 */
	public MicCalibrationEvent setResult(int[] result) {
		mResult = result;
		return this;
	}
	/**
	 * @return Result
	 */
	public int[] getResult() {
		return mResult;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MicCalibrationEvent(byte[] message) {
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MicCalibrationEvent() {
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
		// Big-endian 16-bit count of the results that follow, each two bytes: count 3 needs 8
		// payload bytes. A count of zero gives an empty array.
		int mResultLength = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
		// Set before the loop, so a short payload leaves it partly filled when get() throws.
		mResult = new int[mResultLength];
		for (int i = 0; i < mResultLength; i++) {
			mResult[i] = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
		}
	}
}
