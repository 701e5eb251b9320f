/*
 * Decodes the device's digital microphone mode reply into two raw byte arrays: the mode and the
 * microphone ID. The two-argument constructor stores the transaction id and parses at once; the
 * no-argument one uses -1 and leaves both arrays null until they are set.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response carrying the digital microphone mode of the device
 */
public class DigitalMicrophoneModeResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;
	public static final String TAG = DigitalMicrophoneModeRequest.class.getSimpleName();
		
	
	// Actual parameters returned in this packet
	// Settings Result - Success
	// Mode Length "L" (2 bytes)   Mode (L bytes)   Microphone ID Length "N" (2 bytes)   ID (N bytes) 
	public static final SettingEnum MESSAGE_ID = SettingEnum.DIGITAL_MICROPHONE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	
	// 0
	private byte[] mDigitalMicMode;
	public DigitalMicrophoneModeResponse setDigitalMicMode(byte[] digitalMicMode) {
		this.mDigitalMicMode = digitalMicMode;
		return this;
	}
	public byte[] getDigitalMicMode() {
		return this.mDigitalMicMode;
	}

	// 1
	private byte[] mID;
	public DigitalMicrophoneModeResponse setID(byte[] iD) {
		this.mID = iD;
		return this;
	}
	public byte[] getID() {
		return this.mID;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public DigitalMicrophoneModeResponse(int transactionId, byte[] rawPDPMessage) {
		super(transactionId);
		parse(rawPDPMessage);
	}
    
    public DigitalMicrophoneModeResponse() {
        super(-1);
    }
	
	@Override
	public void parse(byte[] rawPDPMessage) {
		// skip header
    	final int HEADER_SIZE = 8;
    	// After the 8-byte header, the two length-prefixed blocks must be read in this order,
    	// because where the ID starts depends on how long the mode is.
    	ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(rawPDPMessage, HEADER_SIZE, rawPDPMessage.length)); // skip header
		
    	// 0
        {
            // The count is unsigned big-endian, so 0x00 0x02 means two mode bytes follow, and a
            // count of 0 gives an empty array.
            int length = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
            this.mDigitalMicMode = new byte[length];
            for (int i = 0; i < length; i++) {
                this.mDigitalMicMode[i] = bb.get();
            }
        }

        // 1
        {
            // For example, payload 00 02 AA BB 00 01 CC yields mode {AA, BB} and ID {CC}. A count
            // larger than what remains throws BufferUnderflowException.
            int length = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
            this.mID = new byte[length];
            for (int i = 0; i < length; i++) {
                this.mID[i] = bb.get();
            }
        }

	}
	
}
