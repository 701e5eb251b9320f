/*
 * Represents a reply saying that writing the set ID is not enabled; it holds no payload, and parse
 * recovers only the initiator id. The no-argument constructor supplies -1 to the superclass in
 * place of a request id.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SetIDWriteNotEnabledException extends PDPException {

	private static final long serialVersionUID = 1L;
	public static final String TAG = SetIDWriteNotEnabledException.class.getSimpleName();
	public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.SET_ID_WRITE_NOT_ENABLED;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public SetIDWriteNotEnabledException(int requestId, byte[] b) { super(requestId); parse(b); }
	public SetIDWriteNotEnabledException() { super(-1); }

	@Override
	public void parse(byte[] b) {
	    // Bytes 6 and 7 make an unsigned 16-bit id, for example 0x12 0x34 gives 4660. A frame
	    // shorter than 10 bytes throws an index exception.
	    int requestId = ((0xff & b[6]) << 8) ;
	    requestId += (0xff & b[7]);
	    setInitiatorId(requestId);
		ByteBuffer.wrap(Arrays.copyOfRange(b, 10, b.length));
	}

    

}
