/*
 * Decodes the device's reply about exclusive connection mode into a single Boolean. The
 * two-argument constructor stores the transaction id and parses at once; the no-argument one uses
 * -1 and leaves the flag null until setEnable is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response carrying the exclusive connection mode setting of the device
 */
public class ExclusiveConnectionResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;
	public static final String TAG = ExclusiveConnectionResponse.class.getSimpleName();
		
	// Actual parameters returned in this packet
	// Settings Result - Success
	// Enabled  1 Byte
	public static final SettingEnum MESSAGE_ID = SettingEnum.EXCLUSIVE_CONNECTION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	

	
	// 0
	private Boolean mEnable;
	public ExclusiveConnectionResponse setEnable(Boolean enable) {
		this.mEnable = enable;
		return this;
	}
	public Boolean getEnable() {
		return this.mEnable;
	}

	public ExclusiveConnectionResponse(int transactionId, byte[] rawPDPMessage) {
	    super(transactionId);
		parse(rawPDPMessage);
	}
	
	public ExclusiveConnectionResponse() {
        super(-1);
    }
	
	@Override
	public void parse(byte[] rawPDPMessage) {
		// skip header
    	final int HEADER_SIZE = 8;
    	// Only the first byte after the 8-byte header is read, so trailing bytes are ignored. An
    	// empty payload throws BufferUnderflowException, and a message under 8 bytes makes
    	// copyOfRange throw IllegalArgumentException.
    	ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(rawPDPMessage, HEADER_SIZE, rawPDPMessage.length)); // skip header
		
		// 0
		this.mEnable = MessageUtility.byteToBoolean(bb.get());
		
	}
}
