/*
 * Turns a setting-unknown reply frame into an exception with no extra fields; parse only reads the
 * initiator id. The no-argument constructor gives -1 to the superclass instead of a request id.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SettingUnknownException extends PDPException {

	private static final long serialVersionUID = 1L;
	public static final String TAG = SettingUnknownException.class.getSimpleName();
	public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.SETTING_UNKNOWN;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public SettingUnknownException(int requestId, byte[] b) { super(requestId); parse(b); }
	public SettingUnknownException() { super(-1); }

	@Override
	public void parse(byte[] b) {
	    // Masking each byte with 0xff before combining keeps 0x80 to 0xFF positive. Bytes 6 and 7
	    // are read high then low. Frames under 10 bytes throw.
	    int requestId = ((0xff & b[6]) << 8) ;
	    requestId += (0xff & b[7]);
	    setInitiatorId(requestId);
		ByteBuffer.wrap(Arrays.copyOfRange(b, 10, b.length));
	}

    

}
