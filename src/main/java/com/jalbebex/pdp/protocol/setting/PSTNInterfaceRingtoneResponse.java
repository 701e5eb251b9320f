/*
 * Holds the reply to a PSTN_INTERFACE_RINGTONE settings request as one Integer ringtone value. The
 * two-argument constructor parses fromBuffer right after the superclass stores the header id.
 * setRingTone returns this, so it can be chained on a response built with the no-argument
 * constructor.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PSTNInterfaceRingtoneResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
    public static final String TAG = PSTNInterfaceRingtoneRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.PSTN_INTERFACE_RINGTONE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	@SuppressWarnings("all")
	private Integer mRingTone;
	
	public PSTNInterfaceRingtoneResponse setRingTone( Integer ringTone ) {
		this.mRingTone = ringTone;
		return this;
	}
	public Integer getRingTone() { return mRingTone; }
	
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
	
	public PSTNInterfaceRingtoneResponse( int headerInternalId, byte[] fromBuffer ) {
    	super( headerInternalId );
		parse( fromBuffer );
	}
	/**
	 * Passes -1 as the header id and leaves the ringtone null until setRingTone is called.
	 */
	public PSTNInterfaceRingtoneResponse() { super( -1 ); }
	
	@Override
	public void parse(byte[] fromBuffer) {
		// Bytes before index 8 are cut off by the copy, so the ringtone is the first byte that
		// remains. Later bytes are not read.
		int destPos = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(fromBuffer, destPos, fromBuffer.length));
		// The byte is read as unsigned, so 0xFF becomes 255, not -1. fromBuffer needs at least 9
		// bytes.
		this.mRingTone = byteBuffer.get() & 0xFF;
	}
}
