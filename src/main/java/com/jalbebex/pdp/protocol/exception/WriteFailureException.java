/*
 * Decodes a write-failure reply into an exception holding one error byte, whose known codes are
 * listed in Error. parse reads the initiator id from bytes 6 and 7, then the error code from
 * offset 10. Objects built with the no-argument constructor get their code through the chainable
 * setter.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class WriteFailureException extends PDPException {

	private static final long serialVersionUID = 1L;
	public static final String TAG = WriteFailureException.class.getSimpleName();
	public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.WRITE_FAILURE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
	/**
	 * Known error codes; getError returns the raw integer, so match it against getValue.
	 */
	public enum Error {
		DATA_LENGTH_ZERO(0x20),
		NOT_ALIGNED(0x30),
		ILLEGAL_ADDRESS(0x40),
		FLASH_NOT_PREPARED(0x50);
		
		int value;
		Error(int value) {
			this.value = value;
		}
		
		public int getValue() { return value; }
	}
	
	private Integer mError;
	
    public WriteFailureException setError(Integer ERROR) {
    	mError = ERROR;
    	return this;    
    }
    public Integer getError() { return mError; }
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public WriteFailureException(int requestId, byte[] b) { super(requestId); parse(b); }
	public WriteFailureException() { super(-1); }

	@Override
	public void parse(byte[] b) {
	    // The id is unsigned 16-bit, high byte first, from bytes 6 and 7.
	    int requestId = ((0xff & b[6]) << 8) ;
	    requestId += (0xff & b[7]);
	    setInitiatorId(requestId);
		ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(b, 10, b.length));
		
           // The cast sign-extends the byte; the Error codes 0x20 to 0x50 are all below 0x80, so
           // they compare unchanged. A frame of only 10 bytes throws BufferUnderflowException.
           mError = (int)(bb.get());

	}

    

}
