/*
 * Represents a reply refusing an upgrade while no charger is connected. It carries no payload
 * values, so parse only sets the initiator id taken from the frame header. The no-argument
 * constructor passes -1 to the superclass in place of a request id.
 */
package com.jalbebex.pdp.protocol.exception;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class UpgradeNotAllowedWithoutChargerConnectedException extends PDPException {

	private static final long serialVersionUID = 1L;
	public static final String TAG = UpgradeNotAllowedWithoutChargerConnectedException.class.getSimpleName();
	public static final ExceptionEnum MESSAGE_ID = ExceptionEnum.UPGRADE_NOT_ALLOWED_WITHOUT_CHARGER_CONNECTED;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_EXCEPTION_TYPE;
	
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public UpgradeNotAllowedWithoutChargerConnectedException(int requestId, byte[] b) { super(requestId); parse(b); }
	public UpgradeNotAllowedWithoutChargerConnectedException() { super(-1); }

	@Override
	public void parse(byte[] b) {
	    // Id bytes sit at offsets 6 and 7, high first and each masked to 0 to 255; 0x01 0x00 gives
	    // 256. Frames shorter than 10 bytes throw an index exception.
	    int requestId = ((0xff & b[6]) << 8) ;
	    requestId += (0xff & b[7]);
	    setInitiatorId(requestId);
		ByteBuffer.wrap(Arrays.copyOfRange(b, 10, b.length));
	}

    

}
