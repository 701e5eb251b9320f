/*
 * Turns a no-genes-GUID reply frame into an exception with no payload fields: parse only recovers
 * the initiator id. The no-argument constructor passes -1 to the superclass in place of a request
 * id.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class NoGenesGUIDException extends PDPException {

	private static final long serialVersionUID = 1L;
	public static final String TAG = NoGenesGUIDException.class.getSimpleName();
	public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.NO_GENES_GUID;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public NoGenesGUIDException(int requestId, byte[] b) { super(requestId); parse(b); }
	public NoGenesGUIDException() { super(-1); }

	@Override
	public void parse(byte[] b) {
	    // Bytes 6 and 7 form a big-endian 16-bit id, masked so that a byte of 0xFF adds 255 rather
	    // than -1. Frames shorter than 10 bytes throw an index exception.
	    int requestId = ((0xff & b[6]) << 8) ;
	    requestId += (0xff & b[7]);
	    setInitiatorId(requestId);
		ByteBuffer.wrap(Arrays.copyOfRange(b, 10, b.length));
	}

    

}
