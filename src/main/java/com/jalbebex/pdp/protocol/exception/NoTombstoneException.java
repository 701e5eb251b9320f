/*
 * Represents a no-tombstone reply with no fields of its own; parse takes only the initiator id
 * from the frame. The no-argument constructor hands -1 to the superclass instead of a request id.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class NoTombstoneException extends PDPException {

	private static final long serialVersionUID = 1L;
	public static final String TAG = NoTombstoneException.class.getSimpleName();
	public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.NO_TOMBSTONE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public NoTombstoneException(int requestId, byte[] b) { super(requestId); parse(b); }
	public NoTombstoneException() { super(-1); }

	@Override
	public void parse(byte[] b) {
	    // High byte at offset 6, low byte at offset 7; for example 0x00 0x05 gives 5. A frame
	    // under 10 bytes throws an index exception.
	    int requestId = ((0xff & b[6]) << 8) ;
	    requestId += (0xff & b[7]);
	    setInitiatorId(requestId);
		ByteBuffer.wrap(Arrays.copyOfRange(b, 10, b.length));
	}

    

}
