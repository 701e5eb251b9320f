/*
 * Models a no-valid-upper-layer reply that carries no payload values; parse sets only the
 * initiator id. The byte-array constructor parses at once, while the no-argument one passes -1 to
 * the superclass.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class NoValidUpperLayerException extends PDPException {

	private static final long serialVersionUID = 1L;
	public static final String TAG = NoValidUpperLayerException.class.getSimpleName();
	public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.NO_VALID_UPPER_LAYER;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public NoValidUpperLayerException(int requestId, byte[] b) { super(requestId); parse(b); }
	public NoValidUpperLayerException() { super(-1); }

	@Override
	public void parse(byte[] b) {
	    // Combines bytes 6 and 7 big-endian after masking each to 0 to 255, so the id ranges from
	    // 0 to 65535. Frames shorter than 10 bytes throw.
	    int requestId = ((0xff & b[6]) << 8) ;
	    requestId += (0xff & b[7]);
	    setInitiatorId(requestId);
		ByteBuffer.wrap(Arrays.copyOfRange(b, 10, b.length));
	}

    

}
