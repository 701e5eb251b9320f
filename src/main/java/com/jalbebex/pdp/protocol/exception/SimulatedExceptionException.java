/*
 * Represents a simulated-exception reply with no payload fields; parse recovers the initiator id
 * and nothing more. The byte-array constructor parses immediately, and the no-argument one passes
 * -1 to the superclass.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SimulatedExceptionException extends PDPException {

	private static final long serialVersionUID = 1L;
	public static final String TAG = SimulatedExceptionException.class.getSimpleName();
	public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.SIMULATED_EXCEPTION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public SimulatedExceptionException(int requestId, byte[] b) { super(requestId); parse(b); }
	public SimulatedExceptionException() { super(-1); }

	@Override
	public void parse(byte[] b) {
	    // A big-endian 16-bit id from bytes 6 and 7; 0xFF 0xFF gives 65535, not -1. A frame
	    // shorter than 10 bytes throws.
	    int requestId = ((0xff & b[6]) << 8) ;
	    requestId += (0xff & b[7]);
	    setInitiatorId(requestId);
		ByteBuffer.wrap(Arrays.copyOfRange(b, 10, b.length));
	}

    

}
