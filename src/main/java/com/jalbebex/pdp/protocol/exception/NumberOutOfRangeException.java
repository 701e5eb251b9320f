/*
 * Decodes a number-out-of-range reply into an exception carrying the allowed minimum and maximum
 * as signed 64-bit values. The byte-array constructor parses them straight away. The no-argument
 * constructor leaves both null until the chainable setters fill them.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class NumberOutOfRangeException extends PDPException {

	private static final long serialVersionUID = 1L;
	public static final String TAG = NumberOutOfRangeException.class.getSimpleName();
	public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.NUMBER_OUT_OF_RANGE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
	
	private Long mMinimum;
	private Long mMaximum;
	
    public NumberOutOfRangeException setMinimum(Long minimum) {
    	mMinimum = minimum;
    	return this;    
    }
    public Long getMinimum() { return mMinimum; }
    public NumberOutOfRangeException setMaximum(Long maximum) {
    	mMaximum = maximum;
    	return this;    
    }
    public Long getMaximum() { return mMaximum; }
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public NumberOutOfRangeException(int requestId, byte[] b) { super(requestId); parse(b); }
	public NumberOutOfRangeException() { super(-1); }

	@Override
	public void parse(byte[] b) {
	    // Initiator id is bytes 6 and 7, high byte first and masked so it stays non-negative.
	    int requestId = ((0xff & b[6]) << 8) ;
	    requestId += (0xff & b[7]);
	    setInitiatorId(requestId);
		ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(b, 10, b.length));
		
           // Minimum comes from bytes 10 to 17 and maximum from bytes 18 to 25, both big-endian,
           // which is ByteBuffer's default order. A frame shorter than 26 bytes throws
           // BufferUnderflowException.
           mMinimum = bb.getLong();
           mMaximum = bb.getLong();
	}

    

}
