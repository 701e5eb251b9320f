/*
 * Decodes the device's success reply to a power state request into a state and a duration. The
 * two-argument constructor stores the transaction id and parses at once; the no-argument one
 * passes -1 and leaves both fields null until they are set.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response to a device power state request
 */
public class DevicePowerStateResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;
	public static final String TAG = DevicePowerStateRequest.class.getSimpleName();
		
    // Settings Result - Success
    // State (1), Duration 2 bytes (msb, lsb order)
	public static final SettingEnum MESSAGE_ID = SettingEnum.DEVICE_POWER_STATE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	// 0
	private Integer mDeviceState;
	public DevicePowerStateResponse setDeviceState(Integer deviceState) {
		this.mDeviceState = deviceState;
		return this;
	}
	public Integer getDeviceState() {
		return this.mDeviceState;
	}
	
    // 1
    private Integer mDuration;
    public DevicePowerStateResponse setDuration(Integer duration) {
        this.mDuration = duration;
        return this;
    }
    public Integer getDuration() {
        return this.mDuration;
    }
    

	public DevicePowerStateResponse(int transactionId, byte[] rawPDPMessage) {
		super(transactionId);
		parse(rawPDPMessage);
	}
	
	public DevicePowerStateResponse() {
	    super(-1);
	}
	
	/**
	 * The state byte is sign-extended, so 0xFF reads as -1. The duration is read as unsigned
	 * big-endian, so the bytes 0x01 0x2C give 300.
	 */
	@Override
	public void parse(byte[] rawPDPMessage) {
		// skip header
    	final int HEADER_SIZE = 8;
    	// Because the 8-byte header is dropped, a message shorter than 8 bytes makes copyOfRange
    	// throw IllegalArgumentException. Fewer than 3 payload bytes make the reads below throw
    	// BufferUnderflowException.
    	ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(rawPDPMessage, HEADER_SIZE, rawPDPMessage.length)); // skip header
		
		// 0
        this.mDeviceState = (int) bb.get();

		// 1
		this.mDuration = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
		
	}
}
