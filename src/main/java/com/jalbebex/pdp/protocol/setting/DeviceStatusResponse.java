/*
 * Decodes the device's status reply into a byte array that is not interpreted here. The
 * two-argument constructor stores the transaction id and parses immediately, while the no-argument
 * one uses -1 and leaves the array null until setDeviceStatusData is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response carrying the status of the device
 */
public class DeviceStatusResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;
	public static final String TAG = DeviceStatusRequest.class.getSimpleName();
		
	// Actual parameters returned in this packet
	// Settings Result - Success
	// Status List
	// Length (2 bytes, n=dynamic)   Status Stream (n bytes) 
	public static final SettingEnum MESSAGE_ID = SettingEnum.DEVICE_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	
	// 0
	private byte[] mDeviceStatusData;
	public DeviceStatusResponse setDeviceStatusData(byte[] deviceStatusData) {
		this.mDeviceStatusData = deviceStatusData;
		return this;
	}
	public byte[] getDeviceStatusData() {
		return this.mDeviceStatusData;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public DeviceStatusResponse(int transactionId, byte[] rawPDPMessage) {
		super(transactionId);
		parse(rawPDPMessage);
	}
    
    public DeviceStatusResponse() {
        super(-1);
    }
	
	@Override
	public void parse(byte[] rawPDPMessage) {
		// skip header
    	final int HEADER_SIZE = 8;
    	ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(rawPDPMessage, HEADER_SIZE, rawPDPMessage.length)); // skip header
		
		// 0
        {
            // Masking each byte with 0xFF keeps the count unsigned, so 0xFF 0xFF gives 65535
            // rather than a negative size, and 0x00 0x03 gives 3.
            int length = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
            // A count of 0 yields an empty array, not null.
            this.mDeviceStatusData = new byte[length];
            // If fewer bytes follow than the count says, get throws BufferUnderflowException. Any
            // bytes beyond the count are ignored.
            for (int i = 0; i < length; i++) {
                this.mDeviceStatusData[i] = bb.get();
            }
        }

	}
}
