/*
 * Holds the reply to a PSTN_INTERFACE_AUDIO_BANDWIDTH settings request as one Integer bandwidth
 * value. The two-argument constructor parses fromBuffer right after the superclass stores the
 * header id. setBandwidth returns this, so a response built by hand can be filled in by chained
 * calls.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PSTNInterfaceAudioBandwidthResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
    public static final String TAG = PSTNInterfaceAudioBandwidthRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.PSTN_INTERFACE_AUDIO_BANDWIDTH;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	@SuppressWarnings("all")
	private Integer mBandwidth;
	
	public PSTNInterfaceAudioBandwidthResponse setBandwidth( Integer bandwidth ) {
		this.mBandwidth = bandwidth;
		return this;
	}
	public Integer getBandwidth() { return mBandwidth; }
	
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
	
	public PSTNInterfaceAudioBandwidthResponse( int headerInternalId, byte[] fromBuffer ) {
    	super( headerInternalId );
		parse( fromBuffer );
	}
	/**
	 * Passes -1 as the header id. The bandwidth stays null until setBandwidth is called.
	 */
	public PSTNInterfaceAudioBandwidthResponse() { super( -1 ); }
	
	@Override
	public void parse(byte[] fromBuffer) {
		// The copy drops everything before index 8, so the bandwidth is taken from the first byte
		// of what remains. Any later bytes are ignored.
		int destPos = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(fromBuffer, destPos, fromBuffer.length));
		// The byte is read unsigned, so bytes 0x80 to 0xFF come out as 128 to 255. fromBuffer
		// needs at least 9 bytes.
		this.mBandwidth = byteBuffer.get() & 0xFF;
	}
}
