package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response carrying the status information IDs that the device can provide
 */
public class DeviceStatusCapabilitiesResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;
	public static final String TAG = DeviceStatusCapabilitiesRequest.class.getSimpleName();
		
	
	// Actual parameters returned in this packet
	// Settings Result - Success
	// Status Capabilities List (variable length, 16-bit IDs)
	// Length (2 bytes, n=dynamic)   Device Status ID 1 (msb)   Device Status ID 1 (lsb)   Device Status ID n (msb)   Device Status ID n (lsb) 
	public static final SettingEnum MESSAGE_ID = SettingEnum.DEVICE_STATUS_CAPABILITIES;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
		
	// 0
	private int[] mSupportedDeviceStatusIDs;
	public DeviceStatusCapabilitiesResponse setSupportedDeviceStatusIDs(int[] supportedDeviceStatusIDs) {
		this.mSupportedDeviceStatusIDs = supportedDeviceStatusIDs;
		return this;
	}
	public int[] getSupportedDeviceStatusIDs() {
		return this.mSupportedDeviceStatusIDs;
	}

	public DeviceStatusCapabilitiesResponse(int transactionId, byte[] rawPDPMessage) {
		super(transactionId);
		parse(rawPDPMessage);
	}
    
    public DeviceStatusCapabilitiesResponse() {
        super(-1);
    }
	
	@Override
	public void parse(byte[] rawPDPMessage) {
		// skip header
    	final int HEADER_SIZE = 8;
    	// If the list is shorter than declared, get throws BufferUnderflowException.
    	ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(rawPDPMessage, HEADER_SIZE, rawPDPMessage.length)); // skip header
		
		// 0
        {
            // The length counts IDs, not bytes. Each ID takes two bytes, so the list occupies 2 ×
            // length bytes after the prefix.
            int length = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
            this.mSupportedDeviceStatusIDs = new int[length];
            for (int i = 0; i < length; i++) {
                // Each ID is unsigned big-endian, and Java evaluates the left get first, so that
                // byte is the high one. Example: 00 02 01 00 00 05 gives length 2 and IDs 256 and
                // 5.
                this.mSupportedDeviceStatusIDs[i] = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
            }
        }

	}
}
