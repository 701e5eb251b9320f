package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response carrying the interface types and ringtones supported by the device
 */
public class DeviceInterfacesResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;
	public static final String TAG = DeviceInterfacesRequest.class.getSimpleName();
		
	// Actual parameters returned in this packet
	// Settings Result - Success
	// Interface list: length (2 bytes, msb first) followed by that many raw bytes
	public static final SettingEnum MESSAGE_ID = SettingEnum.DEVICE_INTERFACES;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
		
	// 0
	private byte[] mInterfacesAndRingTones;
	public DeviceInterfacesResponse setInterfacesAndRingTones(byte[] interfacesAndRingTones) {
		this.mInterfacesAndRingTones = interfacesAndRingTones;
		return this;
	}
	public byte[] getInterfacesAndRingTones() {
		return this.mInterfacesAndRingTones;
	}
	

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Parsing runs in the constructor, so a malformed message makes construction throw instead of
	 * returning a half-filled response.
	 */
	public DeviceInterfacesResponse(int transactionId, byte[] rawPDPMessage) {
		super(transactionId);
		parse(rawPDPMessage);
	}
    
    public DeviceInterfacesResponse() {
        super(-1);
    }
 
	@Override
	public void parse(byte[] rawPDPMessage) {
		// skip header
    	final int HEADER_SIZE = 8;
    	// The payload starts after the fixed 8-byte header. A message shorter than 8 bytes makes
    	// copyOfRange throw.
    	ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(rawPDPMessage, HEADER_SIZE, rawPDPMessage.length)); // skip header
		
		// 0
        {
            // The length is unsigned big-endian: bytes 0x01 0x02 give 258, so at most 65535 bytes.
            int length = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
            this.mInterfacesAndRingTones = new byte[length];
            // If the payload is shorter than the declared length, get throws
            // BufferUnderflowException. Any trailing bytes are ignored.
            for (int i = 0; i < length; i++) {
                this.mInterfacesAndRingTones[i] = bb.get();
            }
        }

	}
}
